/*
 * Scrolls the fragment's layout_scroll ScrollView fully down when run. OrderingFragment posts it
 * with a delay after showing a picked address.
 */
package vc.thinker.creeper_srv.main.business.ordering;

import android.widget.ScrollView;

import vc.thinker.creeper_srv.R;

class ScrollToBottomRunnable implements Runnable{

    final OrderingFragment fragment;

    ScrollToBottomRunnable(OrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ScrollView scrollView = (ScrollView) fragment.findView(R.id.layout_scroll);
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
