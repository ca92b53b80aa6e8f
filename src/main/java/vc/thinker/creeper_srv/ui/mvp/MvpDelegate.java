/*
 * Lifecycle callbacks a fragment forwards to its delegate; MvpFragment calls each right after the
 * matching framework call.
 */
package vc.thinker.creeper_srv.ui.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface MvpDelegate<V extends MvpMarker, P extends MvpPresenter<V>> {

    void onDestroy();

    void onAttach(Context context);

    void onCreate(Bundle savedInstanceState);

    void onViewCreated(View view, Bundle savedInstanceState);

    void onDestroyView();

    void onActivityCreated(Bundle savedInstanceState);

    void onPause();

    void onSaveInstanceState(Bundle outState);

    void onResume();

    void onStart();

    void onStop();

    void onDetach();
}
