/*
 * Presenter for lists paged by cursor. refresh tells the view that a refresh started and loads the
 * first page with a null cursor, and selecting an item loads the page after that item's cursor.
 * attachView must run before any load, since it builds the ListLoader.
 */
package vc.thinker.creeper_srv.loading;

public abstract class BasePresenter<M extends Cursorable, V extends PagedListView<M>>
    extends ListPresenter<M, V>
    implements PageSource<M> {

  protected ListLoader<M, V> loader;

  public void loadAfter(M item) {
    loadMore(item.getCursor());
  }

  @Override public void attachView(V view) {
    super.attachView(view);
    this.loader = new ListLoader<M, V>(getView(), getErrorAction());
  }

  @Override public void onItemSelected(M item) {
    loadAfter(item);
  }

  @Override public void refresh() {
    getView().onRefreshStart();
    loadFirstPage();
  }

  private void loadFirstPage() {
    load(null, true);
  }

  protected void loadMore(Long cursor) {
    load(cursor, false);
  }

  private void load(Long cursor, boolean append) {
    this.loader.loadPage(this, cursor, append, 0, null);
  }

}
