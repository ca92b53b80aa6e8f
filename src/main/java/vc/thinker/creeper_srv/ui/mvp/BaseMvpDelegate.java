/*
 * Default lifecycle delegate for MvpFragment; only two of its callbacks act. When the view is
 * created, it makes sure a presenter exists, creating one through the callback if needed, and
 * attaches the fragment as its view. When the view is destroyed, it tells the presenter whether
 * the instance is being retained. The helper is built from the callback on first use.
 */
package vc.thinker.creeper_srv.ui.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class BaseMvpDelegate<V extends MvpMarker, P extends MvpPresenter<V>> implements MvpDelegate<V, P> {
    protected MvpDelegateCallback<V, P> callback;
    protected PresenterHelper<V, P> presenterHelper;

    public BaseMvpDelegate(MvpDelegateCallback<V, P> callback) {
        // A null callback fails here rather than at the first lifecycle call.
        if (callback == null) {
            throw new NullPointerException("MvpDelegateCallback is null!");
        }
        this.callback = callback;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onAttach(Context context) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // attachPresenter must come first, since attachView throws when no presenter is set.
        getPresenterHelper().attachPresenter();
        getPresenterHelper().attachView();
    }

    @Override
    public void onDestroyView() {
        getPresenterHelper().setRetainInstance();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDetach() {

    }

    protected PresenterHelper<V, P> getPresenterHelper() {
        if (presenterHelper == null) {
            presenterHelper = new PresenterHelper<>(callback);
        }
        return presenterHelper;
    }
}
