package vc.thinker.creeper_srv.base.widget;

import android.support.v4.view.dl;

class IndicatorPageListener implements dl {
	
	final ViewPagerIndicator indicator;
	
	IndicatorPageListener(ViewPagerIndicator indicator) {
		this.indicator = indicator;
	}

	@Override
	public void a(int position) {
		this.indicator.resetTabs();
		this.indicator.highlightTab(position);
		if(this.indicator.onPageChangeListener != null)
			this.indicator.onPageChangeListener.a(position);
	}


	@Override
	public void a(int position, float positionOffset, int positionOffsetPixels) {
		this.indicator.scrollIndicator(position, positionOffset);
		if(this.indicator.onPageChangeListener != null)
			this.indicator.onPageChangeListener.a(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void b(int state) {
		if(this.indicator.onPageChangeListener != null)
			this.indicator.onPageChangeListener.b(state);
	}

}
