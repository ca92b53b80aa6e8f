/*
 * Checks the new password on a tap before asking the fragment to submit the change. Problems are
 * reported by toast, and then nothing is sent.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import vc.thinker.creeper_srv.R;

class ResetPasswordClickListener implements View.OnClickListener {
    final ResetPasswordFragment fragment;
    final EditText oldPasswordField;
    final EditText newPasswordField;
    final EditText confirmPasswordField;

    ResetPasswordClickListener(ResetPasswordFragment fragment, EditText oldPasswordField, EditText newPasswordField, EditText confirmPasswordField) {
        this.fragment = fragment;
        this.oldPasswordField = oldPasswordField;
        this.newPasswordField = newPasswordField;
        this.confirmPasswordField = confirmPasswordField;
    }
     @Override
     public void onClick(View view) {
        String oldPassword = this.oldPasswordField.getText().toString();
        String newPassword = this.newPasswordField.getText().toString();
        String confirmPassword = this.confirmPasswordField.getText().toString();
        // Length is checked first, so a short password gets the length toast even if the
        // confirmation also differs. Example: new 'abc' (3 chars) fails here; new 'abcdef' with
        // confirm 'abcdeg' passes length and fails the match.
        if(this.newPasswordField.getText().toString().length() < 6) {
            this.fragment.showToast(R.string.password_min_length_check);
        } else {
            // TextUtils.equals compares contents and treats two nulls as equal.
            if(!TextUtils.equals(newPassword, confirmPassword)) {
                this.fragment.showToast(R.string.password_is_not_the_same);
                return;
            }

            this.fragment.resetPassword(oldPassword, newPassword);
        }

    }
}
