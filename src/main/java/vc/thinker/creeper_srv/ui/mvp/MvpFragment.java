/*
 * Support fragment that forwards each lifecycle callback to an MvpDelegate after running the
 * framework's own handling. It also serves as the delegate's callback: it holds the presenter and
 * offers itself as the view. The delegate is created on first use as a BaseMvpDelegate, and
 * subclasses may override getDelegate to supply another.
 */
package vc.thinker.creeper_srv.ui.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

public abstract class MvpFragment<V extends MvpMarker, P extends MvpPresenter<V>> extends Fragment
        implements MvpDelegateCallback<V, P>, MvpMarker {

    protected MvpDelegate<V, P> delegate;
    /**
     * Set through setPresenter when the view is created and null before that; RefreshListener
     * reads it directly.
     */
    public P presenter;

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public P getPresenter() {
        return this.presenter;
    }

    @Override
    public V getMvpView() {
        // Unchecked cast, so a subclass must implement V or the presenter gets a view of the wrong
        // type.
        return (V) this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDelegate().onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getDelegate().onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getDelegate().onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getDelegate().onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        getDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDelegate().onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDelegate().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDelegate().onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean isRetainingInstance() {
        FragmentActivity activity = getActivity();
        // Retaining counts only when retain-instance is set and the activity is being recreated
        // for a configuration change. Without an activity it is false.
        boolean changingConfigurations = activity != null && activity.isChangingConfigurations();
        return getRetainInstance() && changingConfigurations;
    }

    protected MvpDelegate<V, P> getDelegate() {
        if (delegate == null) {
            delegate = new BaseMvpDelegate<>(this);
        }
        return delegate;
    }
}
