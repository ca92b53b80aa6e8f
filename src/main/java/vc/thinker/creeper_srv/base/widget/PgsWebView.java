/*
 * WebView that draws a thin load-progress bar over the page. PgsWebChromeClient writes the
 * progress field, and onDraw paints the bar while it is below 100.
 */
package vc.thinker.creeper_srv.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.webkit.WebView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.util.ScreenUtils;

/**
 * WebView that draws its page-load progress as a bar along its top edge until the page is done.
 */
public class PgsWebView extends WebView {

	/** 0 to 100, set by PgsWebChromeClient. */
	int progress;
	private Paint paint = new Paint();

	public PgsWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(getResources().getColor(R.color.progress));
		// The progress updates depend on this client, so setting another WebChromeClient stops the
		// bar from updating.
		setWebChromeClient(new PgsWebChromeClient(this));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// At 100 the bar is no longer drawn.
		if (progress < 100) {
			// Offset by the scroll position, so the bar stays at the visible top edge while the
			// page scrolls.
			int left = getScrollX();
			int top = getScrollY();
			// Multiplies before dividing, so integer math keeps precision: width 1080 at progress
			// 40 gives 1080*40/100 = 432 px. The bar is 2dp tall.
			canvas.drawRect(left, top, left + getWidth() * progress / 100,
					top + ScreenUtils.dpToPx(getContext(), 2), paint);
		}
	}
}
