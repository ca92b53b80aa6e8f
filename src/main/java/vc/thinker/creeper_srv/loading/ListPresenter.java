/*
 * Presenter for a list that reloads on refresh and reacts to a chosen item.
 */
package vc.thinker.creeper_srv.loading;

public abstract class ListPresenter<M, V extends ListView<M>> extends RefreshPresenter<V> {
  @Override public abstract void refresh();

  public abstract void onItemSelected(M item);
}
