/*
 * Base list fragment that connects a LoadMoreRecyclerView to its adapter and to presenter results.
 * onViewCreated gets the empty view, list and adapter from subclasses, sets a linear layout and
 * load-more listener, then asks the presenter to refresh. Each result call (showItems, addData,
 * showNoMoreData) schedules the refresh indicator to stop, updates the adapter and then goes
 * through showMessage. showMessage sets the footer text, re-enables scrolling and toggles the
 * empty view.
 */
package vc.thinker.creeper_srv.loading;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.List;

import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreRecyclerView;

/**
 * 实现1.添加刷新和加载更多
 * 2.空view控制
 * 3.recyclerview底部文字
 */
public abstract class LoadMoreFragment<M, V extends ListView<M>, P extends ListPresenter<M, V>>
        extends RefreshListFragment<V, P> implements ListView<M> {
    LoadMoreRecyclerView<M> recyclerView;
    protected LoadMoreAdapter<M> adapter;
    private LinearLayoutManager layoutManager;
    private View emptyView;


    /**
     * Blanks the footer when the first and last visible positions cover the whole adapter, so a
     * list that fits on one screen shows no footer text. For example, with 5 items and positions 0
     * to 4 all visible, the message becomes "".
     */
    void updateFooter(String message) {
        int fp = layoutManager.findFirstVisibleItemPosition();
        int lp = layoutManager.findLastVisibleItemPosition();
        //没有数据时，不显示footer
        if (fp == 0 && lp == adapter.getItemCount() - 1) {
            message = "";
        }

        adapter.setLoadingText(message);
    }

    /**
     * The empty view is visible only while the adapter reports empty. This does nothing until both
     * the empty view and the adapter were obtained in onViewCreated.
     */
    private void updateEmptyVisibility() {
        if (emptyView != null && adapter != null) {
            emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void addData(int position, List<M> data) {
        scheduleStopRefresh();
        adapter.addItems(position, data);
        showMessage("正在加载更多数据");
    }

    /**
     * Every result path ends here, so the empty view is re-evaluated after each adapter change.
     */
    protected void showMessage(String message) {
        getView().postDelayed(new ShowMessageTask(this, message), 300);
        updateFooter(message);
        recyclerView.setScrollEnabled(true);
        updateEmptyVisibility();
    }

    @Override
    public void showItems(List<M> items) {
        scheduleStopRefresh();
        adapter.addItems(items);
        showMessage("正在加载更多数据");
    }

    public void stopLoadMore() {
        adapter.stopLoading();
    }

    public void startLoadMore() {
        adapter.startLoading();
    }

    protected abstract View getEmptyView();

    protected abstract LoadMoreRecyclerView<M> getRecyclerView();

    protected abstract LoadMoreAdapter<M> getAdapter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = getEmptyView();
        recyclerView = getRecyclerView();
        adapter = getAdapter();
        if (adapter != null && recyclerView != null) {
            recyclerView.setAdapter(adapter);
            updateEmptyVisibility();
        }
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setLoadMoreListener(new LoadMoreListener(this));
        // The first refresh is requested only after the adapter, layout manager and listener are
        // set, because the result callbacks use them.
        presenter.refresh();
    }

    @Override
    public void onRefreshStart() {
        super.onRefreshStart();
        showMessage("");
        // Must come after showMessage, which re-enables scrolling, so that the list stays locked
        // while refreshing.
        recyclerView.setScrollEnabled(false);
    }

    public void showNoMoreData() {
        scheduleStopRefresh();
        showMessage("没有更多数据");
    }

}
