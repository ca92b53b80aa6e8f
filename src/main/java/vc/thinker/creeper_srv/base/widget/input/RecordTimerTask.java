/*
 * Runs on the Timer thread once a second; it counts elapsed seconds and posts a tick to the
 * main-thread handler.
 */
package vc.thinker.creeper_srv.base.widget.input;

import java.util.TimerTask;

class RecordTimerTask extends TimerTask {
    final RecordingLayout layout;

    RecordTimerTask(RecordingLayout layout) {
        this.layout = layout;
    }

    @Override public void run() {
        layout.elapsedSeconds++;
        layout.handler.post(new TimerTickRunnable(this));
    }
}
