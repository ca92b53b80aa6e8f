/*
 * Shows the completion screen with its back button hidden; tapping the start view opens the guide
 * dialog through OkClickListener, and closing that dialog goes through DismissFinishListener,
 * which opens the guide screen and finishes this activity.
 */
package vc.thinker.creeper_srv.main.login.completeuserinfo;

import android.app.Activity;
import android.os.Bundle;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.ActionBarView;
import vc.thinker.creeper_srv.main.guide.GuideDialog;

public class CompleteOkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_ok);
        ActionBarView actionBarView = (ActionBarView) findViewById(R.id.action_bar_root2);
        actionBarView.hideBackButton();
        findViewById(R.id.tv_start_up).setOnClickListener(new OkClickListener(this));
    }

    void showGuideDialog(){
        GuideDialog dialog = new GuideDialog(this);
        dialog.show();
        dialog.setOnDismissListener(new DismissFinishListener(this));
    }
}
