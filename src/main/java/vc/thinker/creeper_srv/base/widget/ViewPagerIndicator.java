/*
 * Horizontal strip of equal-width tab titles linked to a ViewPager. setViewPager subscribes to
 * page changes and sets the starting tab. Page and tab events then drive resetTabs, highlightTab
 * and scrollIndicator. dispatchDraw paints the underline at indicatorPosition, a tab index that
 * can be fractional mid-swipe.
 */
package vc.thinker.creeper_srv.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.util.ScreenUtils;

/**
 * Row of tab titles over a ViewPager, with a line under the current tab that follows the swipe.
 */
public class ViewPagerIndicator extends LinearLayout {

	ViewPager viewPager;
	/** Also told of the pager's changes when set. */
	ViewPager.OnPageChangeListener onPageChangeListener;
	private Paint paint = new Paint();
	/**
	 * Tab index plus swipe fraction, in tab widths.
	 */
	private float indicatorPosition;

	public ViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setWillNotDraw(false);
		paint.setColor(getResources().getColor(R.color.tab_selected));
	}

	/**
	 * Rebuilds the tabs each call. Weight 1 with zero width gives every tab the same share of the
	 * row.
	 */
	public void setTabTitles(List<String> titles) {
		removeAllViews();
		for (int i = 0; i < titles.size(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(titles.get(i));
			tab.setGravity(Gravity.CENTER);
			// Each tab keeps its own index for click handling.
			tab.setOnClickListener(new TabClickListener(this, i));
			addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
	}

	/**
	 * Selects the starting page and sets the colors and line right away, without waiting for a
	 * page event.
	 */
	public void setViewPager(ViewPager viewPager, int position) {
		this.viewPager = viewPager;
		viewPager.addOnPageChangeListener(new IndicatorPageListener(this));
		viewPager.setCurrentItem(position);
		resetTabs();
		highlightTab(position);
		scrollIndicator(position, 0);
	}

	void resetTabs() {
		for (int i = 0; i < getChildCount(); i++) {
			((TextView) getChildAt(i)).setTextColor(getResources().getColor(R.color.tab_normal));
		}
	}

	void highlightTab(int position) {
		// Positions beyond the tab count are ignored.
		if (position < getChildCount()) {
			((TextView) getChildAt(position)).setTextColor(getResources().getColor(R.color.tab_selected));
		}
	}

	void scrollIndicator(int position, float offset) {
		// For example page 1 swiped halfway gives 1.5.
		indicatorPosition = position + offset;
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Drawn after the children, so the line sits on top of the tabs.
		super.dispatchDraw(canvas);
		if (getChildCount() > 0) {
			float tabWidth = (float) getWidth() / getChildCount();
			float left = tabWidth * indicatorPosition;
			// With width 900 and 3 tabs each tab is 300, and indicatorPosition 1.5 puts the line
			// from 450 to 750, 2dp tall at the bottom.
			canvas.drawRect(left, getHeight() - ScreenUtils.dpToPx(getContext(), 2), left + tabWidth, getHeight(), paint);
		}
	}
}
