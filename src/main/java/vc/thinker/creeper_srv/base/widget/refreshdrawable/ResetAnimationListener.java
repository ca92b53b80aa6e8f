/*
 * Handles the layout's reset animation: it stops the refresh drawable when the animation begins
 * and hides the circle view when it ends.
 */
package vc.thinker.creeper_srv.base.widget.refreshdrawable;

import android.view.View;
import android.view.animation.Animation;

class ResetAnimationListener implements Animation.AnimationListener {
	final PullRefreshLayout layout;

	ResetAnimationListener(PullRefreshLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		layout.refreshDrawable.stop();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		layout.circleView.setVisibility(View.GONE);
		// Saves the settled top as the new current offset.
		layout.currentOffset = layout.refreshTarget.getTop();
	}
}
