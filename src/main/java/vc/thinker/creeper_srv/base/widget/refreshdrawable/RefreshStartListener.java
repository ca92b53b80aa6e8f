/*
 * Runs when the layout's start animation begins. It shows the circle view, then either starts the
 * drawable and notifies the refresh listener, or stops the drawable, hides the circle view and
 * resets the layout.
 */
package vc.thinker.creeper_srv.base.widget.refreshdrawable;

import android.view.View;
import android.view.animation.Animation;

class RefreshStartListener implements Animation.AnimationListener {
	final PullRefreshLayout layout;

	RefreshStartListener(PullRefreshLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		layout.circleView.setVisibility(View.VISIBLE);
		if (layout.refreshing) {
			layout.refreshDrawable.start();
			if (layout.notifyRefresh && layout.refreshListener != null) {
				layout.refreshListener.onRefresh();
			}
		} else {
			layout.refreshDrawable.stop();
			layout.circleView.setVisibility(View.GONE);
			layout.reset();
		}
		// Records the target's top so that later offsets are measured from where the target now
		// sits.
		layout.currentOffset = layout.refreshTarget.getTop();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

}
