/*
 * Callbacks the home presenter uses to drive the screen. They add online state, reload, task
 * detail and navigation hooks to the paged task list and to the message, customer, address, user
 * and task views it extends.
 */
package vc.thinker.creeper_srv.main.home;

import vc.thinker.creeper_srv.loading.PagedListView;
import vc.thinker.creeper_srv.main.UserCacheView;
import vc.thinker.creeper_srv.main.AddressView;
import vc.thinker.creeper_srv.main.SystemMessageView;
import vc.thinker.creeper_srv.main.CustomerView;
import vc.thinker.creeper_srv.main.topnewtask.TaskBaseView;
import vc.thinker.creeper_srv.model.entity.ShopLocation;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

public interface HomeView extends PagedListView<TaskRecord>, SystemMessageView, CustomerView, AddressView, UserCacheView, TaskBaseView {
    void setOfflineState();

    /**
     * When true, the implementation also flashes the online footer message.
     */
    void setOnlineState(boolean showFooter);

    void onRefresh();

    void onRetry();

    void onTaskRefused(TaskRecord task);

    void onRetryLoad();

    void onDetailLoaded(Long taskRecordId, ShopLocation detail);

    void openTaskDetail(TaskRecord task);

    void openTask(TaskRecord task);
}
