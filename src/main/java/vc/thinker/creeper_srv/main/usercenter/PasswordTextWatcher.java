/*
 * Keeps the reset-password button enabled only while all three password fields hold text. One
 * instance is attached to every field, and after any edit it rereads all three fields rather than
 * only the edited one.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

class PasswordTextWatcher implements TextWatcher {
    final ResetPasswordFragment fragment;
    final Button resetButton;
    final EditText oldPasswordField;
    final EditText newPasswordField;
    final EditText confirmPasswordField;

    PasswordTextWatcher(ResetPasswordFragment fragment, Button resetButton, EditText oldPasswordField, EditText newPasswordField, EditText confirmPasswordField) {
        this.fragment = fragment;
        this.resetButton = resetButton;
        this.oldPasswordField = oldPasswordField;
        this.newPasswordField = newPasswordField;
        this.confirmPasswordField = confirmPasswordField;
    }
     
     @Override
     public void afterTextChanged(Editable editable) {
        String oldPassword = this.oldPasswordField.getText().toString();
        String newPassword = this.newPasswordField.getText().toString();
        String confirmPassword = this.confirmPasswordField.getText().toString();
        // Only emptiness is checked here; length and match rules are left to the click handler.
        // Example: old 'a', new 'abc' and an empty confirm give anyEmpty true, so the button stays
        // disabled.
        boolean anyEmpty = TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword);
        this.resetButton.setEnabled(!anyEmpty);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
}
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
}

}
