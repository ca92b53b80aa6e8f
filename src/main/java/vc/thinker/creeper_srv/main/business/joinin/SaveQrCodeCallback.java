/*
 * Reports a QR code save result with a long toast and clears the bridge's saving flag, so another
 * save can start.
 */
package vc.thinker.creeper_srv.main.business.joinin;

import android.widget.Toast;

import vc.thinker.creeper_srv.util.SaveResultCallback;

class SaveQrCodeCallback implements SaveResultCallback {

    final SaveQrCodeTask task;

    SaveQrCodeCallback(SaveQrCodeTask task) {
        this.task = task;
    }

    @Override
    public void onFailure() {
        task.jsInterface.saving = false;
        Toast.makeText(task.jsInterface.fragment.getContext(), "下载二维码失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(String path) {
        task.jsInterface.saving = false;
        // The saved file path from the callback is appended to the message.
        Toast.makeText(task.jsInterface.fragment.getContext(), "二维码已保存在:" + path, Toast.LENGTH_LONG).show();
    }
}
