/*
 * Delayed task that hides the notice banner of BaseTaskActivity, the reverse of its slide-in.
 */
package vc.thinker.creeper_srv.main.base;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 隐藏 Notice
 */
class NoticeHideRunnable implements Runnable {

    final BaseTaskActivity activity;
    final View view;
    NoticeHideRunnable( BaseTaskActivity activity, View viewNotice ) {
        this.activity = activity;
        view = viewNotice;
    }

    @Override
    public void run() {
        // The view is set GONE first, then a slide up from 0 to -100% of its own height over 300
        // ms is started on it.
        view.setVisibility(View.GONE);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                -1f);
        translateAnimation.setDuration(300l);
        view.startAnimation(translateAnimation);
    }
}
