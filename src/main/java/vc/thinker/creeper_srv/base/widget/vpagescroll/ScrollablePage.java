/*
 * Contract for each page: it supplies its view, has hooks that run before it is revealed, and
 * allows or refuses a drag in each direction.
 */
package vc.thinker.creeper_srv.base.widget.vpagescroll;

import android.view.View;

public interface ScrollablePage {
	/**
	 * 获取视图,以便处理滚动的问题
	 */
	View getView();

	void prepareNext();

	void preparePrevious();

	boolean canScrollPrevious();

	boolean canScrollNext();
}
