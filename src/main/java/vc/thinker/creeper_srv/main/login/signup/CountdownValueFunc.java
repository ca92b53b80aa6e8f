package vc.thinker.creeper_srv.main.login.signup;

import rx.functions.Func1;

class CountdownValueFunc implements Func1<Long, Long> {

    final CodeSentSubscriber subscriber;

    CountdownValueFunc(CodeSentSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    // Turns the tick index into the seconds left
    @Override
    public Long call(Long t) {
        // Index 0 gives 59, index 59 gives 0, and index 60 would give -1.
        return 60L - t - 1L;
    }
}
