/*
 * Rx subscriber that drives the verify-code button during a countdown: the button is disabled on
 * start, relabelled with each emitted value, and restored at the end.
 */
package vc.thinker.creeper_srv.main.base;

import rx.Subscriber;

import vc.thinker.creeper_srv.R;

class VerifyCodeCountdownSubscriber extends Subscriber<Long> {

    final RequestVerifyCodeClickListener parent;
    VerifyCodeCountdownSubscriber( RequestVerifyCodeClickListener requestVerifyCodeClickListener ) {
        parent = requestVerifyCodeClickListener;
    }

    /**
     * Restores the request label and re-enables the button; used on both completion and error.
     */
    private void resetButton() {
        parent.sendButton.setText(parent.fragment.getString(R.string.request_verify_code));
        parent.sendButton.setEnabled(true);
    }

    @Override
    public void onCompleted() {
        resetButton();
        // Also unsubscribes the fragment's stored countdown.
        parent.fragment.cancelCountdown();
    }

    @Override
    public void onNext(Long time) {
        // The emitted value is formatted into the request_verify_code_again string.
        parent.sendButton.setText(parent.fragment.getContext().getString(R.string.request_verify_code_again, time));
    }

    @Override
    public void onError(Throwable e) {
        resetButton();
        parent.fragment.cancelCountdown();
    }

    @Override
    public void onStart() {
        super.onStart();
        parent.sendButton.setEnabled(false);
    }
}
