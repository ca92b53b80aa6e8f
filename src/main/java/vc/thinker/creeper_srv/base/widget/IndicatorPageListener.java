/*
 * Forwards ViewPager page events to a ViewPagerIndicator so the tabs follow the pages, then passes
 * each event on to the indicator's own onPageChangeListener when one is set.
 */
package vc.thinker.creeper_srv.base.widget;

import android.support.v4.view.ViewPager;

class IndicatorPageListener implements ViewPager.OnPageChangeListener {
	
	final ViewPagerIndicator indicator;
	
	IndicatorPageListener(ViewPagerIndicator indicator) {
		this.indicator = indicator;
	}

	@Override
	public void onPageSelected(int position) {
		// All tabs are reset first, so only the newly selected tab stays highlighted.
		this.indicator.resetTabs();
		this.indicator.highlightTab(position);
		if(this.indicator.onPageChangeListener != null)
			this.indicator.onPageChangeListener.onPageSelected(position);
	}


	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// The scroll offset lets the indicator follow the drag between pages before a selection
		// happens.
		this.indicator.scrollIndicator(position, positionOffset);
		if(this.indicator.onPageChangeListener != null)
			this.indicator.onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if(this.indicator.onPageChangeListener != null)
			this.indicator.onPageChangeListener.onPageScrollStateChanged(state);
	}

}
