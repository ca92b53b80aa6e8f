/*
 * Base fragment for a tabbed screen, where subclasses supply the title and the (tab title, page
 * fragment) pairs. onViewCreated sets up the action bar, splits the pairs into titles for the
 * ViewPagerIndicator and fragments for a TabPagerAdapter, and links the indicator to the pager on
 * page 0.
 */
package vc.thinker.creeper_srv.base.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import vc.thinker.creeper_srv.R;

public abstract class TabViewPagerFragment extends Fragment{

	private TabPagerAdapter pagerAdapter;
	
	private ViewPagerIndicator indicator;
	private ViewPager viewPager;
	
	/**
	 * A null or empty title hides the action bar entirely.
	 */
	protected String getTitle() {
		return null;
	}
	
	/**
	 * List order sets both the tab order and the page order; null gives a pager with no adapter.
	 */
	protected abstract List<Pair<String, Fragment>> createTabs();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_tabviewpager, null);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		ActionBarView actionBarView = (ActionBarView)view.findViewById(R.id.action_bar_root);
		if(actionBarView != null) {
			// The back handler gets this fragment so it can act on the hosting screen.
			actionBarView.setOnBackClickListener(new TabViewPagerBackListener(this));
			String actionBarTitle = getTitle();
			if(!TextUtils.isEmpty(actionBarTitle))
				actionBarView.setTitleText(actionBarTitle);
			else
				actionBarView.setVisibility(View.GONE);
		}
		
		viewPager = (ViewPager)view.findViewById(R.id.view_pager);
		indicator = (ViewPagerIndicator)view.findViewById(R.id.view_pager_indicator);
		List<Pair<String, Fragment>> tabs = createTabs();
		if(tabs != null) {
			List<String> titles = new ArrayList<String>();
			List<Fragment> fragments = new ArrayList<Fragment>();
			// Titles and fragments are split at the same index so tab i always matches page i.
			for(int index = 0; index < tabs.size(); index++) {
				titles.add(tabs.get(index).first);
				fragments.add(tabs.get(index).second);
			}
			indicator.setTabTitles(titles);
			// The child fragment manager is used because the pages are nested inside this
			// fragment.
			pagerAdapter = new TabPagerAdapter(this, getChildFragmentManager(), fragments);
			viewPager.setAdapter(pagerAdapter);
		}
		// Runs even when createTabs returned null, so the indicator is always bound to the pager.
		indicator.setViewPager(viewPager, 0);
	}
}
