/*
 * A RecyclerView that can stop reacting to touch and can install a scroll listener that asks for
 * more data once its footer comes into view. canLoadMore is the flag that listener reads and
 * writes so the request fires once each time the footer is reached.
 */
package vc.thinker.creeper_srv.base.widget.loadmorerecylerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class LoadMoreRecyclerView<T> extends RecyclerView {

    boolean canLoadMore = true;

    private boolean scrollEnabled = true;


    public LoadMoreRecyclerView(Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void setLoadMoreListener(OnLoadMoreListener listener) {
        // The value of getAdapter() must be a LoadMoreAdapter, or this cast throws; if it is null, the
        // listener does nothing. Set the adapter before calling this.
        LoadMoreAdapter adapter = (LoadMoreAdapter) getAdapter();
        // The layout manager must be a LinearLayoutManager, or this cast throws; each call adds
        // one more scroll listener.
        LinearLayoutManager layoutManager = (LinearLayoutManager)
                getLayoutManager();
        LoadMoreScrollListener scrollListener = new LoadMoreScrollListener(this, adapter, layoutManager, listener);
        this.addOnScrollListener(scrollListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While scrolling is disabled, every touch is consumed here without reaching the list, so
        // it neither scrolls nor flings.
        return !scrollEnabled || super.onTouchEvent(ev);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

}
