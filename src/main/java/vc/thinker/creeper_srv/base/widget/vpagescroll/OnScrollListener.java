package vc.thinker.creeper_srv.base.widget.vpagescroll;

/**
 * Called on every move, including before the slop is passed.
 */
public interface OnScrollListener {
	/**
	 *滚动事件
	 * 
	 * @param downY
	 *            按下处的纵坐标
	 * @param offset
	 *            当前位移
	 */
	void onScrolled(int downY, int offset);
}
