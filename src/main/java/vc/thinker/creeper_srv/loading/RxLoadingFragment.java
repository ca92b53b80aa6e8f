/*
 * Fragment base that shows a loading dialog after an 80 ms delay, counts nested show and hide
 * calls, and turns HTTP errors into update prompts or a toast. The update prompts use listener
 * classes that call showLoading and then checkForUpdate; the update-check callbacks call
 * hideLoading to balance the counter. The handler and dialog are created in onViewCreated, so
 * loading calls must come after it.
 */
package vc.thinker.creeper_srv.loading;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.pgyersdk.update.PgyUpdateManager;

import retrofit.HttpException;

import vc.thinker.creeper_srv.LoadingDialog;
import vc.thinker.creeper_srv.base.widget.ConfirmDialog;
import vc.thinker.creeper_srv.base.widget.MessageDialog;

public abstract class RxLoadingFragment<V extends LoadingView, P extends LoadingPresenter<V>>
        extends BaseListFragment<V, P> implements LoadingView {
    /**
     * Counts showLoading calls not yet matched by hideLoading, and the dialog closes only when the
     * count reaches zero or less. For example, show, show, hide leaves 1 and keeps the dialog; one
     * more hide closes it.
     */
    private int loadingCount = 0;//加载的计数器
    private Handler handler;
    /**
     * A single shared task, so one removeCallbacks in hideLoading cancels every delayed show still
     * pending.
     */
    private Runnable showDelayedTask = new ShowDialogTask(this);
    LoadingDialog loadingDialog;

    void checkForUpdate() {
        final Activity context = getActivity();
        PgyUpdateManager.register(context,
                new UpdateCheckListener(this, context));
    }

    /**
     * hideLoading runs first so that the failed request's loading step is counted as finished
     * before any dialog or toast appears.
     */
    @Override
    public void showError(Throwable throwable) {
        hideLoading();
        Activity context = getActivity();
        if (throwable instanceof HttpException) {
            Log.e("RxLoadingFragment", ((HttpException) throwable).response().raw().toString());
            int code = ((HttpException) throwable).code();
            // 302 offers an optional update through a confirm/cancel dialog; 301 shows a message
            // whose confirm starts the update check. Any other code only gets a toast with the
            // code.
            switch (code) {
                case 302: {
                    new ConfirmDialog(context, "app版本不支持该功能, 是否马上更新?", "升级", "取消",
                            new UpdateDialogListener(this)).show();
                }
                break;
                case 301: {
                    new MessageDialog(context, "您必须更新应用才能继续使用, 是否马上更新?", new UpdateConfirmListener(this)).show();
                }
                break;
                default:
                    this.showToast("连接服务器失败 " + code);
                    break;
            }

        } else {
            super.showError(throwable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(this.getActivity());

        handler = new Handler();
    }

    @Override
    public void showLoading() {
        loadingCount++;
        //延时80后显示出加载
        //如果在80ms内hide被调用, 则可避免加载的对话框被show出来.
        handler.postDelayed(showDelayedTask, 80);

    }

    @Override
    public void hideLoading() {

        loadingCount--;
        if (loadingCount <= 0) {
            handler.removeCallbacks(showDelayedTask);//移除延迟显示的dialog
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * The dialog belongs to this view's window: a delayed show still pending is dropped and a
     * shown dialog is closed with the view.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacks(showDelayedTask);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
    }
}
