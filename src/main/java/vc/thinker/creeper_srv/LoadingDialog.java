/*
 * Builds a title-less dialog from dlg_loading with a translucent theme and starts its frame
 * animation in the constructor, so the spinner is already running when the dialog is shown.
 */
package vc.thinker.creeper_srv;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Window;
import android.widget.ImageView;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        // The loading Dialog uses a translucent theme.
        super(context, R.style.Theme_Loading_Dialog_Translucent);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_loading);

        // The cast assumes the iv_loading drawable is an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        ImageView loading = (ImageView) findViewById(R.id.iv_loading);
        ((AnimationDrawable) loading.getDrawable()).start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
