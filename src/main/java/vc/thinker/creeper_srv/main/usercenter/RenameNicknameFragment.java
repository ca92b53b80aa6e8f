/*
 * Screen for editing the nickname. A preset name set through setNickname is copied into the text
 * field in onViewCreated, and the right-hand text action sends the typed name to
 * NicknameUpdatePresenter.updateNickname. onSuccess closes the whole activity. setNickname has to
 * be called before the view is created for the preset to appear.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.main.base.BaseToastFragment;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;

public class RenameNicknameFragment extends BaseToastFragment<NicknameUpdateView, NicknameUpdatePresenter> implements NicknameUpdateView {

    EditText nicknameField;

    /**
     * Preset value, read only in onViewCreated, so setting it after the view exists does not
     * change the field.
     */
    private String nickname;
    @Override
    protected int getLayoutId() {
        return R.layout.rename_nickname_fragment_layout;
    }

    @Override
    protected void onRightTextClick() {

        String nickname = nicknameField.getText().toString();

        // Empty input stops here with a toast and never reaches the presenter; text made only of
        // spaces still passes, because TextUtils.isEmpty checks only for null or zero length.
        if (TextUtils.isEmpty(nickname)) {
            showToast(R.string.input_nickname);
            return;
        }

        presenter.updateNickname(nickname);
    }

    public void setNickname( String nickname )
    {
        this.nickname = nickname;
    }

    public NicknameUpdatePresenter createNicknamePresenter() {
        return new NicknameUpdatePresenter(RepositoryFactory.createUserRepository(getActivity()));
    }

    @Override
    public void onSuccess()
    {
        getActivity().finish();
    }

    @Override
    public NicknameUpdatePresenter createPresenter() {
        return createNicknamePresenter();
    }

    @Override
    public void onViewCreated(View rootView, Bundle bundle)
    {
        super.onViewCreated(rootView, bundle);

        nicknameField = (EditText)findView(R.id.nickname);

        // A null or empty preset leaves the field blank; otherwise the cursor goes to the end, so
        // "Tom" puts it at index 3.
        if( !TextUtils.isEmpty(nickname) )
        {
            nicknameField.setText(nickname);
            nicknameField.setSelection(nickname.length());
        }

        findView(R.id.delete).setOnClickListener(new ClearTextClickListener(this));
    }
}
