/*
 * Routes an ActionBarView's clicks to a BaseMvpFragment. Back finishes the host activity, and the
 * id of the clicked control picks the fragment hook.
 */
package vc.thinker.creeper_srv.base;

import android.view.View;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.ActionBarBackListener;

class ActionBarListener implements ActionBarBackListener, View.OnClickListener {
    final BaseMvpFragment fragment;

    ActionBarListener(BaseMvpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBack() {
        fragment.getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The loading control left of the title maps to onLeftClick.
            case R.id.pb_action_bar_loading:
                fragment.onLeftClick();
                break;
            case R.id.tv_action_bar_right:
                fragment.onRightTextClick();
                break;
            case R.id.iv_action_bar_right:
                fragment.onRightClick(v);
                // Any other id is ignored.
                break;
        }
    }
}
