/*
 * Shows the cached, paged notice list with the title and empty-list text below. It uses a
 * NoticePresenter built on the notice repository and a NoticeAdapter for the rows.
 */
package vc.thinker.creeper_srv.main.notice;

import vc.thinker.creeper_srv.main.base.BaseCachableRecyclerFragment;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.model.db.dao.Notice;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;

public class NoticeFragment extends BaseCachableRecyclerFragment<Notice, NoticeView, NoticePresenter> implements NoticeView {

    @Override
    protected String getActionBarTitle() {
        return "消息中心";
    }

    @Override
    protected String getNoDataText() {
        return "没有任何消息";
    }

    public NoticePresenter createNoticePresenter() {
        return new NoticePresenter(RepositoryFactory.createNoticeRepository(getActivity()));
    }

    @Override
    public NoticePresenter createPresenter() {
        return createNoticePresenter();
    }

    @Override
    protected LoadMoreAdapter<Notice> getAdapter() {

        // Passes this fragment so the adapter can reach the activity to inflate rows, load images
        // and open details.
        return new NoticeAdapter(this, getContext());
    }

}
