package vc.thinker.creeper_srv.main.chatting;

import android.content.Context;
import android.support.v7.widget.cj;
import android.util.AttributeSet;

public class ChattingRecyclerView extends ChattingRecyclerView2 {

	/**
	 * Stays -1 until initScrollListeners records a position.
	 */
	int lastPosition = -1;

	public ChattingRecyclerView(Context context) {
		super(context);
		updateLoadMoreState();
	}

	public ChattingRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		updateLoadMoreState();
	}

	public ChattingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		updateLoadMoreState();
	}

	/**
	 * Registers only a ChattingScrollListener; every constructor calls it.
	 */
	private void updateLoadMoreState() {
		addOnScrollListener(new ChattingScrollListener(this));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		cj manager = (cj) getLayoutManager();
		if (manager != null) {
			int lastPosition = manager.z() - 1;
			// The local lastPosition shadows the field. The view re-scrolls after a resize only if
			// no position was recorded, the recorded one is 0, or it still equals z() - 1.
			if (this.lastPosition == -1 || this.lastPosition == 0 || this.lastPosition == lastPosition) {
				manager.c(lastPosition);
			}
		}
	}

	public void initScrollListeners() {
		cj manager = (cj) getLayoutManager();
		if (manager != null) {
			int position = manager.z() - 1;
			scrollToPosition(position);
			lastPosition = position;
		}
	}

}
