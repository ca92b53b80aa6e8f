/*
 * Back listener for TabViewPagerFragment that finishes the fragment's host activity.
 */
package vc.thinker.creeper_srv.base.widget;

class TabViewPagerBackListener implements ActionBarBackListener {

	final TabViewPagerFragment fragment;

	TabViewPagerBackListener(TabViewPagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onBack() {
		this.fragment.getActivity().finish();
	}

}
