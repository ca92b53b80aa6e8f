/*
 * Presenter for a view that can be refreshed; subclasses define refresh.
 */
package vc.thinker.creeper_srv.loading;

public abstract class RefreshPresenter<V extends ListViewBase> extends LoadingPresenter<V> {

  protected abstract void refresh();

}
