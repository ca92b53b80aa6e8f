/*
 * Base screen for the home task list: a retained paged-list fragment that HomePresenter drives
 * through the HomeView callbacks. onCreate registers a network monitor whose state changes show or
 * hide a reconnect notice, and onDestroy unregisters it. onViewCreated wires the header views and
 * asks the presenter for the online status. That status returns as setOnlineState or
 * setOfflineState, which flip the trigger view, start or stop location updates and flash a footer
 * message. Task locations loaded by the presenter wait in pendingDetails until the list adapter
 * takes each one through takeDetail.
 */
package vc.thinker.creeper_srv.main.home;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreRecyclerView;
import vc.thinker.creeper_srv.base.widget.refreshdrawable.PullRefreshLayout;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;
import vc.thinker.creeper_srv.lbs.LocationServiceManager;
import vc.thinker.creeper_srv.loading.LoadingView;
import vc.thinker.creeper_srv.loading.PagedListFragment;
import vc.thinker.creeper_srv.main.base.ConnectionState;
import vc.thinker.creeper_srv.main.base.NetworkStatusListener;
import vc.thinker.creeper_srv.main.base.NetworkStatusMonitor;
import vc.thinker.creeper_srv.main.topnewtask.dialog.NewTaskTone;
import vc.thinker.creeper_srv.model.repository2.WorkRepository;
import vc.thinker.creeper_srv.model.repository2.TaskDataRepository;
import vc.thinker.creeper_srv.model.repository2.MemberProfileRepository;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.model.entity.ShopLocation;
import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.service.MainHandler;

public abstract class BaseHomeFragment extends PagedListFragment<TaskRecord, HomeView, HomePresenter> implements LoadingView, NetworkStatusListener, HomeView {
    private NetworkStatusMonitor<BaseHomeFragment> networkMonitor;
    private HideResponseRunnable hideResponseRunnable;
    private OnlineStatus status = OnlineStatus.offline;
    /**
     * Maps a task record id to its loaded location; the first takeDetail for that id consumes the
     * entry.
     */
    private HashMap<Long, ShopLocation> pendingDetails = new HashMap<>();

    /**
     * Shows the footer and hides it after 2000 ms. One runnable is reused so removeCallbacks can
     * cancel an earlier pending hide; a second message within that time gets the full 2000 ms
     * again. The runnable keeps the TextView it was built with, so each new view builds its own.
     */
    private void updateFooter(String footer) {
        TextView responseText = (TextView) findView(R.id.tv_response);
        responseText.setText(footer);
        responseText.setVisibility(View.VISIBLE);
        Handler handler = responseText.getHandler();
        if (this.hideResponseRunnable == null) {
            this.hideResponseRunnable = new HideResponseRunnable(this, responseText);
        }
        if (handler != null) {
            handler.removeCallbacks(this.hideResponseRunnable);
            handler.postDelayed(this.hideResponseRunnable, 2000L);
        } else {
            // View.getHandler() returns null while the view is not attached to a window, so the
            // hide is posted through MainHandler instead.
            MainHandler.postDelayed(this.hideResponseRunnable, 2000L);
        }
    }

    /**
     * Reads the stored flag on every call; messages labelled 10002 set it, and MsgClickListener
     * clears it.
     */
    final void updateMsgDot() {
        findView(R.id.v_msg_dot).setVisibility(AppPrefs.isShowMsgDot(getContext()) ? View.VISIBLE : View.GONE);
    }

    protected int getLayoutId() {
        return R.layout.home_fragment_layout;
    }

    /**
     * Example: after onDetailLoaded(7, loc), takeDetail(7) returns loc and removes it. A second
     * takeDetail(7) then calls refreshTask(7) and returns null. A stored null counts as present,
     * so it is returned once without a refresh.
     */
    protected ShopLocation takeDetail(Long taskRecordId) {
        if (this.pendingDetails.containsKey(taskRecordId)) {
            ShopLocation detail = this.pendingDetails.get(taskRecordId);
            this.pendingDetails.remove(taskRecordId);
            return detail;
        }
        this.presenter.refreshTask(taskRecordId);
        return null;
    }

    /**
     * A later load for the same id replaces the earlier location that has not yet been taken.
     */
    public void onDetailLoaded(Long taskRecordId, ShopLocation shopLocation) {
        this.pendingDetails.put(taskRecordId, shopLocation);
        stopLoadMore();
    }

    public void showCustomer(Long taskRecordId, Member address) {
        stopLoadMore();
    }

    public void showUser(Long taskRecordId, User account) {
        stopLoadMore();
    }

    protected void showMessage(String message) {
        super.showMessage("");
    }

    public void showAddress(String result, String city, String district) {
        stopLoadMore();
    }

