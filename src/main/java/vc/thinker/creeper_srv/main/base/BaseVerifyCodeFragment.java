/*
 * Base for fragments with a phone field and a request-code button. A click validates the number,
 * calls onVerifyCodeRequested and starts a 60-step countdown on the button. The countdown
 * subscription is kept here so it can be stopped when the fragment is destroyed.
 */
package vc.thinker.creeper_srv.main.base;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import rx.Subscription;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.loading.LoadingPresenter;
import vc.thinker.creeper_srv.loading.LoadingView;

public abstract class BaseVerifyCodeFragment<V extends LoadingView, P extends LoadingPresenter<V>> extends BaseToastFragment<V, P> {

    /**
     * 倒计时
     */
    Subscription countdown;

    /**
     * Empty hook for subclasses. It is called only with a non-blank number that passed
     * PhoneUtils.isValidPhone.
     */
    protected void onVerifyCodeRequested(String phone) {
    }

    /**
     * Does nothing if no countdown was started or it has already been unsubscribed.
     */
    void cancelCountdown() {
        if (countdown != null && !countdown.isUnsubscribed()) {
            countdown.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountdown();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain views with the ids phone and request_verify_code.
        EditText phone = (EditText) findView(R.id.phone);
        TextView request = (TextView) this.findView(R.id.request_verify_code);
        request.setOnClickListener(new RequestVerifyCodeClickListener(this, phone, request));
    }
}
