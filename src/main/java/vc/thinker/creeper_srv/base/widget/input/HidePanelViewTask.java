/*
 * Posted by onLayoutLast when no show is pending; hides the host's panel view on a later turn of
 * the UI queue, and does nothing when no panel is set.
 */
package vc.thinker.creeper_srv.base.widget.input;

import android.view.View;

class HidePanelViewTask implements Runnable {
    final KeyboardHostLayout host;

    HidePanelViewTask(KeyboardHostLayout host) {
        this.host = host;
    }

    @Override public void run() {
        if (host.panelView != null) {
            host.panelView.setVisibility(View.GONE);
        }
    }
}
