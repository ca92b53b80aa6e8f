/*
 * Screen for changing the bound phone number, built on a layout that also holds nickname and
 * password fields. Verification-code requests from the base class go to
 * UpdateMobilePresenter.sendVerifyCode. The save button is relabelled as reset and starts
 * disabled. One ResetButtonWatcher is attached to both text fields, and the button submits through
 * ResetClickListener. finishPage closes the activity once the presenter reports success.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.main.base.BaseVerifyCodeFragment;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;

public class UpdateMobileFragment  extends BaseVerifyCodeFragment<UpdateMobileView, UpdateMobilePresenter> implements UpdateMobileView {


    @Override
    protected void onVerifyCodeRequested(String phone) {
        presenter.sendVerifyCode(phone);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.update_mobile_fragment_layout;
    }

    public UpdateMobilePresenter createUpdateMobilePresenter() {
        return new UpdateMobilePresenter(RepositoryFactory.createUserRepository(getActivity()));
    }

    @Override
    public void finishPage() {
        getActivity().finish();
    }

    @Override
    public UpdateMobilePresenter createPresenter() {
        return createUpdateMobilePresenter();
    }

    @Override
    public void onViewCreated(View viewroot, Bundle bundle) {
        super.onViewCreated(viewroot, bundle);

        // The layout's nickname and password sections are hidden, because this screen edits only
        // the phone and the code.
        findView(R.id.nickname_container).setVisibility(View.GONE);
        findView(R.id.password_container).setVisibility(View.GONE);

        Button btnReset = (Button) findView(R.id.save);
        btnReset.setText(R.string.reset);
        // Starts disabled before any text watcher is attached.
        btnReset.setEnabled(false);
        final EditText etPhone = (EditText) findView(R.id.phone);
        final EditText etVerifyCode = (EditText) findView(R.id.verify_code);

        // A single watcher instance is shared by both fields and holds the button and both fields.
        ResetButtonWatcher watcher = new ResetButtonWatcher(this,btnReset,etPhone,etVerifyCode);
        etPhone.addTextChangedListener(watcher);
        etVerifyCode.addTextChangedListener(watcher);
        btnReset.setOnClickListener(new ResetClickListener(this,etPhone,etVerifyCode));
    }
}
