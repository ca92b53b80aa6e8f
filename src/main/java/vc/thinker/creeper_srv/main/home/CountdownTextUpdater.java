/*
 * Writes the starting seconds to the label and makes it visible again, undoing the INVISIBLE state
 * set during the wait.
 */
package vc.thinker.creeper_srv.main.home;

import android.view.View;

class CountdownTextUpdater implements Runnable {
    final AcceptTaskButton button;
    final Long seconds;

    CountdownTextUpdater(AcceptTaskButton button, Long seconds) {
        this.button = button;
        this.seconds = seconds;
    }

    public void run() {
        this.button.countdownText.setText(this.seconds + "S");
        this.button.countdownText.setVisibility(View.VISIBLE);
    }
}
