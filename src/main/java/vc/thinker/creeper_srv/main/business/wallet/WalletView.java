/*
 * Callbacks the wallet presenter uses to push the three wallet amounts to the screen, on top of
 * the loading callbacks.
 */
package vc.thinker.creeper_srv.main.business.wallet;

import vc.thinker.creeper_srv.loading.LoadingView;

public interface WalletView extends LoadingView{

    void showBalance(float balance);
    
    void showAnticipatedIncome(float anticipatedIncome);

    void showTotalIncome(float totalIncome);
}
