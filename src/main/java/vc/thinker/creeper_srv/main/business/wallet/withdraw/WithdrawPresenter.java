/*
 * Submits a withdrawal: it enters the loading state, runs the repository's cash application on the
 * IO scheduler, and hands the result on the main thread to WithdrawSubscriber, which ends loading
 * and reports to the view. Errors go to the inherited error action.
 */
package vc.thinker.creeper_srv.main.business.wallet.withdraw;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.loading.LoadingPresenter;
import vc.thinker.creeper_srv.model.repository2.WealthRepository;

public class WithdrawPresenter extends LoadingPresenter<WithdrawView>{

    private WealthRepository model;
    
    public WithdrawPresenter(WealthRepository model) {
        this.model = model;
    }

    public void submitWithdraw(String accountName, String accountBank, String accountNo, float balanceAvailable, String remarks) {
        startLoading();
        addSubscription(model.applyCash(accountName, accountBank, accountNo, balanceAvailable, remarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WithdrawSubscriber(this), getErrorAction()));
    }
    
    @Override
    public void attachView(WithdrawView view) {
        super.attachView(view);
    }

    @Override
    public void setRetainInstance(boolean retain) {
        super.setRetainInstance(retain);
    }
}
