/*
 * Base activity for task screens. It hosts one content fragment from the subclass, shows system
 * messages as a sliding notice banner or a dialog, and counts the open screens for each task. The
 * system message presenter is attached in onResume and detached in onPause, so messages are shown
 * only while the screen is resumed. onCreate and onDestroy raise and lower a shared per-task count
 * that TaskCancelCallback reads. onStart and onStop report false and true to ServiceController.
 */
package vc.thinker.creeper_srv.main.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.MessageDialog;
import vc.thinker.creeper_srv.main.SystemMessagePresenter;
import vc.thinker.creeper_srv.main.SystemMessageView;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.service.MainHandler;
import vc.thinker.creeper_srv.service.ServiceController;
import vc.thinker.creeper_srv.loading.BaseListFragment;
import vc.thinker.creeper_srv.util.AppUtils;

public abstract class BaseTaskActivity extends AppCompatActivity implements SystemMessageView {
    private Fragment contentFragment;
    private SystemMessagePresenter<SystemMessageView> systemMessagePresenter;
    private TaskRecord taskEntity;
    /**
     * Number of live instances per task, shared by all instances and keyed through TaskRecord's
     * equals and hashCode. An entry is removed instead of being set to 0, so every key present has
     * a count of at least 1.
     */
    static HashMap<TaskRecord, Integer> taskCounts = new HashMap<>();

    /**
     * Slides the banner down from one full height above (Y from -100% to 0 over 300 ms), sets its
     * text and click target, and schedules a hide after 10 seconds. Does nothing if the layout has
     * no notice view.
     */
    private void showNotice(String notice, final List<String> tags, final String status) {
        final View viewNotice = findViewById(R.id.layout_notice);
        if(viewNotice != null) {
            viewNotice.setVisibility(View.VISIBLE);
            viewNotice.setOnClickListener(new NoticeClickListener( this, status, tags ));
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    -1f,
                    Animation.RELATIVE_TO_SELF,
                    0f);
            translateAnimation.setDuration(300l);
            viewNotice.startAnimation(translateAnimation);
            ((TextView) viewNotice.findViewById(R.id.tv_content)).setText(notice);

            // Each call posts its own hide. A notice shown again within 10 seconds is therefore
            // hidden by the earlier call's timer.
            MainHandler.postDelayed(new NoticeHideRunnable(this, viewNotice), 10 * 1000l);
        }
    }

    /**
     * Called in every onCreate. It may return null, in which case no fragment is added.
     */
    protected abstract Fragment createContentFragment();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to every fragment the support manager holds, so fragments see
        // results of requests the activity started.
        for (Fragment fragment: getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs as soon as any fragment is not a BaseListFragment or has
        // caching disabled. If every fragment is a cache-enabled BaseListFragment, back does
        // nothing.
        List<Fragment> fragments = getSupportFragmentManager()
                .getFragments();
        if(fragments == null  || fragments.size() == 0) {
            super.onBackPressed();
            return;
        }
        for (Fragment fragment: fragments) {
            if(fragment instanceof BaseListFragment) {
                if(((BaseListFragment) fragment).isCacheEnabled()) {
                }
                else {
                    super.onBackPressed();
                    return;
                }
            }
            else {
                super.onBackPressed();
                return;
            }
        }
    }

    @Override
    public void showSystemMessage(MessageRecord systemMessage) {
        if(systemMessage == null)
            return;
        String message = systemMessage.getSummary();
        // Only label 10003 (task pulled back by platform support) and label 99999 (logged in
        // elsewhere) get a dialog. Confirming the 10003 dialog goes through TaskCancelCallback.
        // The other labels listed here do nothing in this chain.
        if("10000".equals(systemMessage.getLabel())) {
        }
        else if("10003".equals(systemMessage.getLabel())) {
            MessageDialog dialog = new MessageDialog(this, "任务被平台客服拉回", new TaskCancelCallback(this, systemMessage));
            dialog.show();
        }
        else if("10002".equals(systemMessage.getLabel())) {
        }
        else if("10000".equals(systemMessage.getLabel())) {
        }
        else if("10001".equals(systemMessage.getLabel())) {
        }
        else if("99999".equals(systemMessage.getLabel())) { //登录失效
            // The token is cleared before the dialog appears, whether or not the user later
            // confirms.
            AppPrefs.saveAccessToken(this, "");
            MessageDialog dialog = new MessageDialog(this, "您的账号已在别处登录", new LogoutCallback(this));
            dialog.show();
        }
        // Any message with a non-empty summary also gets the banner, whatever its label, including
        // 10003 and 99999.
        if(!TextUtils.isEmpty(message)) {

            showNotice(message, systemMessage.getTags(), systemMessage.getLabel());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_base);
        android.support.v7.app.ActionBar ab = getSupportActionBar();
        if(ab != null)
            ab.hide();
        contentFragment = createContentFragment();
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the earlier fragment, and the newly created one is never attached.
        if(savedInstanceState == null && contentFragment != null)
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.layout_container, contentFragment).commit();
        systemMessagePresenter = new SystemMessagePresenter<>();
        // Task from the starting intent under "task_entity". Screens opened without one are not
        // counted.
        taskEntity = getIntent().getParcelableExtra("task_entity");
        if(taskEntity != null) {
            // Example: opening two screens for the same task makes its count 2.
            if(taskCounts.containsKey(taskEntity)) {
                Integer count = taskCounts.get(taskEntity);
                taskCounts.put(taskEntity, count + 1);
            }
            else {
                taskCounts.put(taskEntity, 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(taskEntity != null) {
            Integer count = taskCounts.get(taskEntity);
            // Assumes a matching onCreate counted this task. At 1 the entry is removed.
            if(count == 1) {
                taskCounts.remove(taskEntity);
            }
            else {
                taskCounts.put(taskEntity, count - 1);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the attach in onResume.
        systemMessagePresenter.detach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        systemMessagePresenter.attach(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ServiceController.getInstance().sendStatus(getApplicationContext(), false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports true only when AppUtils.isAppNotInForeground returns true and a non-empty access
        // token is stored.
        if(AppUtils.isAppNotInForeground(this) && !TextUtils.isEmpty(AppPrefs.getAccessToken(this)))
            ServiceController.getInstance().sendStatus(getApplicationContext(), true);
    }
}
