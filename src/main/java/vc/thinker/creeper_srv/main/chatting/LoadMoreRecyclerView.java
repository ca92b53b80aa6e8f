/*
 * RecyclerView that gets a load-more scroll listener and a loading-footer decoration at
 * construction, and each is given a reference to this view. setLoadMoreState resets the flags
 * after a load and passes hasMore to the adapter.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class LoadMoreRecyclerView extends RecyclerView {
    /**
     * Set by setLoadMoreListener and null until then.
     */
    LoadMoreListener loadMoreListener;


    /**
     * loading blocks a second load-more request until setLoadMoreState resets it.
     */
    boolean loading = false;

    /**
     * Passed to the adapter by updateLoadMoreState; both this and noMore start false.
     */
    boolean hasMore = false;

    boolean noMore = false;

    public LoadMoreRecyclerView(Context context) {
        super(context);
        initScrollListeners();
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListeners();
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollListeners();
    }

    /**
     * Runs from every constructor so views built in code and views inflated from XML both get the
     * scroll listener and footer decoration.
     */
    private void initScrollListeners() {
        LoadMoreScrollListener scrollListener = new LoadMoreScrollListener(this);
        addOnScrollListener(scrollListener);
        LoadingFooterDecoration decoration = new LoadingFooterDecoration(this);
        addItemDecoration(decoration);
    }

    /**
     * The adapter must be a LoadMoreAdapter, or the cast throws.
     */
    void updateLoadMoreState() {
        ((LoadMoreAdapter)getAdapter()).setHasMore(hasMore);
    }



    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * true allows further loading; false sets noMore, which stops all further requests. Both clear
     * loading.
     */
    public void setLoadMoreState(boolean flag) {
        this.noMore = !flag;
        this.loading = false;
        // hasMore and noMore always end up opposite: false gives hasMore false, noMore true and
        // loading false.
        this.hasMore = flag;
        // Runs last so the adapter sees the new hasMore.
        updateLoadMoreState();
    }
}
