/*
 * Declares accessors for a view's presenter and its view, a factory method, and a flag saying
 * whether the instance is retained.
 */
package vc.thinker.creeper_srv.ui.mvp;

/**
 * Callbacks the delegate uses to find, create and attach a view's presenter.
 */
public interface MvpDelegateCallback<V extends MvpMarker, P extends MvpPresenter<V>> {
    P getPresenter();

    void setPresenter(P presenter);

    P createPresenter();

    V getMvpView();

    boolean isRetainingInstance();
}
