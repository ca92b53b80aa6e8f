/*
 * Scroll listener that, on every scroll state change, stores in the ChattingRecyclerView's
 * lastPosition the index of the last item that is fully visible.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class ChattingScrollListener extends RecyclerView.OnScrollListener {
    private ChattingRecyclerView recyclerView;

    ChattingScrollListener(ChattingRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The manager is read from the stored view, not from the recyclerView argument. The cast
        // assumes a LinearLayoutManager, and the find call returns NO_POSITION (-1) when no item
        // is fully visible.
        LinearLayoutManager manager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
        // When getLayoutManager() returns null, lastPosition keeps its previous value.
        if (manager != null)
            this.recyclerView.lastPosition = manager.findLastCompletelyVisibleItemPosition();
    }
}
