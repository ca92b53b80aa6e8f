/*
 * Handles taps on the accept button and the close icon. The dialog is always dismissed first,
 * which stops the tone and the countdown, and then accept or reject is passed to the listener.
 */
package vc.thinker.creeper_srv.main.topnewtask.dialog;

import android.view.View;

import vc.thinker.creeper_srv.R;

class DialogClickListener implements View.OnClickListener {
    final NewTaskDialog dialog;
    final TaskDialogListener listener;

    DialogClickListener(NewTaskDialog dialog, TaskDialogListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        // Any other view id only dismisses the dialog.
        switch (v.getId()) {
            case R.id.btn_accept_task:
                listener.onAccept();
                break;
            case R.id.iv_close:
                listener.onReject();
                break;
        }
    }
}
