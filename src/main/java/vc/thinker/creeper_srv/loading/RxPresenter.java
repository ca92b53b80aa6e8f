/*
 * Presenter base that keeps its view through a weak reference and collects Rx subscriptions so
 * they can be cancelled together. setRetainInstance drops the view and clears the subscriptions.
 * After that, getView returns null until attachView is called again.
 */
package vc.thinker.creeper_srv.loading;

import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;

public abstract class RxPresenter<V extends ErrorView> implements MvpPresenter<V> {
    /**
     * Weak, so the presenter does not keep a destroyed view in memory; get() can return null once
     * the view is collected.
     */
    private WeakReference<V> viewRef;
    private CompositeSubscription compositeSubscription;

    public void addSubscription(Subscription subscription) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }


    @Override
    public void setRetainInstance(boolean isRetainInstance) {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        if (compositeSubscription != null) {
            // clear unsubscribes everything collected so far but leaves the composite usable for
            // later addSubscription calls.
            compositeSubscription.clear();
        }
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }


    public Action1<Throwable> getErrorAction() {
        return new ErrorHandler(this);
    }
}
