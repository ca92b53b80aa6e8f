/*
 * Callback through which the withdraw presenter reports the submission outcome and its message.
 */
package vc.thinker.creeper_srv.main.business.wallet.withdraw;

import vc.thinker.creeper_srv.loading.LoadingView;

public interface WithdrawView extends LoadingView{

    void onSubmitResult(boolean success, String message);
}