    /**
     * Each disconnect attaches the retry listener again. States other than these two leave the
     * notice as it is.
     */
    public void onStatusChanged(ConnectionState state) {
        switch (state) {
            case connected:
                findView(R.id.layout_net_notice).setVisibility(View.GONE);
                break;
            case disconnected:
                View networkContainer = findView(R.id.layout_net_notice);
                networkContainer.setVisibility(View.VISIBLE);
                networkContainer.setOnClickListener(new NetNoticeClickListener(this));
                break;
        }
    }

    public void openTask(TaskRecord task) {
        Navigator.openHistoryTaskDetail(getActivity(), task);
    }

    /**
     * The argument only decides the footer. OnlineStatusCallback passes false, so restoring an
     * online status on load stays silent, while setOfflineState always shows its footer.
     */
    public void setOnlineState(boolean start) {
        this.status = OnlineStatus.online;
        ((TriggerView) findView(R.id.trv_trigger)).setOnline(true);
        LocationServiceManager.getInstance().startWithInterval(getContext(), 600000);
        if (start) {
            updateFooter("亲爱的, 您已上线");
        }
    }

    protected PullRefreshLayout getRefreshLayout() {
        return (PullRefreshLayout) getView().findViewById(R.id.contentView);
    }

    /**
     * A refused task leads to a full list reload, not a local removal.
     */
    public void onTaskRefused(TaskRecord task) {
        presenter.refresh();
    }

    protected View getEmptyView() {
        return findView(R.id.layout_no_data);
    }

    /**
     * Needs an attached fragment, because each repository is built from getActivity().
     */
    public HomePresenter createHomePresenter() {
        WorkRepository workRep = RepositoryFactory.createWorkStatusRepository(getActivity());
        TaskDataRepository taskRep = RepositoryFactory.createTaskRepository(getActivity());
        UserRepository userRep = RepositoryFactory.createAccountRepository(getActivity());
        MemberProfileRepository memberRep = RepositoryFactory.createMemberRepository(getActivity());
        return new HomePresenter(workRep, taskRep, userRep, memberRep);
    }

    protected LoadMoreRecyclerView getRecyclerView() {
        return (LoadMoreRecyclerView) findView(R.id.rv_notice);
    }

    /**
     * While the fragment is not resumed, messages are only logged, and HomeFragment.onResume
     * reloads the list anyway. Labels 10000 and 10003 refresh, 10002 raises the message dot, 10001
     * goes to showTopNewTaskDialog, and any other label does nothing.
     */
    public void showSystemMessage(MessageRecord message) {
        Log.d("BaseHomeFragment", message.getLabel());
        if (isResumed()) {
            if ("10003".equals(message.getLabel())) {
                presenter.refresh();
            } else if ("10002".equals(message.getLabel())) {
                AppPrefs.saveShowMsgDot(getContext(), true);
                updateMsgDot();
            } else if ("10000".equals(message.getLabel())) {
                presenter.refresh();
            } else if ("10001".equals(message.getLabel())) {
                showTopNewTaskDialog();
            }
        }
    }

    public void setOfflineState() {
        this.status = OnlineStatus.offline;
        ((TriggerView) findView(R.id.trv_trigger)).setOnline(false);
        LocationServiceManager.getInstance().stopLocating(getContext());
        updateFooter("亲爱的, 您已下线");
    }

    /**
     * Pull-to-refresh, retry and retry-load all reload the whole list through the presenter.
     */
    public void onRefresh() {
        presenter.refresh();
    }

    public HomePresenter createPresenter() {
        return createHomePresenter();
    }

    public void onRetry() {
        presenter.refresh();
    }

    public void onRetryLoad() {
        presenter.refresh();
    }

    /**
     * Only stops NewTaskTone and reloads the list; no dialog is built here.
     */
    public void showTopNewTaskDialog() {
        NewTaskTone.stopNewTaskTone(getActivity());
        this.presenter.refresh();
    }

    /**
     * With setRetainInstance(true) the fragment survives configuration changes. onCreate and
     * onDestroy therefore run once per fragment and pair register with unregister, while views are
     * rebuilt through onViewCreated.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        this.networkMonitor = new NetworkStatusMonitor<>(getActivity(), this);
        this.networkMonitor.register();
    }

    public void onDestroy() {
        super.onDestroy();
        this.networkMonitor.unregister();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The retained fragment gets a new footer with each view; its hide is built for it.
        this.hideResponseRunnable = null;
        // bringToFront moves this child above its siblings in its parent.
        findView(R.id.layout_online_status).bringToFront();
        findView(R.id.iv_msg).setOnClickListener(new MsgClickListener(this));
        findView(R.id.iv_user).setOnClickListener(new UserClickListener(this));
        findView(R.id.trv_trigger).setOnClickListener(new TriggerClickListener(this));
        updateMsgDot();
        // The reply comes back through OnlineStatusCallback as setOnlineState(false) or
        // setOfflineState.
        presenter.loadOnlineStatus();
    }
}
