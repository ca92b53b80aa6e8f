/*
 * Routes login-screen clicks by view id. The verify-code button checks the phone number and
 * requests a code. The login button checks the phone number and submits the phone and password.
 * The contract row opens the agreement screen.
 */
package vc.thinker.creeper_srv.main.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.api.auth.LoginRequest;
import vc.thinker.creeper_srv.util.PhoneUtils;

class LoginClickListener implements android.view.View.OnClickListener {

    final LoginFragment fragment;

    LoginClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_gain_verify_code: {
                EditText phoneView = (EditText)fragment.findView(R.id.phone);
                String phone = phoneView.getText().toString();
                // An invalid number only shows a toast, so no code is requested and the button
                // stays enabled.
                if (!PhoneUtils.isValidPhone(phone) ) {
                    fragment.showToast(R.string.phone_number_is_invalid);
                    return;
                }

                ((LoginPresenter)fragment.presenter).requestVerifyCode(phone);
                // The button is disabled and given the 60-second label at once. The countdown then
                // updates it each second, and showCountdown at 0 or onVerifyCodeFailed enables it
                // again.
                fragment.verifyCodeButton.setEnabled(false);
                fragment.verifyCodeButton.setText("重新获取60秒");
                break;
            }
            case R.id.login: {
                TextView phoneView1 = (TextView)fragment.findView(R.id.phone);
                TextView passwordView = (TextView)fragment.findView(R.id.password);
                String phone1 = phoneView1.getText().toString();
                String password = passwordView.getText().toString();
                // Only the phone number is checked here; the password is sent as typed, even when
                // empty.
                if (!PhoneUtils.isValidPhone(phone1) ) {
                    fragment.showToast(R.string.phone_number_is_invalid);
                    return;
                }
                ((LoginPresenter)fragment.presenter).login(new LoginRequest(phone1, password));
                break;
            }

            case R.id.layout_contract: {
                Navigator.openContract(
                        fragment.getActivity()
                );
                break;
            }
        }
    }
}
