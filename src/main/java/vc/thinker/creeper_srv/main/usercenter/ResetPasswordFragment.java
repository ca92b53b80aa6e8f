/*
 * Change-password screen. The reset button starts disabled, and a shared PasswordTextWatcher
 * enables it once all three fields have text. ResetPasswordClickListener checks each tap and then
 * calls resetPassword, which hands the old and new values to ResetPasswordPresenter. On success a
 * toast is shown and the hosting activity finishes.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.main.base.BaseToastFragment;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;

public class ResetPasswordFragment extends BaseToastFragment implements ResetPasswordView {
    /**
     * Package-private entry used by the click listener; it casts the inherited presenter, so it
     * relies on createPresenter having produced a ResetPasswordPresenter.
     */
    void resetPassword(String oldPassword, String newPassword) {
        ((ResetPasswordPresenter)this.presenter).resetPassword(oldPassword, newPassword);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_center_account_update_psd;
    }

    public ResetPasswordPresenter createResetPasswordPresenter() {
        return new ResetPasswordPresenter(RepositoryFactory.createAccountRepository(this.getActivity()));
    }

    @Override
    public void onResetSuccess() {
        this.showToast(R.string.reset_password_success);
        // Finishing closes the hosting activity, which for type 2 holds only this fragment.
        this.getActivity().finish();
    }

    @Override
    public MvpPresenter createPresenter() {
        return this.createResetPasswordPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRetainInstance(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button resetButton = (Button)this.findView(R.id.reset);
        // Stays disabled until the watcher sees all three fields filled, because the watcher
        // reacts only to later edits.
        resetButton.setEnabled(false);
        EditText oldPasswordField = (EditText)this.findView(R.id.old_password);
        EditText newPasswordField = (EditText)this.findView(R.id.new_password);
        EditText confirmPasswordField = (EditText)this.findView(R.id.new_password_again);
        PasswordTextWatcher watcher = new PasswordTextWatcher(this, resetButton, oldPasswordField, newPasswordField, confirmPasswordField);
        oldPasswordField.addTextChangedListener(watcher);
        newPasswordField.addTextChangedListener(watcher);
        confirmPasswordField.addTextChangedListener(watcher);
        resetButton.setOnClickListener(new ResetPasswordClickListener(this, oldPasswordField, newPasswordField, confirmPasswordField));
    }
}
