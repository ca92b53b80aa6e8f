/*
 * Called by AcceptTaskButton when its countdown reaches zero or time is already up.
 */
package vc.thinker.creeper_srv.main.home;

public interface OnCountdownFinishedListener {
    void onCountdownFinished();
}
