/*
 * Turns incoming messages into app events and system notifications. Chat messages are saved and
 * posted as ChatMessageEvent, behaviour messages are posted as BehaviourEvent, system messages are
 * posted as SystemMessageEvent and may start or stop the new-task alert, and responses are saved
 * or deleted by channel before a SendResponseEvent goes out. Notifications are shown only while
 * the app is not in the foreground, and each one is followed by a status call to
 * ServiceController. One shared instance keeps the context it was first created with.
 */
package vc.thinker.creeper_srv.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.main.topnewtask.dialog.NewTaskTone;
import vc.thinker.creeper_srv.model.db.MessageRepository;
import vc.thinker.creeper_srv.model.db.dao.Customer;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.db.manager.ComponentManager;
import vc.thinker.creeper_srv.model.db.manager.MessageManager;
import vc.thinker.creeper_srv.service.base.SendResponseEvent;
import vc.thinker.creeper_srv.service.base.ChatMessageEvent;
import vc.thinker.creeper_srv.service.base.BehaviourEvent;
import vc.thinker.creeper_srv.service.base.SystemMessageEvent;
import vc.thinker.creeper_srv.util.AppUtils;

public class NotificationHelper {

    private static NotificationHelper instance;
    private Context context;

    private NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * The first call's context is kept; later calls return the same instance and ignore their
     * argument.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    /**
     * id picks the notification slot, so a later call with the same id replaces the one shown;
     * data is started as an activity when the notification is tapped.
     */
    private void showNotification(int id, Intent data, String title, String msg, boolean ongoing, boolean autoCancel) {
        // Request code 0 with FLAG_UPDATE_CURRENT means calls whose intents match, such as two
        // chat intents, share one PendingIntent, and the newest extras replace the older ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, data, PendingIntent.FLAG_UPDATE_CURRENT);
        // Dismissing the notification broadcasts "action_start_creeper", which MessageService
        // registers its ControlReceiver for.
        Intent nextIntent = new Intent("action_start_creeper");
        PendingIntent deleteIntent = PendingIntent.getBroadcast(context, 0, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The vibration pattern waits 0 ms, vibrates 100 ms, then pauses 300 ms.
        Notification.Builder builder = new Notification.Builder(context).setSmallIcon(R.drawable.icon_notification).
                setContentTitle(title).setTicker(title).setContentText(msg)
                .setDefaults(Notification.DEFAULT_SOUND).setLights(Color.YELLOW, 0, 2000)
                .setVibrate(new long[]{0, 100, 300}).setOngoing(ongoing)
                .setAutoCancel(autoCancel)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(deleteIntent);
        Notification notification;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.getNotification();
        } else {
            notification = builder.build();
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(id, notification);
        ServiceController.getInstance().sendStatus(context, false);
    }

    /**
     * Priority 1 is handled as a chat message and priority 2 as a behaviour message; any other
     * priority does nothing.
     */
    private void dispatchMessage(MessageRecord message, String content, User user, Customer customer) {
        if (message != null) {
            switch (message.getPriority()) {
                case 1:
                    // Send status is set to 0 before the message is saved and posted.
                    message.setSendStatus(0);
                    MessageManager.saveMessage(message);
                    EventBus.getDefault().post(new ChatMessageEvent(message));
                    // Notifies only while the app is not in the foreground. The chat session id comes
                    // from the message content. A non-empty category shows a new-picture text, a
                    // link shows a new-voice text, and otherwise the summary is shown.
                    if (AppUtils.isAppNotInForeground(context)) {
                        Intent intent = new Intent("action.task.chatting");
                        Bundle bundle = new Bundle();
                        bundle.putString("session_id", message.getContent());
                        intent.putExtras(bundle);
                        String msg = message.getSummary();
                        if (!TextUtils.isEmpty(message.getCategory())) {
                            msg = "收到新的图片";
                        } else if (!TextUtils.isEmpty(message.getLink())) {
                            msg = "收到新的语音";
                        }
                        showNotification(11, intent, "您有新的消息", msg, false, true);
                    }
                    // The customer's component is stored, then attached to the message.
                    if (customer != null) {
                        ComponentManager.saveComponent(customer);
                        message.setComponent(customer);
                    }
                    break;
                // Behaviour messages are only posted, without saving or notifying.
                case 2:
                    EventBus.getDefault().post(new BehaviourEvent(message));
                    break;
            }
        }
    }

    /**
     * Label "10000" plays the new-task tone and shows ongoing notification 10, which does not
     * auto-cancel. Label "10001" stops the tone and cancels it. Both happen only out of the
     * foreground, but the event is posted for every label.
     */
    public void postSystemMessage(String label, String summary, List<String> tags, Long createdAt) {
        // The record is built from just these four values.
        MessageRecord message = new MessageRecord();
        message.setLabel(label);
        message.setSummary(summary);
        message.setTags(tags);
        message.setCreatedAt(createdAt);
        if (AppUtils.isAppNotInForeground(context)) {
            if ("10000".equals(label)) {
                NewTaskTone.playNewTaskTone(context);
                Intent intent = new Intent("action.new.task.message");
                Bundle bundle = new Bundle();
                bundle.putBoolean("has_new_task", true);
                intent.putExtras(bundle);
                showNotification(10, intent, "您有新的任务", "点击查看详情", true, false);
            } else if ("10001".equals(label)) {
                NewTaskTone.stopNewTaskTone(context);
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(10);
            }
            Log.d("MessageHandler", "post sys message:" + label);
        }

        Log.d("MessageHandler", "post sys message:" + label);
        EventBus.getDefault().post(new SystemMessageEvent(message));
    }

    /**
     * Skips a null message and one with an empty senderName, which serves as its key. Channel 1
     * saves it and continues with the record the repository returns, channel 3 deletes the stored
     * message keyed by senderName, and any other channel only posts the event.
     */
    public void postResponse(MessageRecord message, int channel) {
        if (message == null) {
            return;
        }
        if (TextUtils.isEmpty(message.getSenderName())) {
            return;
        }
        message.setChannel(channel);
        if (1 == channel) {
            message = MessageRepository.saveMessage(message);
        } else if (3 == channel) {
            MessageRepository.deleteMessageByKey(message.getSenderName());
        }
        Log.d("MessageHandler", "post response message");
        EventBus.getDefault().post(new SendResponseEvent(message));
    }

    /**
     * Public entry point; it passes no user to the private dispatch.
     */
    public void dispatchMessage(MessageRecord message, String content, Customer customer) {
        dispatchMessage(message, content, null, customer);
    }
}
