/*
 * Binds TaskAdapter's abstract row hooks to HomeFragment. Lookups return presenter results
 * directly, and each row action hands its task to a presenter command.
 */
package vc.thinker.creeper_srv.main.home;

import android.app.Activity;

import vc.thinker.creeper_srv.main.chat.TaskAdapter;
import vc.thinker.creeper_srv.model.entity.ShopLocation;
import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.db.dao.User;

/**
 * Forwards row actions and lookups to the fragment's HomePresenter.
 */
class HomeRecyclerAdapter extends TaskAdapter {
    /**
     * Reached through for its presenter field, which must exist by the time rows bind.
     */
    final HomeFragment fragment;

    HomeRecyclerAdapter(HomeFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    protected String reverseGeocode(Double latitude, Double longitude) {
        return this.fragment.presenter.reverseGeocode(latitude, longitude);
    }

    protected Member findCustomer(Long taskRecordId) {
        return this.fragment.presenter.findCustomer(taskRecordId);
    }

    protected void acceptTask(TaskRecord taskRecord) {
        this.fragment.presenter.acceptNewTask(taskRecord);
    }

    protected User findUser(Long taskRecordId) {
        return this.fragment.presenter.findUser(taskRecordId);
    }

    protected void rejectTask(TaskRecord task) {
        this.fragment.presenter.rejectNewTask(task);
    }

    /**
     * Only asks the presenter to find the task by id; any navigation follows from the presenter.
     */
    protected void openTask(Long taskRecordId) {
        this.fragment.presenter.findTask(taskRecordId);
    }

    protected void returnTask(TaskRecord task) {
        this.fragment.presenter.completeTask(task);
    }

    /**
     * Unlike the other lookups, this goes through the fragment's one-shot cache. It returns null
     * and requests a refresh until onDetailLoaded has stored the location, then returns that
     * location once.
     */
    protected ShopLocation findLocation(Long taskRecordId) {
        return this.fragment.takeDetail(taskRecordId);
    }

    protected void finishTask(TaskRecord task) {
        this.fragment.presenter.cancelTask(task);
    }
}
