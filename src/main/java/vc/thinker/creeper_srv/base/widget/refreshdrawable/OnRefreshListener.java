/*
 * Callback that the pull-to-refresh layout runs when a refresh should begin.
 */
package vc.thinker.creeper_srv.base.widget.refreshdrawable;

public interface OnRefreshListener {
	void onRefresh();
}
