/*
 * Opens the chat screen for a task. The content fragment is a ChattingFragmentImpl, given the task
 * record and the read-only flag from the intent. On creation the activity cancels the notification
 * with id 11 and may open a guide screen. On pause it hides the soft keyboard.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.base.widget.input.KeyboardUtils;
import vc.thinker.creeper_srv.main.base.BaseTaskActivity;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

public class ChattingActivity extends BaseTaskActivity {

    @Override
    protected Fragment createContentFragment() {
        final BaseChattingFragment fragment = new ChattingFragmentImpl();

        Intent intent = getIntent();
        TaskRecord entity = intent.getParcelableExtra("task_entity");
        // Without a task_entity extra the fragment gets no arguments at all, not even the readonly
        // flag. When the extra is present, readonly defaults to false if it is absent.
        if (entity != null) {
            Bundle b = new Bundle();
            b.putParcelable("task_entity", entity);
            b.putBoolean("readonly", intent.getBooleanExtra("readonly", false));
            fragment.setArguments(b);
        }

        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(11);

        // The guide opens only when AppPrefs.consumeChattingGuide returns true.
        if (AppPrefs.consumeChattingGuide(this)) {
            Navigator.openGuide(this, 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hiding the keyboard on pause keeps it from staying up after the user leaves the chat.
        KeyboardUtils.hideKeyboard(ChattingActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
