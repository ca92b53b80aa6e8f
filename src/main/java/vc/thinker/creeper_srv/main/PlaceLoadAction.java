package vc.thinker.creeper_srv.main;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.model.db.manager.CustomerManager;

/**
 * Raw Action1: call casts, so an item that is not a Member throws ClassCastException.
 */
class PlaceLoadAction implements Action1 {
    final PlaceCachePresenter presenter;
    final Long key;

    PlaceLoadAction(PlaceCachePresenter presenter, Long key){
        this.presenter = presenter;
        this.key = key;
    }

    public void onPlaceLoaded(Member value) {
        // Null results are dropped. The value is saved to the store and the map before the view is
        // told, so getPlace finds it afterwards.
        if (value != null) {
            CustomerManager.saveCustomer(value);
            presenter.cache.put(key, value);
            if(presenter.view != null){
                presenter.view.showPlace(key, value);
            }
        }
    }

    @Override
    public void call(Object o) {
        onPlaceLoaded((Member)o);
    }
}
