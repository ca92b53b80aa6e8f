/*
 * Listener for the map's show and hide animation. It acts only when the animation ends, so the map
 * stays laid out for the whole hide animation and is removed from layout only afterwards. Start,
 * cancel and repeat events do nothing.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.animation.Animator;
import android.view.View;

import vc.thinker.creeper_srv.lbs.CusMapView;

class MapAnimationListener implements Animator.AnimatorListener {
    final BaseChattingFragment fragment;
    final boolean showing;
    final CusMapView mapView;

    MapAnimationListener(BaseChattingFragment fragment, boolean showing, CusMapView mapView) {
        this.fragment = fragment;
        this.showing = showing;
        this.mapView = mapView;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The map is set to GONE only at the end of a hide.
        if (!showing) {
            mapView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
