/*
 * Marks the content page as touched on a finger-down, which lets that page scroll forward.
 */
package vc.thinker.creeper_srv.main.topnewtask.dialog;

import android.view.MotionEvent;
import android.view.View;

class ContentTouchListener implements View.OnTouchListener {
    final NewTaskContent content;

    ContentTouchListener(NewTaskContent content) {
        this.content = content;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            content.touched = true;
        }

        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
