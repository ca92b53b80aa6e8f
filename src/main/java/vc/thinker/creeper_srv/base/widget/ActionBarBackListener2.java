package vc.thinker.creeper_srv.base.widget;

class ActionBarBackListener2 implements ActionBarBackListener {

	final TabViewPagerFragment fragment;

	ActionBarBackListener2(TabViewPagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onBack() {
		this.fragment.getActivity().finish();
	}

}
