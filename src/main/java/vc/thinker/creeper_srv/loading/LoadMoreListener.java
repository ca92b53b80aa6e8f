/*
 * Passes the item from each load-more callback to the fragment's presenter, which must be a
 * ListPresenter or the cast throws.
 */
package vc.thinker.creeper_srv.loading;

import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
  final LoadMoreFragment fragment;

  LoadMoreListener(LoadMoreFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Loads the page after the last item shown.
   */
  @Override public void onLoadMore(Object item) {
    ((ListPresenter) fragment.presenter).onItemSelected(item);
  }
}
