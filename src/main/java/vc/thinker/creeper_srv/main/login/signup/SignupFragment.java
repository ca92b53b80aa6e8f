/*
 * Shows the signup form and implements SignupView, so the presenter drives the verify-code button
 * through showError and updateCountdown. It builds its SignupPresenter with an AuthServiceImpl and
 * keeps its instance across configuration changes. Once the view exists, it wires one
 * SignupClickListener to the code button, the next button and the contract row.
 */
package vc.thinker.creeper_srv.main.login.signup;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.api.auth.AuthServiceImpl;
import vc.thinker.creeper_srv.loading.RxLoadingFragment;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;

public class SignupFragment extends RxLoadingFragment implements SignupView {

    String mobile;
    /**
     * Assigned in onViewCreated; showError and updateCountdown expect that to have run first.
     */
    private TextView verifyCodeButton;

    @Override
    protected int getLayoutId() {
        return R.layout.signup_fragment_layout;
    }

    @Override
    public void showError(String error) {
        //重置为"获取验证码"
        verifyCodeButton.setText("获取验证码");
        verifyCodeButton.setEnabled(true);
        showToast(error);
    }

    @Override
    public void updateCountdown(int seconds) {
        // The countdown delivers 59 down to 0, so the last tick, 0, restores the label and
        // re-enables the button.
        if (seconds > 0) {
            verifyCodeButton.setText("重新获取" + seconds + "秒");
        } else {
            verifyCodeButton.setText("获取验证码");
            verifyCodeButton.setEnabled(true);
        }
    }

    public SignupPresenter createSignupPresenter() {
        return new SignupPresenter(new AuthServiceImpl());
    }

    @Override
    public MvpPresenter createPresenter() {
        return createSignupPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment, including the stored mobile value, across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SignupClickListener listener = new SignupClickListener(this);
        verifyCodeButton = (TextView) findView(R.id.tv_gain_verify_code);
        verifyCodeButton.setText("获取验证码");
        verifyCodeButton.setOnClickListener(listener);
        findView(R.id.btn_next).setOnClickListener(listener);
        findView(R.id.layout_contract).setOnClickListener(listener);
    }

}
