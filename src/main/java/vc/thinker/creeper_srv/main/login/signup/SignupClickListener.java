/*
 * Handles clicks on the signup form. It checks the mobile number before asking the presenter for a
 * code, opens the contract page, and checks that a verify code was typed.
 */
package vc.thinker.creeper_srv.main.login.signup;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.Navigator;

class SignupClickListener implements View.OnClickListener {

    final SignupFragment fragment;

    SignupClickListener(SignupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_gain_verify_code:
                EditText mobileText = (EditText) fragment.findView(R.id.et_mobile);
                fragment.mobile = mobileText.getText().toString();
                // Accepts only 11 characters beginning with "1"; for example, "1234" fails on
                // length and "23456789012" fails on the first character.
                if (TextUtils.isEmpty(fragment.mobile) || !fragment.mobile.startsWith("1") || fragment.mobile.length() != 11) {
                    fragment.showToast("请输入正确的手机号码");
                } else {
                    ((SignupPresenter) fragment.presenter).requestVerifyCode(fragment.mobile);
                    // Re-enabled at the countdown's end or on failure.
                    v.setEnabled(false);
                }
                break;
            // Opens the contract page from the fragment's hosting activity.
            case R.id.layout_contract:
                Navigator.openContract(fragment.getActivity());
                break;
            // The next button checks only that the verify-code field is not empty, showing a toast
            // when it is.
            case R.id.btn_next:
                EditText inviteverify = (EditText) fragment.findView(R.id.et_verify_code);
                String verifyCode = inviteverify.getText().toString();
                if (TextUtils.isEmpty(verifyCode)) {
                    fragment.showToast("请输入正确的验证码");
                }

                break;
        }
    }


}
