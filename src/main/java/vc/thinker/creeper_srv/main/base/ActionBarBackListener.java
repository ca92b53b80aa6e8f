/*
 * Back handler for the action bar of a cachable recycler fragment: pressing back finishes the
 * activity that hosts the fragment.
 */
package vc.thinker.creeper_srv.main.base;

import vc.thinker.creeper_srv.base.widget.OnBackClickListener;

class ActionBarBackListener implements OnBackClickListener {

    final BaseCachableRecyclerFragment fragment;
    ActionBarBackListener( BaseCachableRecyclerFragment baseCachableRecyclerFragment ) {
        fragment = baseCachableRecyclerFragment;
    }

    @Override
    public void onBack() {
        fragment.getActivity().finish();
    }
}
