/*
 * Posted by hidePanel: hides the soft keyboard, sets the panel height to 0, then hides the panel.
 */
package vc.thinker.creeper_srv.base.widget.input;

import android.view.View;

class HideKeyboardTask implements Runnable {
    final KeyboardHostLayout host;

    HideKeyboardTask(KeyboardHostLayout host) {
        this.host = host;
    }

    @Override public void run() {
        KeyboardUtils.hideKeyboard(host.context);
        // setAutoViewHeight also sets the panel VISIBLE, so the GONE step below must come after
        // it.
        host.setAutoViewHeight(0);
        if (host.panelView != null) {
            host.panelView.setVisibility(View.GONE);
        }
    }
}
