/*
 * Shared click handler for the avatar row, the gender row and the finish button, dispatched by
 * view id. The first two open pickers, and finish validates the input and then saves.
 */
package vc.thinker.creeper_srv.main.login.completeuserinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import vc.thinker.creeper_srv.R;

class UserInfoClickListener implements View.OnClickListener{
    final CompleteUserInfoFragment fragment;

    UserInfoClickListener(CompleteUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_add_avatar:
                fragment.showImageSourceDialog();
                break;
            case R.id.layout_sex:
                fragment.showGenderPicker();
                break;
            case R.id.btn_finish:{
                // The name is stored before validation and is not trimmed, so whitespace alone
                // passes the empty check.
                fragment.name = ((EditText)fragment.findView(R.id.et_name)).getText().toString();
                // Checks run in the order name, length, gender, avatar, so each tap reports only
                // the first problem.
                if(TextUtils.isEmpty(fragment.name)){
                    fragment.showToast("请输入姓名");
                }else if(fragment.name.length()>50){
                    fragment.showToast("姓名太长");
                }else{
                    // A newly picked bitmap takes precedence over the existing URL; with neither,
                    // saving is refused.
                    if(fragment.gender ==-1){
                        fragment.showToast("请选择性别");
                    }else if(fragment.avatar!=null){
                        ((CompleteUserInfoPresenter) fragment.presenter).saveUserInfoWithAvatar(
                                fragment.getActivity(),fragment.name,fragment.gender,fragment.avatar
                        );
                    }else if(!TextUtils.isEmpty(fragment.avatarPath)){
                        ((CompleteUserInfoPresenter) fragment.presenter).saveUserInfoWithAvatarUrl(fragment.name,fragment.gender,fragment.avatarPath);
                    }else{
                        fragment.showToast("请选择头像");
                    }
                }
            }
                break;
        }
    }
}
