/*
 * Success step of an image upload: it writes the returned link onto the pending message, saves the
 * message, then hands it to ServiceController along with the target and content.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.content.Context;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.MessageRepository;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.service.ServiceController;

/**
 * Stores an uploaded image link on the message, then persists and sends it.
 */
class ImageUploadHandler implements Action1<String> {
    private ChattingPresenter presenter;
    private MessageRecord message;
    private Context context;
    private String targetId;
    /**
     * Sent alongside the message by sendDbMessage; it is not written into the message.
     */
    private String content;

    ImageUploadHandler(ChattingPresenter presenter, MessageRecord message, Context context, String targetId, String content) {
        this.presenter = presenter;
        this.message = message;
        this.context = context;
        this.targetId = targetId;
        this.content = content;
    }

    /**
     * Runs once for each link emitted, and each run saves and sends the message again.
     */
    @Override
    public void call(String imageLink) {
        // The image link goes into the category field, not the link field that
        // AudioUploadHandler fills.
        message.setCategory(imageLink);

        // 保存数据库
        MessageRepository.saveMessage(message);
        // Runs after the save, so the message sent is the one already stored with its new field.
        ServiceController.getInstance().sendDbMessage(context, message, targetId, content);
    }
}
