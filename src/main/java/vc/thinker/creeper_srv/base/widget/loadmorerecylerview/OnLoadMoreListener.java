/*
 * Receives the last data item when the list's footer comes into view.
 */
package vc.thinker.creeper_srv.base.widget.loadmorerecylerview;

public interface OnLoadMoreListener<T> {
    void onLoadMore(T item);
}
