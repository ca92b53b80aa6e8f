/*
 * Success step of an audio upload: it writes the returned link onto the pending message, saves the
 * message, then hands it to ServiceController for sending.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.content.Context;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.MessageRepository;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.service.ServiceController;

/**
 * Stores an uploaded audio link on the message, then persists and sends it.
 */
class AudioUploadHandler implements Action1<String> {
    private ChattingPresenter presenter;
    private MessageRecord message;
    private Context context;
    /**
     * Passed unchanged to sendDbMessage together with content; neither is written into the
     * message.
     */
    private String targetId;
    private String content;

    AudioUploadHandler(ChattingPresenter presenter, MessageRecord message, Context context, String targetId, String content) {
        this.presenter = presenter;
        this.message = message;
        this.context = context;
        this.targetId = targetId;
        this.content = content;
    }

    /**
     * Runs once for each link the upload emits, and every run saves and sends the message again.
     */
    @Override
    public void call(String audioLink) {
        // Mutates the caller's message in place; any other holder of this object sees the new
        // link.
        message.setLink(audioLink);

        // 保存数据库
        MessageRepository.saveMessage(message);
        // Sending follows the save, so the stored record already has the link.
        ServiceController.getInstance().sendDbMessage(context, message, targetId, content);
    }
}
