/*
 * Builds a one-second countdown stream that a caller subscribes to.
 */
package vc.thinker.creeper_srv.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class CountdownUtils {

    public static Subscription countdown(int totalSeconds, Subscriber<Long> s) {

        // interval emits 0, 1, 2… one second apart; each tick becomes totalSeconds minus the tick,
        // and the stream stops after totalSeconds+1 items. For example, 3 gives 3, 2, 1, 0, the
        // first after one second, then completes.
        Observable<Long> observable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CountdownFunc(totalSeconds))
                .take(totalSeconds + 1);
        // Values arrive on the main thread; the caller keeps the returned Subscription to stop the
        // countdown early.
        return observable.subscribe(s);
    }


}
