/*
 * Click handler that opens the feedback screen for the activity hosting the given settings
 * fragment, through Navigator.openFeedback.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.view.View;

import vc.thinker.creeper_srv.Navigator;

class FeedbackClickListener implements View.OnClickListener {
    final SettingFragment fragment;

    FeedbackClickListener( SettingFragment fragment )
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        Navigator.openFeedback(fragment.getActivity());
    }
}
