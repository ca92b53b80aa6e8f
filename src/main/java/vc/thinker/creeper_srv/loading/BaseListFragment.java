/*
 * Base fragment that inflates a layout chosen by the subclass as its root view, gives typed
 * lookups into that root, and turns load errors into messages for the user. showError sorts the
 * throwable. An HTTP error carried as the cause calls DaoHolder.deleteAll, overwrites the saved
 * access token and shows a login-timeout dialog whose confirm goes to LoginCallback. A direct HTTP
 * error or an unknown host shows a fixed toast, and anything else shows the throwable's message.
 * Toasts are dropped while the fragment has no activity.
 */
package vc.thinker.creeper_srv.loading;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.net.UnknownHostException;

import retrofit.HttpException;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.base.widget.MessageDialog;
import vc.thinker.creeper_srv.model.db.manager.DaoHolder;
import vc.thinker.creeper_srv.ui.mvp.MvpFragment;

/**
 * MVP Fragment实现
 */
public abstract class BaseListFragment<V extends ErrorView, P extends RxPresenter<V>> extends MvpFragment<V, P>
        implements ErrorView {
    private View rootView;

    protected abstract int getLayoutId();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // findView searches this root, so it needs onCreateView to have run first.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    public final <T extends View> T findView(int id) {
        return (T) rootView.findViewById(id);
    }

    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void showError(Throwable throwable) {
        FragmentActivity activity = getActivity();
        // The cause is checked before the throwable itself, so a wrapped HTTP error takes the
        // login path rather than the toast.
        if (throwable.getCause() instanceof HttpException) {
            // Without an activity nothing is cleared or shown.
            if (activity != null) {

                DaoHolder.deleteAll();
                AppPrefs.saveAccessToken(activity, "");
                new MessageDialog(activity, "登录已超时，请重新登录",new LoginCallback(this, activity)).show();

            }
        } else if (throwable instanceof HttpException) {
            showToast("连接服务器失败");
            Log.e("RxFragment", throwable.getMessage());
        } else if (throwable instanceof UnknownHostException) {
            showToast("网络连接失败，请检查网络");
        } else {

            showToast(throwable.getMessage());
        }
    }

    protected final void setTextView(int viewId, String text) {
        View view = findView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void showToast(String message) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(int resId) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
