package vc.thinker.creeper_srv.loading;

import java.util.List;

/**
 * 表示一个展示列表数据的View.
 */
public interface ListView<M> extends ListViewBase {

  /**
   * Adds the items after those shown. PagedListFragment uses it for pages that are not forward,
   * after clearing the list when the page answers a refresh.
   */
  void showItems(List<M> items);

  /**
   * Inserts items at position. PagedListFragment uses it for forward pages.
   */
  void addData(int position, List<M> items);
}
