/*
 * Settings screen. It shows a version string supplied through setVersion, wires the logout,
 * feedback and guide rows to their listeners, and implements navigateToLogin for SettingPresenter.
 * A logout goes from LogoutClickListener to SettingPresenter.logout and comes back through
 * LogoutSubscriber to navigateToLogin, which clears the stored access token before it opens login.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.BaseMvpFragment;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;

public class SettingFragment extends BaseMvpFragment<SettingView, SettingPresenter> implements SettingView {

    /**
     * Read only in onViewCreated, so it has to be set before the view is created.
     */
    private String version;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    public void setVersion( String version )
    {
        this.version = version;
    }

    public SettingPresenter createSettingPresenter() {
        return new SettingPresenter(RepositoryFactory.createUserRepository(getActivity()));
    }

    @Override
    public void navigateToLogin() {
        // The saved token is overwritten with an empty string before navigating, so later reads of
        // it find no session.
        AppPrefs.saveAccessToken(getActivity(),"");
        Navigator.openLoginCleared(getActivity());
    }

    @Override
    public SettingPresenter createPresenter() {
        return createSettingPresenter();
    }

    @Override
    public void onViewCreated(View root, Bundle bundle)
    {
        super.onViewCreated(root,bundle);
        TextView version = (TextView)findView(R.id.version);
        version.setText(this.version);

        root.findViewById(R.id.log_out).setOnClickListener(new LogoutClickListener(this));
        root.findViewById(R.id.layout_feed_back).setOnClickListener (new FeedbackClickListener(this));
        root.findViewById(R.id.layout_guide).setOnClickListener (new GuideClickListener(this));

        // The token field is hidden but is still filled with the saved access token on the next
        // line.
        findView(R.id.et_token).setVisibility(View.GONE);
        ((EditText)findView(R.id.et_token)).setText(AppPrefs.getAccessToken(getActivity()));
    }
}
