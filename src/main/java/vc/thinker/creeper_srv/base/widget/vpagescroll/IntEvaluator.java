/*
 * Interpolates linearly between two Integer values for the page offset animator.
 */
package vc.thinker.creeper_srv.base.widget.vpagescroll;

import android.animation.TypeEvaluator;

public class IntEvaluator implements TypeEvaluator {
	final PageVScrollLayout layout;
	public IntEvaluator(PageVScrollLayout layout) {
		this.layout = layout;
	}

	@Override
	public Object evaluate(float fraction, Object startValue, Object endValue) {
		int start = ((Integer) startValue).intValue();
		int end = ((Integer) endValue).intValue();
		// Example: start 0, end -800 and fraction 0.25 give -200; the cast truncates toward zero.
		return (int) (start + fraction * (end - start));
	}
}
