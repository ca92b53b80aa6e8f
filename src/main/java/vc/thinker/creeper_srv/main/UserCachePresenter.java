/*
 * Looks up users by id: first the memory map, then MessageRepository, then an async UserRepository
 * fetch. UserLoadAction saves the fetched user, caches it and hands it to showUser.
 */
package vc.thinker.creeper_srv.main;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.model.db.MessageRepository;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.repository2.UserRepository;

/**
 * Only repository loads fill the memory map; users found through MessageRepository are not copied
 * into it.
 */
public class UserCachePresenter<V extends UserCacheView> {

    /**
     * Set by attach and read by UserLoadAction when a fetch completes.
     */
    V view;
    /**
     * Written only by UserLoadAction on the main thread after observeOn; it is a plain HashMap, so
     * reads belong there too.
     */
    Map<Long, User> cache;

    private UserRepository repository;

    public UserCachePresenter(UserRepository repository){
        this.repository = repository;
        this.cache = new HashMap<>();
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread. With no repository nothing
     * loads and the view is never told.
     */
    private void loadFromRepository(Long key){
        if(repository != null){
            // The subscription is not kept, so a fetch cannot be cancelled and still reports after
            // detach.
            repository.getUserProfile(key).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UserLoadAction(this, key), new UserLoadError(this));
        }
    }

    // memory cache first, then the local database, otherwise load asynchronously
    public User getUser(Long key){
        // A map hit skips both the store read and any fetch.
        User value = cache.get(key);
        if(value == null){
            // Reads through MessageRepository, while UserLoadAction saves through UserManager.
            value = MessageRepository.getUser(key);
            if(value == null){
                // Returns null while loading, and the user arrives later through view.showUser.
                // Repeat calls before completion each start another fetch.
                loadFromRepository(key);
            }
        }
        return value;
    }

    /**
     * Leaves the view set, so fetches that finish later still call showUser.
     */
    public void detach(){
    }

    public void attach(V view){
        this.view = view;
    }

}
