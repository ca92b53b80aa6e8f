/*
 * Receives accept or reject decisions from the new-task dialog and its countdown.
 */
package vc.thinker.creeper_srv.main.topnewtask.dialog;

public interface TaskDialogListener {
    void onAccept();

    void onReject();
}
