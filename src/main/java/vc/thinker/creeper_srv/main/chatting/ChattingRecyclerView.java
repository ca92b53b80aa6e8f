package vc.thinker.creeper_srv.main.chatting;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class ChattingRecyclerView extends LoadMoreRecyclerView {

	/**
	 * Stays -1 until scrollToBottom records a position.
	 */
	int lastPosition = -1;

	public ChattingRecyclerView(Context context) {
		super(context);
		initScrollListeners();
	}

	public ChattingRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScrollListeners();
	}

	public ChattingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initScrollListeners();
	}

	/**
	 * Registers only a ChattingScrollListener; every constructor calls it.
	 */
	private void initScrollListeners() {
		addOnScrollListener(new ChattingScrollListener(this));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
		if (manager != null) {
			int lastPosition = manager.getItemCount() - 1;
			// The local lastPosition shadows the field. The view re-scrolls after a resize only if
			// no position was recorded, the recorded one is 0, or it still equals getItemCount() - 1.
			if (this.lastPosition == -1 || this.lastPosition == 0 || this.lastPosition == lastPosition) {
				manager.scrollToPosition(lastPosition);
			}
		}
	}

	public void scrollToBottom() {
		LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
		if (manager != null) {
			int position = manager.getItemCount() - 1;
			scrollToPosition(position);
			lastPosition = position;
		}
	}

}
