/*
 * Click handler for the guide fragment's buttons; it chooses its action by the id of the clicked
 * view.
 */
package vc.thinker.creeper_srv.main.guide;

import android.view.View;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;

class GuideFragmentClickListener implements View.OnClickListener {
    private GuideFragment fragment;
    private View view;
    GuideFragmentClickListener(GuideFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // iv_next moves inside the first guide from its first sub-layout to its second,
            // without leaving the screen.
            case R.id.iv_next:
                view.findViewById(R.id.layout_guide_first_1).setVisibility(View.GONE);
                view.findViewById(R.id.layout_guide_first_2).setVisibility(View.VISIBLE);
                break;
            case R.id.iv_next2:
                // iv_next2 opens home before finishing, so the home screen replaces the guide.
                // iv_finish only finishes the activity.
                Navigator.openHome(fragment.getActivity());
                fragment.getActivity().finish();
                break;
            case R.id.iv_finish:
                fragment.getActivity().finish();
                break;
        }
    }

}
