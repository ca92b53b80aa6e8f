/*
 * Presents the withdraw form: on view creation it reads the balance from its arguments into the
 * amount hint and wires the submit button to WithdrawClickListener. A WithdrawPresenter over a
 * wealth repository for the host activity performs the request and reports back through
 * onSubmitResult, which closes the screen on success or shows the result's message otherwise.
 */
package vc.thinker.creeper_srv.main.business.wallet.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.BaseMvpFragment;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.model.repository2.WealthRepository;

public class WithdrawFragment extends BaseMvpFragment implements WithdrawView{

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdraw;
    }

    @Override
    public void onSubmitResult(boolean success, String message) {
        if (success) {
            getActivity().finish();
        }else {
            showToast(message);
        }
    }

    public WithdrawPresenter newPresenter() {
        WealthRepository model = RepositoryFactory.createWealthRepository(getActivity());
        return new WithdrawPresenter(model);
    }
    

    /**
     * Balance taken from the arguments; it is used only to build the hint text.
     */
    private float balance;
    
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            // getFloat returns 0 when the key is absent.
            balance = arg.getFloat("balance");
            ((EditText)findView(R.id.et_balance)).setHint("剩余提现金额" + FormatUtils.formatTwoDecimals(balance)+ "元");
        }
        findView(R.id.tv_submit).setOnClickListener(new WithdrawClickListener(this));
    }
}
