/*
 * Saves the QR content sent by the page to the gallery on the main thread, letting only one save
 * run at a time through the bridge's saving flag.
 */
package vc.thinker.creeper_srv.main.business.joinin;

import android.widget.Toast;

import vc.thinker.creeper_srv.util.FileUtils;

class SaveQrCodeTask implements Runnable {

    final JsInterface jsInterface;

    final String qrContent;

    SaveQrCodeTask(JsInterface jsInterface, String qrContent) {
        this.jsInterface = jsInterface;
        this.qrContent = qrContent;
    }

    @Override
    public void run() {
        // The toast shows before the check, so a request made during a save still shows it but
        // starts nothing; two quick taps give two toasts and one save.
        Toast.makeText(jsInterface.fragment.getContext(), "正在下载二维码", Toast.LENGTH_LONG).show();
        if (!jsInterface.saving) {
            jsInterface.saving = true;
            FileUtils.saveImageToGallery(jsInterface.fragment.getActivity(), qrContent, new SaveQrCodeCallback(this));
        }
    }
}
