/*
 * Combines the list-loading and paged-list view contracts for notices, adding nothing of its own.
 */
package vc.thinker.creeper_srv.main.notice;

import vc.thinker.creeper_srv.loading.ListLoadView;
import vc.thinker.creeper_srv.loading.PagedListView;
import vc.thinker.creeper_srv.model.db.dao.Notice;

public interface NoticeView extends ListLoadView<Notice>, PagedListView<Notice> {

}
