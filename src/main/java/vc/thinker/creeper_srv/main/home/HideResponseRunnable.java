/*
 * Slides the footer message up by its own height over 300 ms and hides it; BaseHomeFragment posts
 * this 2000 ms after showing the footer.
 */
package vc.thinker.creeper_srv.main.home;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class HideResponseRunnable implements Runnable {
    /**
     * The footer view this instance hides, fixed at construction.
     */
    private View responseText;
    final BaseHomeFragment fragment;

    public HideResponseRunnable(BaseHomeFragment fragment, View responseText) {
        this.fragment = fragment;
        this.responseText = responseText;
    }

    public void run() {
        // y moves from 0 to -1 of the view's own height: one full view height up.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F);
        animation.setDuration(300L);
        this.responseText.startAnimation(animation);
        this.responseText.setVisibility(View.GONE);
    }
}
