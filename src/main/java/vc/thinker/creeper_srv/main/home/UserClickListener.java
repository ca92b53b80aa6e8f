/*
 * Opens the user screen from the fragment's current activity when iv_user is tapped.
 */
package vc.thinker.creeper_srv.main.home;

import android.view.View;

import vc.thinker.creeper_srv.Navigator;

class UserClickListener implements View.OnClickListener {
    final BaseHomeFragment fragment;

    UserClickListener(BaseHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        Navigator.openUser(this.fragment.getActivity());
    }
}
