/*
 * Triggers paging on a LoadMoreRecyclerView when its scroll state changes. If the top item is
 * visible, the bottom one is not, and no load is pending or finished, it sets the view's loading
 * flag, calls its listener and refreshes its state. All of these flags live on the recycler view.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final LoadMoreRecyclerView recyclerView;

    LoadMoreScrollListener(LoadMoreRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if(this.recyclerView.loadMoreListener == null) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();

        // only one load-more request at a time, and none once everything is loaded
        if(!this.recyclerView.noMore &&
                layoutManager.findFirstVisibleItemPosition() == 0 &&
                layoutManager.findLastVisibleItemPosition() < this.recyclerView.getAdapter().getItemCount() - 1 &&
                !this.recyclerView.loading) {
            this.recyclerView.loading = true;
            this.recyclerView.loadMoreListener.onLoadMore();
            this.recyclerView.updateLoadMoreState();
        }
    }
}
