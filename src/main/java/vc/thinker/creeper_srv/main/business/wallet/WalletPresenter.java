/*
 * Loads the wallet figures: it starts the loading state, fetches the money profile on the IO
 * scheduler, and delivers the result on the main thread to WalletLoadSubscriber, with errors going
 * to the inherited error action.
 */
package vc.thinker.creeper_srv.main.business.wallet;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.loading.LoadingPresenter;
import vc.thinker.creeper_srv.model.repository2.WealthRepository;

public class WalletPresenter extends LoadingPresenter<WalletView>{

    private WealthRepository model;
    
    public WalletPresenter(WealthRepository model) {
        this.model = model;
    }

    public void loadWallet() {
        startLoading();
        addSubscription(model.getMoneyProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalletLoadSubscriber(this), getErrorAction()));
    }
}
