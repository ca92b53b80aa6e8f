package vc.thinker.creeper_srv.main;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.db.manager.UserManager;

/**
 * Raw Action1: call casts, so an item that is not a User throws ClassCastException.
 */
class AddressLoadAction implements Action1 {
    final AddressCachePresenter presenter;
    final Long key;
    AddressLoadAction(AddressCachePresenter presenter, Long key){
        this.presenter = presenter;
       this.key = key;
    }

    public void onAddressLoaded(User value){
        // Null results are dropped. The user is saved and cached before the view is told.
        if(value != null){
            UserManager.saveUser(value);
            presenter.cache.put(key, value);
            if(presenter.view != null){
                presenter.view.showAddress(key, value);
            }
        }
    }

    @Override
    public void call(Object o) {
        onAddressLoaded((User)o);
    }
}
