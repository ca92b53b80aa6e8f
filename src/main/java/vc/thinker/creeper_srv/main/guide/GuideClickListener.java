/*
 * Click handler shared by the guide dialog's close icon and its download area. Close dismisses the
 * dialog, and download saves the QR image at qrUrl to the gallery.
 */
package vc.thinker.creeper_srv.main.guide;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.util.FileUtils;

class GuideClickListener implements View.OnClickListener {
    GuideDialog dialog;
    Context context;
    String qrUrl;
    GuideClickListener(GuideDialog dialog, Context context, String qrUrl) {
        this.dialog = dialog;
        this.context = context;
        this.qrUrl = qrUrl;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dialog.dismiss();
                break;
            case R.id.layout_download: {
                // The toast appears on every tap, but the download itself runs only once at a
                // time.
                Toast.makeText(dialog.getContext(), "正在下载二维码", Toast.LENGTH_LONG).show();
                // The dialog's downloading flag blocks a second save while one is running;
                // QrDownloadCallback clears it whether the save succeeds or fails.
                if (!dialog.downloading) {
                    dialog.downloading = true;
                    FileUtils.saveImageToGallery(context, qrUrl, new QrDownloadCallback(this));
                }
            }
            break;
        }
    }
}
