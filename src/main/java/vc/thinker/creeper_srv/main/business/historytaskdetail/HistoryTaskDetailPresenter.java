/*
 * Presenter for the history task detail. It wraps a user cache built from the account repository.
 * The cache is attached to the same view as the presenter and detached when setRetainInstance is
 * called, and getDetail reads users from it directly.
 */
package vc.thinker.creeper_srv.main.business.historytaskdetail;

import vc.thinker.creeper_srv.main.UserCachePresenter;
import vc.thinker.creeper_srv.main.UserCacheView;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.loading.LoadingPresenter;

public class HistoryTaskDetailPresenter extends LoadingPresenter<HistoryTaskDetailView> {

    /**
     * Owned by this presenter and built from the repository passed to the constructor.
     */
    private UserCachePresenter<UserCacheView> dataHolder;

    public HistoryTaskDetailPresenter(UserRepository userRepository) {
        this.dataHolder = new UserCachePresenter<>(userRepository);
    }

    public User getDetail(Long accountId) {
        // Returns whatever the cache holds for the id, so the result may be null.
        return dataHolder.getUser(accountId);
    }

    @Override
    public void attachView(HistoryTaskDetailView view) {
        super.attachView(view);
        // The cache is attached to the same view, so cached users can be pushed to showUser.
        dataHolder.attach(view);
    }

    @Override
    public void setRetainInstance(boolean retainingInstance) {
        // The cache is detached on every call, whatever the value of the flag.
        super.setRetainInstance(retainingInstance);
        dataHolder.detach();
    }
}
