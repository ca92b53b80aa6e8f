/*
 * Keeps the login button's enabled state in step with two input fields. After every text change it
 * rereads both fields and enables the button only when neither of them is empty.
 */
package vc.thinker.creeper_srv.main.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Enables the login button only while the phone and code fields both contain text.
 */
class LoginTextWatcher implements TextWatcher {
    final LoginFragment fragment;
    final TextView loginButton;
    final EditText phoneField;
    final EditText passwordField;

    LoginTextWatcher(LoginFragment fragment, TextView loginButton, EditText phoneField, EditText passwordField) {
        this.fragment = fragment;
        this.loginButton = loginButton;
        this.phoneField = phoneField;
        this.passwordField = passwordField;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both fields are reread on every change, so one watcher works whichever field it is
        // attached to, and the editable passed in is ignored. Example: phone "138" with an empty
        // code gives anyEmpty true, so the button stays disabled.
        boolean anyEmpty = TextUtils.isEmpty(phoneField.getText().toString()) || TextUtils.isEmpty(passwordField.getText().toString());
        loginButton.setEnabled(!anyEmpty);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
