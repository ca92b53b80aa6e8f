/*
 * Supplies a fixed list of fragments as ViewPager pages, one per index, in list order.
 */
package vc.thinker.creeper_srv.base.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter{
	
	final TabViewPagerFragment fragment;
	
	private List<Fragment> fragments;

	public TabPagerAdapter(TabViewPagerFragment fragment, FragmentManager fm,
						   List<Fragment> fragments) {
		super(fm);
		this.fragment = fragment;
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// Position must lie within the list; the pager only asks for indices below getCount().
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		// A null list gives zero pages instead of throwing.
		return fragments == null ? 0 : fragments.size();
	}
}
