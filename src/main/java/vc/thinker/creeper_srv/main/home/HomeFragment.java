/*
 * Concrete home list: its adapter sends row actions to the presenter, and opening a task detail
 * starts a chat screen.
 */
package vc.thinker.creeper_srv.main.home;

import android.text.TextUtils;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

public class HomeFragment extends BaseHomeFragment {
    private LoadMoreAdapter homeAdapter;
    private String sessionId;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    protected LoadMoreAdapter getAdapter() {
        // A new adapter is built on every call; homeAdapter keeps only the latest.
        this.homeAdapter=new HomeRecyclerAdapter(this, getActivity());
        return homeAdapter;
    }

    @Override
    public void openTaskDetail(TaskRecord t) {
        if(t!=null){
            Navigator.openChatting(getActivity(), t);
        }
    }

    /**
     * Every resume reloads the list. A pending session id from HomeActivity is searched once and
     * then cleared, so later resumes don't search again.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.presenter.refresh();
        if(!TextUtils.isEmpty(sessionId)){
            this.presenter.searchTasks(sessionId);
            sessionId=null;
        }
    }
}
