/*
 * MVP fragment base that shows both toast overloads as long toasts. The resource-id form resolves
 * the string and delegates to the String form, and both are final.
 */
package vc.thinker.creeper_srv.main.base;

import android.widget.Toast;

import vc.thinker.creeper_srv.base.BaseMvpFragment;
import vc.thinker.creeper_srv.loading.LoadingPresenter;
import vc.thinker.creeper_srv.loading.LoadingView;

public abstract class BaseToastFragment<V extends LoadingView, P extends LoadingPresenter<V>> extends BaseMvpFragment<V, P> {
    @Override
    public final void showToast ( int resId) {
        this.showToast( getString(resId) );
    }

    @Override
    public final void showToast ( String toast ) {
        Toast.makeText(this.getContext(), toast, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
