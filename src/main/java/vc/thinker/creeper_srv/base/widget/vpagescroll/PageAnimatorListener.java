/*
 * Finishes a page-change animation. If the animating flag was set, it swaps which page is visible
 * and moves the layout's index. It then always clears the roll type and resets the layout, whether
 * or not the flag was set.
 */
package vc.thinker.creeper_srv.base.widget.vpagescroll;

import android.animation.Animator;
import android.view.View;

class PageAnimatorListener implements Animator.AnimatorListener {
	final PageVScrollLayout layout;
	PageAnimatorListener(PageVScrollLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {

		// getAndSet clears the flag and returns its old value, so a second end callback skips the
		// page swap.
		if (layout.animating.getAndSet(false)) {
			if (layout.pendingPage != null) {
				if (layout.rollType != RollType.rollback) {
					if (layout.pendingPage != null) {
						layout.pendingPage.getView().setVisibility(View.VISIBLE);
					}
					if (layout.currentPage != null) {
						layout.currentPage.getView().setVisibility(View.GONE);
					}
					layout.currentPage = layout.pendingPage;
				} else {
					// On a rollback the current page stays and the pending page is hidden again.
					layout.pendingPage.getView().setVisibility(
							View.GONE);
				}
			}
			if (layout.rollType == RollType.roll_next) {
				layout.moveToNextPage();
			} else if (layout.rollType == RollType.roll_previous) {
				layout.moveToPreviousPage();
			}
		}
		layout.rollType = RollType.none;
		layout.reset();
		layout.requestLayout();
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
