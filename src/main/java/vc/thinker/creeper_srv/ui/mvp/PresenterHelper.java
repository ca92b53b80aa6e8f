/*
 * Runs the presenter steps that BaseMvpDelegate calls, all through the callback: attachPresenter,
 * then attachView, and setRetainInstance when the view is torn down. Each step throws
 * NullPointerException when no presenter can be had.
 */
package vc.thinker.creeper_srv.ui.mvp;

/**
 * Attaches the presenter held by an MvpDelegateCallback, creating it on first need.
 */
public class PresenterHelper<V extends MvpMarker, P extends MvpPresenter<V>> {
    protected MvpDelegateCallback<V, P> callback;

    PresenterHelper(MvpDelegateCallback<V, P> callback) {
        if (callback == null) {
            throw new NullPointerException("MvpDelegateCallback is null!");
        }
        this.callback = callback;
    }

    private P getPresenterOrThrow() {
        P presenter = callback.getPresenter();
        if (presenter == null) {
            throw new NullPointerException("Presenter returned from getPresenter() is null");
        }
        return presenter;
    }

    void attachPresenter() {
        // A presenter that is already set is reused, and createPresenter runs only when
        // getPresenter returns null.
        P presenter = callback.getPresenter();
        if (presenter == null) {
            presenter = callback.createPresenter();
        }
        if (presenter == null) {
            throw new NullPointerException("Presenter is null! Do you return null in createPresenter()?");
        }
        callback.setPresenter(presenter);
    }

    void attachView() {
        P presenter = getPresenterOrThrow();
        V view = callback.getMvpView();
        presenter.attachView(view);
    }

    void setRetainInstance() {
        P presenter = getPresenterOrThrow();
        presenter.setRetainInstance(callback.isRetainingInstance());
    }
}
