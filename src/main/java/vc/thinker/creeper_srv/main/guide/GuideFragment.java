/*
 * Guide page fragment. Its "type" argument picks which of two guide layouts is visible, and its
 * three buttons share one GuideFragmentClickListener that steps through the guide or leaves it.
 */
package vc.thinker.creeper_srv.main.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vc.thinker.creeper_srv.R;

public class GuideFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_guide, container, false);
        // With no arguments, or with a type other than 0 or 1, both layouts keep the visibility
        // set in the XML. getInt returns 0 for a missing key, so a bundle without "type" shows the
        // first layout.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int type = bundle.getInt("type");
            if (type == 0) {
                rootView.findViewById(R.id.layout_guide_first).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.layout_guide_second).setVisibility(View.GONE);
            } else if (type == 1) {
                rootView.findViewById(R.id.layout_guide_first).setVisibility(View.GONE);
                rootView.findViewById(R.id.layout_guide_second).setVisibility(View.VISIBLE);
            }
        }
        // The listener keeps rootView so it can swap sub-layouts after creation.
        GuideFragmentClickListener listener = new GuideFragmentClickListener(this, rootView);
        rootView.findViewById(R.id.iv_next).setOnClickListener(listener);
        rootView.findViewById(R.id.iv_next2).setOnClickListener(listener);
        rootView.findViewById(R.id.iv_finish).setOnClickListener(listener);
        return rootView;
    }
}
