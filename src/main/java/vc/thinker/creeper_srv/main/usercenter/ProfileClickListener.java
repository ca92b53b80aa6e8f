/*
 * One listener shared by every row of the profile page; it picks a destination from the clicked
 * view's id.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.view.View;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;

class ProfileClickListener implements View.OnClickListener {
    final UserProfileFragment fragment;

    ProfileClickListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }
     @Override
     public void onClick(View view) {
        // An id with no matching case does nothing.
        switch(view.getId()) {
        case R.id.edit_info:
            // Type 4 makes UserActivity host EditInfoFragment.
            UserActivity.startWithType(this.fragment.getActivity(), 4);
            break;
        case R.id.layout_wallet:
            Navigator.openWallet(this.fragment.getActivity());
            break;
        case R.id.layout_my_merchant:
            Navigator.openSellerList(this.fragment.getActivity());
            break;
        case R.id.layout_my_comments:
            Navigator.openCommentsList(this.fragment.getActivity());
            break;
        case R.id.layout_order_management:
            Navigator.openOrderList(this.fragment.getActivity());
            break;
        case R.id.layout_history_task:
            Navigator.openTaskList(this.fragment.getActivity());
            break;
        case R.id.layout_setting:
            // Type 7 carries the version string from getVersionName, which UserActivity hands to
            // SettingFragment.
            UserActivity.startWithVersion(this.fragment.getActivity(), this.fragment.getVersionName());
            break;
        case R.id.layout_join_in:
            Navigator.openJoinWeb(this.fragment.getActivity());
        }
    }
}
