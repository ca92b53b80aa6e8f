/*
 * Touch listener that hides the info card on every move event. It returns false so the event is
 * not consumed and the view still scrolls.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.view.MotionEvent;
import android.view.View;

class ScrollHideListener implements View.OnTouchListener {
    final BaseChattingFragment fragment;

    ScrollHideListener(BaseChattingFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            fragment.toggleInfoCard(View.GONE);
        }
        return false;
    }
}
