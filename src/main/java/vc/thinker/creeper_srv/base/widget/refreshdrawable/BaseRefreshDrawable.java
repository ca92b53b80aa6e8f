/*
 * Abstract animated drawable that subclasses fill in for the pull-to-refresh header. It keeps only
 * the context; subclasses react to percent, offset and color calls and run the animation.
 */
package vc.thinker.creeper_srv.base.widget.refreshdrawable;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Header drawn behind the list of a PullRefreshLayout. The layout feeds it the pull percent and
 * the distance moved, and starts and stops it around a refresh.
 */
public abstract class BaseRefreshDrawable extends Drawable implements Animatable {

	private Context context;

	/**
	 * Stores only the context; getContext hands it to subclasses.
	 */
	BaseRefreshDrawable(Context context, PullRefreshLayout layout) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public abstract void reset();

	public abstract void setPercent(float percent);

	public abstract void offsetBy(int distance);

	public abstract void setColorSchemes(int[] colors);

	/**
	 * Alpha is ignored.
	 */
	@Override
	public void setAlpha(int alpha) {
	}

	/**
	 * Color filters are ignored.
	 */
	@Override
	public void setColorFilter(ColorFilter colorFilter) {
	}

	@Override
	public int getOpacity() {
		// Reports possible transparency, so whatever lies beneath is still drawn.
		return PixelFormat.TRANSLUCENT;
	}
}
