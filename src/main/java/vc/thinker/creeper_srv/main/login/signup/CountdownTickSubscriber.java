/*
 * Forwards each countdown value to the view as an int, reaching the view through the presenter
 * held by CodeSentSubscriber.
 */
package vc.thinker.creeper_srv.main.login.signup;

import rx.functions.Action1;

class CountdownTickSubscriber implements Action1<Long> {

    final CodeSentSubscriber subscriber;

    CountdownTickSubscriber(CodeSentSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void call(Long seconds) {
        subscriber.presenter.getView().updateCountdown(seconds.intValue());
    }
}
