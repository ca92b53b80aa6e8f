package vc.thinker.creeper_srv.main.home;

import android.app.Activity;

import vc.thinker.creeper_srv.main.chat.TaskAdapter;
import vc.thinker.creeper_srv.model.entity.ShopLocation;
import vc.thinker.creeper_srv.model.db.dao.Component2;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.db.dao.User;

/**
 * Forwards row actions and lookups to the fragment's presenter. Every call casts it, so the
 * presenter must be a HomePresenter, as createPresenter builds.
 */
class HomeRecyclerAdapter extends TaskAdapter {
    final HomeFragment fragment;

    HomeRecyclerAdapter(HomeFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    protected String reverseGeocode(Double latitude, Double longitude) {
        // Coordinate formatting is left entirely to the presenter.
        return ((HomePresenter) this.fragment.presenter).reverseGeocode(latitude, longitude);
    }

    protected Component2 findUser(Long taskRecordId) {
        return ((HomePresenter) this.fragment.presenter).findCustomer(taskRecordId);
    }

    protected void acceptTask(TaskRecord taskRecord) {
        ((HomePresenter) this.fragment.presenter).acceptNewTask(taskRecord);
    }

    protected User findTaskRecord(Long taskRecordId) {
        return ((HomePresenter) this.fragment.presenter).findUser(taskRecordId);
    }

    protected void rejectTask(TaskRecord task) {
        ((HomePresenter) this.fragment.presenter).rejectNewTask(task);
    }

    protected void openTask(Long taskRecordId) {
        ((HomePresenter) this.fragment.presenter).findTask(taskRecordId);
    }

    protected void returnTask(TaskRecord task) {
        ((HomePresenter) this.fragment.presenter).completeTask(task);
    }

    /**
     * Details come from the fragment cache, not the presenter. A miss returns null and asks the
     * presenter to refresh that task.
     */
    protected ShopLocation findLocation(Long taskRecordId) {
        return this.fragment.takeDetail(taskRecordId);
    }

    protected void finishTask(TaskRecord task) {
        ((HomePresenter) this.fragment.presenter).cancelTask(task);
    }
}
