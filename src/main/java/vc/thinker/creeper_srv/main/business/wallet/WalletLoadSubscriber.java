/*
 * Receives the loaded wallet as a Point3D whose x, y and z carry the balance, anticipated income
 * and total income, and hands each to the presenter's view after ending the loading state.
 */
package vc.thinker.creeper_srv.main.business.wallet;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.Point3D;

class WalletLoadSubscriber implements Action1 {

    final WalletPresenter presenter;
    
    WalletLoadSubscriber(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    public void onWalletLoaded(Point3D wallet) {
        presenter.endLoading();
        // A null wallet only ends loading; the values already shown stay as they are.
        if (wallet != null) {
            WalletView walletView = presenter.getView();
            walletView.showBalance(wallet.x);
            walletView.showAnticipatedIncome(wallet.y);
            walletView.showTotalIncome(wallet.z);
        }
    }

    @Override
    public void call(Object o) {
        onWalletLoaded((Point3D) o);
    }
}
