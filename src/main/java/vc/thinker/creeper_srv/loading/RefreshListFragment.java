/*
 * Wires a pull-to-refresh layout to the presenter. Once the view exists, it registers a listener
 * that calls refresh and starts a refresh at once. scheduleStopRefresh ends the refreshing state
 * 200 ms later.
 */
package vc.thinker.creeper_srv.loading;

import android.os.Bundle;
import android.view.View;

import vc.thinker.creeper_srv.base.widget.refreshdrawable.PullRefreshLayout;

public abstract class RefreshListFragment<V extends ListViewBase, P extends RefreshPresenter<V>>
    extends RxLoadingFragment<V, P> implements ListViewBase {
  PullRefreshLayout refreshLayout;

  protected abstract PullRefreshLayout getRefreshLayout();

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.refreshLayout = getRefreshLayout();
    if (this.refreshLayout != null) {
      this.refreshLayout.setOnRefreshListener(new RefreshListener(this));
      this.refreshLayout.autoRefresh();
    }
  }

  public void onRefreshStart() {

  }

  /**
   * The task is posted through the layout, so getRefreshLayout must have returned one.
   */
  protected void scheduleStopRefresh() {
    refreshLayout.postDelayed(new StopRefreshTask(this), 200);
  }
}
