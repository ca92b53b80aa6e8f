/*
 * Translucent dialog that shows a QR code loaded from the server, with four numbered instruction
 * lines rendered from HTML. One GuideClickListener serves the close icon and the download area. It
 * receives the same url, so the saved image matches the one shown. The downloading field is the
 * in-progress flag that the listener sets and QrDownloadCallback clears.
 */
package vc.thinker.creeper_srv.main.guide;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.util.ImageLoader;
import vc.thinker.weme.client.ClientConfig;

public class GuideDialog extends Dialog {
    public GuideDialog(Context context) {
        super(context, R.style.Theme_Dialog_Translucent);
        setContentView(R.layout.dlg_guide);
        // The QR address is built from ClientConfig.BASE_URL plus a fixed relative path, so it
        // follows whatever base the client is configured with.
        String url = ClientConfig.BASE_URL + "img/jdx_code.jpg";
        ImageView ivQr = (ImageView) findViewById(R.id.iv_qr);
        ImageLoader.display(context, url, ivQr);
        ((TextView) findViewById(R.id.tv_1))
                .setText(Html.fromHtml("<font color=\"#009bdb\">1. </font><font color=\"#000\">微信扫描二维码或输入demo_helper关注示例助手微信公众号。</font>"));
        ((TextView) findViewById(R.id.tv_2))
                .setText(Html.fromHtml("<font color=\"#009bdb\">2. </font><font color=\"#000\">使示例助手首页底部按钮处于蓝色上线状态</font>"));
        ((TextView) findViewById(R.id.tv_3))
                .setText(Html.fromHtml("<font color=\"#009bdb\">3. </font><font color=\"#000\">在示例助手公众号输入: \"@130********\"。 向自己发起一个任务</font>"));
        ((TextView) findViewById(R.id.tv_4))
                .setText(Html.fromHtml("<font color=\"#009bdb\">4. </font><font color=\"#000\">体验接单过程......</font>"));
        final GuideClickListener listener = new GuideClickListener(this, context, url);
        findViewById(R.id.iv_close).setOnClickListener(listener);
        findViewById(R.id.layout_download).setOnClickListener(listener);
    }

    /**
     * Package-private so that GuideClickListener and QrDownloadCallback can read and write it
     * directly. It starts as false, meaning no download is running.
     */
    boolean downloading = false;
}
