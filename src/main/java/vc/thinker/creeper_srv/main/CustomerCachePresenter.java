/*
 * Looks up members by id for one view: first the memory map, then CustomerManager, then an async
 * repository fetch. CustomerLoadAction stores the fetched member in both places and reports it
 * through showCustomer.
 */
package vc.thinker.creeper_srv.main;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.model.db.manager.CustomerManager;
import vc.thinker.creeper_srv.model.repository2.MemberProfileRepository;

/**
 * Only repository loads fill the memory map; values found in the local store are not copied into
 * it.
 */
public class CustomerCachePresenter<V extends CustomerView> {

    /**
     * Set by attach and read by CustomerLoadAction when a fetch completes.
     */
    V view;
    private MemberProfileRepository repository;
    /**
     * Written by CustomerLoadAction on the main thread because of observeOn; it is a plain
     * HashMap, so reads belong on that thread too.
     */
    Map<Long, Member> cache;

    public CustomerCachePresenter(MemberProfileRepository repository){
        this.repository = repository;
        this.cache = new HashMap<>();

    }

    /**
     * Fetches on the io scheduler and delivers on the main thread. With no repository nothing
     * loads and the view is never told.
     */
    private void loadFromRepository(Long key){
        if(repository != null){
            // The subscription is not kept, so a fetch cannot be cancelled and completes even
            // after detach.
            repository.loadMemberProfile(key).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CustomerLoadAction(this, key), new CustomerLoadError(this));
        }
    }

    // memory cache first, then the local database, otherwise load asynchronously
    public Member getCustomer(Long key){

        // A map hit returns at once, with no store read and no fetch.
        Member value = cache.get(key);
        if(value == null){
            // A hit in the local store is returned but not put in the memory map, so each call
            // reads the store again.
            value = CustomerManager.getCustomer(key);
            if(value == null){
                // Returns null while loading, and the value arrives later through view.showCustomer.
                // Repeat calls before completion each start another fetch.
                loadFromRepository(key);
            }
        }
        return value;
    }

    /**
     * Leaves the view set, so a fetch that finishes later still calls showCustomer.
     */
    public void detach(){}

    public void attach(V view) {
        this.view = view;
    }
}
