/*
 * Hosts the login form and reacts to LoginPresenter's results. A received token starts the message
 * service, is saved, and triggers loading the user. The loaded user then decides between the home
 * screen and the complete-profile screen. The fragment also drives the verify-code button during
 * the countdown and after a failure, and it wires the click and text listeners once its view
 * exists.
 */
package vc.thinker.creeper_srv.main.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.api.ApiProvider;
import vc.thinker.creeper_srv.api.auth.AuthServiceImpl;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;
import vc.thinker.creeper_srv.loading.RxLoadingFragment;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.repository.CustomerServiceRepository;
import vc.thinker.creeper_srv.service.BootReceiver;

public class LoginFragment extends RxLoadingFragment implements LoginView {

    /**
     * Shared with LoginClickListener, which disables it when a code is requested. It is assigned
     * in onViewCreated, so it is null before then.
     */
    TextView verifyCodeButton;

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment_layout;
    }

    @Override
    public void onTokenReceived(String token) {
        // The service start and token save both come before loadUserSession. That call fetches the
        // user through a repository built from the ApiProvider user and customer-service APIs.
        BootReceiver.startMessageService(getActivity(), token);
        AppPrefs.saveAccessToken(getActivity(), token);
        ((LoginPresenter)presenter).loadUserSession(
                    new CustomerServiceRepository(
                            ApiProvider.getInstance().getUserApi(getActivity()),
                            ApiProvider.getInstance().getStoreCustomerServiceApi(getActivity())
                    )
                );
    }

    @Override
    public void onUserLoaded(User user) {
        // A user counts as complete only with an id and a non-empty name. Only then is it saved
        // and the home screen opened; otherwise the profile screen opens. Both paths finish the
        // activity.
        if (user != null && user.getId() != null && !TextUtils.isEmpty(user.getName())) {
            AppPrefs.saveUser(getActivity(), user);
            Navigator.openHome(getActivity());
            getActivity().finish();
        } else {
            Navigator.openCompleteUserInfo(getActivity());
            getActivity().finish();
        }
    }

    public LoginPresenter createLoginPresenter() {
        return new LoginPresenter(new AuthServiceImpl());
    }


    @Override
    public void showCountdown(int remaining) {
        // A remaining value of 0, from the last tick, restores the default label and enables the
        // button again. Any positive value shows the seconds left.
        if (remaining > 0) {
            verifyCodeButton.setText("重新获取" + remaining + "秒");
        } else {
            verifyCodeButton.setText("获取验证码");
            verifyCodeButton.setEnabled(true);
        }
    }

    @Override
    public void onVerifyCodeFailed(String message) {
        verifyCodeButton.setText("获取验证码");
        verifyCodeButton.setEnabled(true);
        showToast(message);
    }

    @Override
    public MvpPresenter createPresenter() {
        return createLoginPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoginClickListener clickListener = new LoginClickListener(this);

        verifyCodeButton = ((TextView)findView(R.id.tv_gain_verify_code));
        verifyCodeButton.setText("获取验证码");
        verifyCodeButton.setOnClickListener(clickListener);
        findView(R.id.login).setOnClickListener(clickListener);
        findView(R.id.layout_contract).setOnClickListener(clickListener);

        EditText phone = (EditText)findView(R.id.phone);
        EditText password = (EditText)findView(R.id.password);

        // Prefills the phone field from the saved user, if one exists.
        User user = AppPrefs.loadUser(getActivity());
        if (user != null) {
            phone.setText(user.getPhone());
        }

        TextView loginButton = (TextView)findView(R.id.login);
        // Login starts disabled, and LoginTextWatcher watches both fields.
        loginButton.setEnabled(false);

        LoginTextWatcher watcher = new LoginTextWatcher(this, loginButton, phone, password);
        phone.addTextChangedListener(watcher);
        password.addTextChangedListener(watcher);

    }

}
