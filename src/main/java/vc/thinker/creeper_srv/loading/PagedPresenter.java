/*
 * Adds a page index to the loads of BasePresenter. refresh sets it to zero and each loadMore
 * raises it by one before loading, so a refresh followed by two load-mores sends the indexes 0, 1
 * and 2.
 */
package vc.thinker.creeper_srv.loading;

public abstract class PagedPresenter<M extends Cursorable, V extends PagedListView<M>>
    extends BasePresenter<M, V> implements PageSource<M> {

  private int pageIndex;

  @Override public void refresh() {
    pageIndex = 0;
    super.refresh();
  }

  @Override protected void loadMore(Long cursor) {
    pageIndex++;
    load(cursor, false);
  }

  private void load(Long cursor, boolean append) {
    loader.loadPage(this, cursor, append, pageIndex, null);
  }
}
