/*
 * Item decoration that adds no offsets and only toggles the loading indicator inside the item at
 * adapter position 0, using the host list's loading and hasMore flags.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import vc.thinker.creeper_srv.R;

public class LoadingFooterDecoration extends RecyclerView.ItemDecoration {

    final LoadMoreRecyclerView host;

    public LoadingFooterDecoration(LoadMoreRecyclerView recyclerView) {
        host = recyclerView;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {

        int position = recyclerView.getChildAdapterPosition(view);
        // The item at position 0 must contain layout_loading. While loading, the indicator is
        // shown. When not loading and nothing more is left, it is hidden. When not loading but
        // more remains, its visibility is left as it is.
        if (position == 0) {
            // loading
            if (host.loading) {
                view.findViewById(R.id.layout_loading).setVisibility(View.VISIBLE);
            } else if (!host.hasMore) {
                view.findViewById(R.id.layout_loading).setVisibility(View.GONE);
            }
        }
    }
}
