package vc.thinker.creeper_srv.main.business.historytasklist;

import vc.thinker.creeper_srv.main.CustomerView;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.loading.PagedListView;

/**
 * Combines the paged task list with customer callbacks such as showCustomer.
 */
public interface TaskListView extends PagedListView<TaskRecord>, CustomerView {
}
