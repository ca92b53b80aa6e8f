package vc.thinker.creeper_srv.main.chatting;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cj;
import android.support.v7.widget.ec;

class LoadMoreScrollListener extends ec {
    final ChattingRecyclerView2 recyclerView;

    LoadMoreScrollListener(ChattingRecyclerView2 recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void a(RecyclerView recyclerView, int newState) {
        super.a(recyclerView, newState);

        // Without a listener nothing is loaded and no flags change.
        if(this.recyclerView.loadMoreListener == null) {
            return;
        }

        cj layoutManager = (cj) this.recyclerView.c();

        // only one load-more request at a time, and none once everything is loaded
        if(!this.recyclerView.noMore &&
                layoutManager.j() == 0 &&
                layoutManager.l() < this.recyclerView.b().a() - 1 &&
                !this.recyclerView.loading) {
            // The flag is set before the callback so events fired during it cannot start a second
            // request.
            this.recyclerView.loading = true;
            this.recyclerView.loadMoreListener.onLoadMore();
            this.recyclerView.updateLoadMoreState();
        }
    }
}
