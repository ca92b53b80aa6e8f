package vc.thinker.creeper_srv.main.home;

import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * Hides the footer banner after its delay.
 */
class HideResponseRunnable implements Runnable {
    private View responseText;
    final BaseHomeFragment fragment;

    public HideResponseRunnable(BaseHomeFragment fragment, View paramView) {
        this.fragment = fragment;
        this.responseText = paramView;
    }

    public void run() {
        // Type 1 is Animation.RELATIVE_TO_SELF, so y moves from 0 to -1: one full view height up.
        TranslateAnimation localTranslateAnimation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 1, -1.0F);
        // Slide lasts 300 ms. The view is set to GONE right after the animation starts.
        localTranslateAnimation.setDuration(300L);
        this.responseText.startAnimation(localTranslateAnimation);
        this.responseText.setVisibility(View.GONE);
    }
}
