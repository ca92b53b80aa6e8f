/*
 * Click handler for the verify-code button. It checks the phone field and shows a short toast for
 * blank or invalid input. Otherwise it hands the number to the fragment and starts the countdown.
 * VerifyCodeCountdownSubscriber reads its fields to update the button.
 */
package vc.thinker.creeper_srv.main.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.util.CountdownUtils;
import vc.thinker.creeper_srv.util.PhoneUtils;

class RequestVerifyCodeClickListener implements View.OnClickListener {

    final BaseVerifyCodeFragment fragment;
    final EditText phoneInput;
    final TextView sendButton;
    RequestVerifyCodeClickListener( BaseVerifyCodeFragment baseVerifyCodeFragment, EditText phone, TextView request ) {
        fragment = baseVerifyCodeFragment;
        phoneInput = phone;
        sendButton = request;
    }

    @Override
    public void onClick(View v) {
        String phon = phoneInput.getText().toString();
        if(TextUtils.isEmpty(phon) || TextUtils.isEmpty(phon.trim())) { //手机号码不能为空
            Toast.makeText(fragment.getContext(), fragment.getContext().getString(R.string.input_your_phone), Toast.LENGTH_SHORT).show();
        }
        else if(!PhoneUtils.isValidPhone(phon)) {
            Toast.makeText(fragment.getContext(), fragment.getContext().getString(R.string.phone_number_is_invalid), Toast.LENGTH_SHORT).show();
        }
        else {
            fragment.onVerifyCodeRequested(phon);
            // Overwrites the fragment's countdown reference. The subscriber disables the button
            // when it starts, which stops further taps during the countdown.
            fragment.countdown = CountdownUtils.countdown(60, new VerifyCodeCountdownSubscriber(this));
        }
    }
}
