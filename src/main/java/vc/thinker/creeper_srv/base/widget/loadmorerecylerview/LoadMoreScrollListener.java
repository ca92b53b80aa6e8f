/*
 * On each scroll state change, checks whether the adapter's footer is the last visible row. If it
 * is, the listener passes the last data item to the load-more callback. The view's canLoadMore
 * flag limits this to one call until the footer leaves view.
 */
package vc.thinker.creeper_srv.base.widget.loadmorerecylerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final LoadMoreRecyclerView recyclerView;
    final LoadMoreAdapter adapter;
    final LinearLayoutManager layoutManager;
    final OnLoadMoreListener listener;

    LoadMoreScrollListener(LoadMoreRecyclerView recyclerView, LoadMoreAdapter adapter, LinearLayoutManager layoutManager, OnLoadMoreListener listener) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (adapter != null && layoutManager != null) {
            int itemCount = adapter.getItemCount();
            // Here adapter.getItemCount() includes the footer, so itemCount - 1 is the footer position.
            if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() == itemCount - 1) {

                // The flag is cleared before the callback, so further state changes while the
                // footer stays visible do not ask again.
                if (this.recyclerView.canLoadMore) {
                    this.recyclerView.canLoadMore = false;
                    // the last position is the footer, so the last data item sits just before it
                    Object lastItem = adapter.getItem(itemCount - 2);
                    // Example: 5 data rows give itemCount 6 with the footer at 5, so the item at 4
                    // is passed. A null item skips the callback but leaves the flag cleared.
                    if (lastItem != null) {
                        listener.onLoadMore(lastItem);
                    }
                }
            } else {
                // Re-armed only by a state change with the footer out of view, so the user must
                // scroll away before another load is requested.
                this.recyclerView.canLoadMore = true;
            }
        }
    }

}
