/*
 * Keeps the reset button's enabled state in step with the phone and code fields. After every edit
 * it rereads both fields and sets the button from whether either of them is empty.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * Enables the reset button only while the phone and verification code fields both contain text.
 */
class ResetButtonWatcher implements TextWatcher {
    final UpdateMobileFragment fragment;
    final Button resetButton;
    final EditText phoneField;
    final EditText verifyCodeField;

    ResetButtonWatcher(UpdateMobileFragment fragment, Button resetButton, EditText phoneField, EditText verifyCodeField) {
        this.fragment = fragment;
        this.resetButton = resetButton;
        this.phoneField = phoneField;
        this.verifyCodeField = verifyCodeField;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both fields are read fresh each time, so the same watcher can sit on either field.
        // Example: phone "13800000000" with code "" gives anyEmpty true and disables the button;
        // typing "1" in the code field enables it.
        boolean anyEmpty = TextUtils.isEmpty(phoneField.getText().toString()) || TextUtils.isEmpty(verifyCodeField.getText().toString());
        resetButton.setEnabled(!anyEmpty);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
