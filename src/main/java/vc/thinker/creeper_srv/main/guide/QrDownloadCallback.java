/*
 * Result handler for saving the guide QR code. It clears the dialog's downloading flag and shows a
 * toast with the outcome, including the saved path on success.
 */
package vc.thinker.creeper_srv.main.guide;

import android.widget.Toast;

import vc.thinker.creeper_srv.util.SaveResultCallback;

class QrDownloadCallback implements SaveResultCallback {
    private GuideClickListener clickListener;
    QrDownloadCallback(GuideClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFailure() {
        // The flag is cleared on both outcomes, so a later tap can start a new download.
        clickListener.dialog.downloading = false;
        Toast.makeText(clickListener.context, "下载二维码失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(String path) {
        clickListener.dialog.downloading = false;
        Toast.makeText(clickListener.context, "二维码已保存在:" + path, Toast.LENGTH_LONG).show();
    }
}
