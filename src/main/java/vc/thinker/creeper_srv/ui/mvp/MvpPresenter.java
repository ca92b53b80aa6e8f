/*
 * Presenter contract: it takes its view and learns whether its instance is retained.
 */
package vc.thinker.creeper_srv.ui.mvp;

public interface MvpPresenter<V extends MvpMarker> {
    //绑定View
    void attachView(V view);

    void setRetainInstance(boolean retainInstance);
}
