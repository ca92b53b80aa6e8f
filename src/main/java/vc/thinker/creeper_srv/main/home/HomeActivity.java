/*
 * Hosts HomeFragment, passes a session id from the launch intent or later intents to it, and
 * clears new-task alerts. createContentFragment builds the fragment, passes the intent extras as
 * its arguments and sets its session id. onCreate, onResume and createContentFragment each stop
 * the new-task tone and cancel notification 10. onCreate also registers PgyUpdateManager.
 */
package vc.thinker.creeper_srv.main.home;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pgyersdk.update.PgyUpdateManager;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.main.base.BaseTaskActivity;
import vc.thinker.creeper_srv.main.topnewtask.dialog.NewTaskTone;

public class HomeActivity extends BaseTaskActivity{

    private HomeFragment homeFragment;

    @Override
    protected Fragment createContentFragment() {
        homeFragment=new HomeFragment();
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            String sessionId = extras.getString("session_id");
            if(sessionId!=null){
                homeFragment.setSessionId(sessionId);
            }
            homeFragment.setArguments(extras);
        }
        handleIntent(getIntent());
        dismissNotification();
        return homeFragment;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        handleIntent(getIntent());
        dismissNotification();
        PgyUpdateManager.register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        dismissNotification();
    }

    /**
     * Uses homeFragment, so it must run only after createContentFragment has set it.
     */
    private void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if(extras!=null){
            String sessionId = extras.getString("session_id");
            if(sessionId!=null){
                homeFragment.setSessionId(sessionId);
            }
        }
    }

    private void dismissNotification(){
        NewTaskTone.stopNewTaskTone(this);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels only the notification posted with id 10.
        notificationManager.cancel(10);
    }
}
