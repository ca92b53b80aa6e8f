/*
 * Base for paged list fragments that share one layout. It supplies the refresh layout, recycler
 * view and empty view that the paged list base class asks for, each found by id in that layout.
 * After the view is created, it shows the subclass title in the action bar, or hides the bar when
 * there is none. It then wires back to finish the activity and fills in the no-data text.
 */
package vc.thinker.creeper_srv.main.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.ActionBarView;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreRecyclerView;
import vc.thinker.creeper_srv.base.widget.refreshdrawable.PullRefreshLayout;
import vc.thinker.creeper_srv.loading.BasePresenter;
import vc.thinker.creeper_srv.loading.Cursorable;
import vc.thinker.creeper_srv.loading.PagedListFragment;
import vc.thinker.creeper_srv.loading.PagedListView;

public abstract class BaseCachableRecyclerFragment<M extends Cursorable, V extends PagedListView<M>, P extends BasePresenter<M, V>> extends PagedListFragment<M, V, P> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_cachable_recylerview;
    }

    @Override
    protected PullRefreshLayout getRefreshLayout() {
        // Reads from getView(), so it needs the fragment's view to exist already.
        return (PullRefreshLayout) this.getView().findViewById(R.id.contentView);
    }

    @Override
    protected View getEmptyView() {
        return findView(R.id.layout_no_data);
    }

    /**
     * Null by default, which hides the action bar in onViewCreated.
     */
    protected String getActionBarTitle() {
       return null;
    }

    @Override
    protected LoadMoreRecyclerView getRecyclerView() {
        return (LoadMoreRecyclerView)this.findView(R.id.rv_notice);
    }

    /**
     * Empty by default, so the no-data view shows no text unless a subclass overrides this.
     */
    protected String getNoDataText () {
        return "";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActionBarView actionbar = (ActionBarView) findView(R.id.action_bar_root);
        String title = getActionBarTitle();
        if(!TextUtils.isEmpty(title)) {
            actionbar.setTitleText(title);
        }
        else {
            actionbar.setVisibility(View.GONE);
        }
        actionbar.setOnBackClickListener(new ActionBarBackListener(this));
        ((TextView) findView(R.id.tv_no_data_text)).setText(getNoDataText());
    }

}
