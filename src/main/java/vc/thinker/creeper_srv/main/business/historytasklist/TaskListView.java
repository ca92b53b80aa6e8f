package vc.thinker.creeper_srv.main.business.historytasklist;

import vc.thinker.creeper_srv.main.PlaceView;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.loading.PagedListView;

/**
 * Combines the paged task list with place callbacks such as showPlace.
 */
public interface TaskListView extends PagedListView<TaskRecord>, PlaceView {
}
