/*
 * Pull listener that calls refresh on the fragment's current presenter, which must be a
 * RefreshPresenter when the pull happens.
 */
package vc.thinker.creeper_srv.loading;

import vc.thinker.creeper_srv.base.widget.refreshdrawable.OnRefreshListener;

class RefreshListener implements OnRefreshListener {
  final RefreshListFragment fragment;

  RefreshListener(RefreshListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    ((RefreshPresenter) fragment.presenter).refresh();
  }
}
