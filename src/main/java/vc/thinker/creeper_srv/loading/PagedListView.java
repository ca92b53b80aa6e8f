/*
 * Joins list editing with page display, as PagedListFragment and BasePresenter require.
 */
package vc.thinker.creeper_srv.loading;

public interface PagedListView<M> extends ListView<M>, ListLoadView<M> {
}
