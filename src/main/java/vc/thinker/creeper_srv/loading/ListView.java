package vc.thinker.creeper_srv.loading;

import java.util.List;

/**
 * 表示一个展示列表数据的View.
 */
public interface ListView<M> extends ListViewBase {

  /**
   * Replaces the shown items. PagedListFragment uses it for pages that are not forward.
   */
  void showItems(List<M> items);

  /**
   * Inserts items at position. PagedListFragment uses it for forward pages.
   */
  void addData(int position, List<M> items);
}
