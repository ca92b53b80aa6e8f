/*
 * Delayed task that ends the layout's refreshing state, and does nothing when the fragment has no
 * refresh layout.
 */
package vc.thinker.creeper_srv.loading;

class StopRefreshTask implements Runnable {
  final RefreshListFragment fragment;

  StopRefreshTask(RefreshListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    if (fragment.refreshLayout != null) {
      fragment.refreshLayout.setRefreshing(false);
    }
  }
}
