/*
 * Back-button handler for the feedback screen's action bar: pressing back finishes the activity
 * that hosts the fragment.
 */
package vc.thinker.creeper_srv.main.feedback;

import vc.thinker.creeper_srv.base.widget.ActionBarBackListener;

class FeedbackActionBarListener implements ActionBarBackListener {
    private FeedbackFragment fragment;

    FeedbackActionBarListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBack() {
        fragment.getActivity().finish();
    }
}
