package vc.thinker.creeper_srv.main.business.sellerlist;

import vc.thinker.creeper_srv.model.db.dao.MessageSession;
import vc.thinker.creeper_srv.loading.PagedListView;

/**
 * Paged list view of MessageSession rows. It adds no methods of its own.
 */
public interface SellerListView extends PagedListView {
}
