/*
 * Copies each animated Integer into the layout's offset and requests a layout, so onLayout moves
 * the pages every frame.
 */
package vc.thinker.creeper_srv.base.widget.vpagescroll;

import android.animation.ValueAnimator;

class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final PageVScrollLayout layout;
	OffsetUpdateListener(PageVScrollLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		Integer value = (Integer) valueAnimator.getAnimatedValue();
		layout.offset = value;
		layout.requestLayout();
	}
}
