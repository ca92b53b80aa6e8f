/*
 * View contract for CustomerCachePresenter, adding the member callback to LoadingView.
 */
package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.loading.LoadingView;

public interface CustomerView extends LoadingView {
    /**
     * Called on the main thread once a customer finishes loading from the repository.
     */
    void showCustomer(Long key, Member value);
}
