/*
 * Switches the indicator's ViewPager to the fixed page index bound to one tab when that tab is
 * clicked.
 */
package vc.thinker.creeper_srv.base.widget;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final ViewPagerIndicator indicator;
	final int position;

	TabClickListener(ViewPagerIndicator indicator, int position) {
		this.indicator = indicator;
		this.position = position;
	}

	// 按钮点击
	@Override
	public void onClick(View v) {
		// Page selection then comes back through the pager's change listener, which updates the
		// tab highlight.
		this.indicator.viewPager.setCurrentItem(position);
	}
}
