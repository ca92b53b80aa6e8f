/*
 * Adapts the shared task adapter for history rows. The action hooks (accept, return, open, reject,
 * finish) do nothing, the location, user and reverse-geocode lookups return null, and the map is
 * turned off. Binding runs the base binding and then hides the location row. Customer lookups go
 * to the fragment's presenter, and tapping a row opens the history detail screen for that record.
 */
package vc.thinker.creeper_srv.main.business.historytasklist;

import android.app.Activity;
import android.view.View;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.main.chat.TaskAdapter;
import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.entity.ShopLocation;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;

class TaskListAdapter extends TaskAdapter {

    final TaskListFragment fragment;

    /**
     * The fragment is kept so customer lookups and navigation can reach its presenter and
     * activity; retry passes straight through to the base adapter.
     */
    TaskListAdapter(TaskListFragment fragment, Activity activity, boolean retry) {
        super(activity, retry);
        this.fragment = fragment;
    }

    @Override
    protected boolean isMapEnabled() {
        return false;
    }

    @Override
    protected void acceptTask(TaskRecord item) {

    }

    @Override
    protected void returnTask(TaskRecord order) {

    }

    @Override
    protected void openTask(Long id) {

    }

    @Override
    protected void bindTask(ItemHolder holder, int position, TaskRecord taskRecord) {
        super.bindTask(holder, position, taskRecord);
        // Runs after the base binding, so the location row ends up hidden for every history item
        // whatever the base set.
        holder.findView(R.id.layout_location).setVisibility(View.GONE);
    }

    @Override
    protected void rejectTask(TaskRecord item) {

    }

    @Override
    protected ShopLocation findLocation(Long id) {
        return null;
    }

    @Override
    protected Member findCustomer(Long id) {
        // Reads through the presenter's customer cache, so the fragment's presenter must already
        // exist when rows bind.
        return fragment.presenter.getCustomer(id);
    }

    @Override
    protected User findUser(Long id) {
        return null;
    }

    @Override
    protected String reverseGeocode(Double lat, Double lng) {
        return null;
    }

    @Override
    protected void onBindItemView(ItemHolder holder, int position, Object object) {
        // Every item in this list must be a TaskRecord; any other object type throws
        // ClassCastException here.
        TaskRecord taskRecord = (TaskRecord) object;
        bindTask(holder, position, taskRecord);
    }

    @Override
    protected void onTaskClick(ItemHolder holder, TaskRecord taskRecord) {
        Navigator.openHistoryTaskDetail(fragment.getActivity(), taskRecord);
    }

    @Override
    protected void finishTask(TaskRecord taskRecord) {

    }
}
