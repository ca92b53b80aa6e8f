/*
 * Base fragment that wires an optional ActionBarView to overridable hooks after the view is
 * created. onViewCreated looks up the bar, and setTitle and the hooks depend on that lookup.
 */
package vc.thinker.creeper_srv.base;

import android.os.Bundle;
import android.view.View;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.ActionBarView;
import vc.thinker.creeper_srv.loading.LoadingPresenter;
import vc.thinker.creeper_srv.loading.LoadingView;
import vc.thinker.creeper_srv.loading.RxLoadingFragment;

/**
 * Loading fragment whose layout may hold an ActionBarView (action_bar_root). Back closes the
 * activity; the bar's optional controls call the hooks below.
 */
public abstract class BaseMvpFragment<V extends LoadingView, P extends LoadingPresenter<V>>
        extends RxLoadingFragment<V, P> {

    private ActionBarView actionBarView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A layout without action_bar_root leaves this null. Then setTitle does nothing and no
        // hooks fire.
        actionBarView = findView(R.id.action_bar_root);
        if (actionBarView != null) {
            // One listener serves back and all three optional controls, and tells them apart by
            // view id.
            ActionBarListener listener = new ActionBarListener(this);
            actionBarView.setOnBackClickListener(listener);
            actionBarView.setOnActionClickListener(listener);
        }
    }

    /**
     * Has no effect before onViewCreated or when the layout has no bar.
     */
    public void setTitle(String title) {
        if (actionBarView != null) {
            actionBarView.setTitleText(title);
        }
    }

    /**
     * The bar's image button (android:src).
     */
    protected View getActionBarCustomView() {
        // Requires a bar in the layout; without one this throws NullPointerException.
        return actionBarView.findViewById(R.id.iv_action_bar_right);
    }

    protected void hideActionBarLoading() {
        // Once GONE the control takes no clicks, so onLeftClick stops firing. It also requires a
        // bar.
        actionBarView.findViewById(R.id.pb_action_bar_loading).setVisibility(View.GONE);
    }

    /**
     * The loading control left of the title (android:indeterminate) was clicked.
     */
    protected void onLeftClick() {
    }

    /**
     * The bar's image button was clicked.
     */
    protected void onRightClick(View v) {
    }

    /**
     * The bar's text button (android:text) was clicked.
     */
    protected void onRightTextClick() {
    }
}
