/*
 * Marks the view contract of the goods list as a paged list of GoodsItem, with no members of its
 * own.
 */
package vc.thinker.creeper_srv.main.business.goodslist;

import vc.thinker.creeper_srv.loading.PagedListView;

public interface GoodsListView extends PagedListView<vc.thinker.creeper_srv.model.db.dao.GoodsItem> {
}
