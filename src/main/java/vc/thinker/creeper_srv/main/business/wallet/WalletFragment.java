/*
 * Shows the wallet's balance, anticipated income and total income, each formatted to two decimals,
 * and asks its presenter to reload them every time the fragment resumes. The presenter pushes
 * results back through the WalletView methods, and showBalance also keeps the value so the click
 * listener can pass it to the withdraw screen. onViewCreated attaches one shared listener to the
 * back button and the four wallet rows.
 */
package vc.thinker.creeper_srv.main.business.wallet;

import android.os.Bundle;
import android.view.View;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;
import vc.thinker.creeper_srv.loading.RxLoadingFragment;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.model.repository2.WealthRepository;

public class WalletFragment extends RxLoadingFragment implements WalletView{
    

    /**
     * Last balance delivered by showBalance; WalletClickListener reads it when opening withdraw,
     * and it stays 0 before any load.
     */
    float balance;
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_wallet;
    }

    @Override
    public void showBalance(float balance) {
        setTextView(R.id.tv_balance, FormatUtils.formatTwoDecimals(balance));
        this.balance = balance;
    }

    @Override
    public void showAnticipatedIncome(float anticipatedIncome) {
        setTextView(R.id.tv_anticipated_income, FormatUtils.formatTwoDecimals(anticipatedIncome));
    }

    @Override
    public void showTotalIncome(float totalIncome) {
        setTextView(R.id.tv_total_income, FormatUtils.formatTwoDecimals(totalIncome));
    }

    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Builds the presenter over a wealth repository made for the host activity; createPresenter
     * returns this instance.
     */
    public WalletPresenter newPresenter() {
        WealthRepository model = RepositoryFactory.createWealthRepository(getActivity());
        return new WalletPresenter(model);
    }
    
    @Override
    public void onResume() {
        // Reloading on each resume refreshes the figures after coming back from another screen;
        // the cast below holds only because createPresenter returns a WalletPresenter.
        super.onResume();
        ((WalletPresenter) presenter).loadWallet();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View.OnClickListener listener = new WalletClickListener(this);
        findView(R.id.action_bar_back).setOnClickListener(listener);
        findView(R.id.layout_wallet_gain_record).setOnClickListener(listener);
        findView(R.id.layout_wallet_anticipate_income).setOnClickListener(listener);
        findView(R.id.layout_wallet_withdraw).setOnClickListener(listener);
        findView(R.id.layout_wallet_withdraw_record).setOnClickListener(listener);
    }
}
