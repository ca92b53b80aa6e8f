package vc.thinker.creeper_srv.main.chatting;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cj;
import android.support.v7.widget.ec;

/**
 * Records a position from the layout manager into the recycler view's lastPosition.
 */
class ChattingScrollListener extends ec {
    private ChattingRecyclerView recyclerView;

    ChattingScrollListener(ChattingRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void a(RecyclerView recyclerView, int newState) {
        cj manager = (cj) this.recyclerView.c();
        // When c() returns null, lastPosition keeps its previous value.
        if (manager != null)
            this.recyclerView.lastPosition = manager.k();
    }
}
