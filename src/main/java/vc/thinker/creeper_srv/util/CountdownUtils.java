package vc.thinker.creeper_srv.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.u;

public class CountdownUtils {

    /**
     * Each value reaching s comes from CountdownFunc, i.e. totalSeconds minus the upstream number.
     * The returned Subscription is the caller's handle to stop it.
     */
    public static Subscription countdown(int totalSeconds, u<Long> s) {

        Observable<Long> observable = Observable.a(1, TimeUnit.SECONDS).b(Schedulers.io())
                .a(AndroidSchedulers.a())
                .c(new CountdownFunc(totalSeconds))
                .a(totalSeconds + 1);
        return observable.b(s);
    }


}
