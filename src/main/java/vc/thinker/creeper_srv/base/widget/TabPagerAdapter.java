package vc.thinker.creeper_srv.base.widget;

import android.support.v4.b.af;
import android.support.v4.b.ar;

import java.util.List;

public class TabPagerAdapter extends ar{
	
	final TabViewPagerFragment fragment;
	
	private List<android.support.v4.b.t> fragments;

	public TabPagerAdapter(TabViewPagerFragment fragment, af fm,
						   List<android.support.v4.b.t> fragments) {
		super(fm);
		this.fragment = fragment;
		this.fragments = fragments;
	}

	@Override
	public android.support.v4.b.t a(int position) {
		return fragments.get(position);
	}

	@Override
	public int b() {
		return fragments == null ? 0 : fragments.size();
	}
}
