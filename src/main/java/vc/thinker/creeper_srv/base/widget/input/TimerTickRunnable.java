/*
 * Posted to the main thread once per RecordTimerTask tick; its run does nothing.
 */
package vc.thinker.creeper_srv.base.widget.input;

class TimerTickRunnable implements Runnable {
    final RecordTimerTask task;

    TimerTickRunnable(RecordTimerTask task) {
        this.task = task;
    }

    @Override public void run() {
    }
}
