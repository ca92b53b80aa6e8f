/*
 * Animates the layout's refresh target between startOffset and endOffset by shifting it a little
 * on each frame.
 */
package vc.thinker.creeper_srv.base.widget.refreshdrawable;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class OffsetAnimation extends Animation {
	final PullRefreshLayout layout;
	OffsetAnimation(PullRefreshLayout layout) {
		this.layout = layout;
	}

	@Override
	public void applyTransformation(float interpolatedTime, Transformation t) {
		int targetTop = (int) (layout.startOffset + (int) ((layout.endOffset - layout.startOffset) * interpolatedTime));
		// The shift is relative to where the target sits now: a targetTop of 60 with a current top
		// of 40 moves the target by 20.
		int offset = targetTop - layout.refreshTarget.getTop();
		layout.setTargetOffsetTop(offset, false);
	}
}
