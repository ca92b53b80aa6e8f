/*
 * View contract for UserCachePresenter, adding the user callback to LoadingView.
 */
package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.loading.LoadingView;

public interface UserCacheView extends LoadingView {
    /**
     * Called on the main thread once a user for the key loads from the repository.
     */
    void showUser(Long key, User value);
}
