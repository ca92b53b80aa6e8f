/*
 * Click handler for the reset-phone button. It checks the phone text with PhoneUtils.isValidPhone
 * and shows a toast and stops if that fails; otherwise it passes the phone and verification code
 * to UpdateMobilePresenter.updateMobile.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.view.View;
import android.widget.EditText;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.util.PhoneUtils;

class ResetClickListener implements View.OnClickListener {

    final EditText etVerifyCode;
    final EditText etPhone;
    final UpdateMobileFragment fragment;
    ResetClickListener(UpdateMobileFragment fragment, EditText etPhone, EditText etVerifyCode)
    {
        this.fragment = fragment;
        this.etPhone = etPhone;
        this.etVerifyCode = etVerifyCode;
    }
    @Override
    public void onClick(View view) {

        // Only the phone is validated; the verification code goes on exactly as typed, even when
        // it is empty.
        if( !PhoneUtils.isValidPhone(etPhone.getText().toString()) )
        {
            fragment.showToast(R.string.phone_number_is_invalid);
            return;
        }

        String phone = etPhone.getText().toString();
        String verifyCode = etVerifyCode.getText().toString();

        ((UpdateMobilePresenter)fragment.presenter).updateMobile(phone,verifyCode);
    }
}
