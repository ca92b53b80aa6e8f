/*
 * Binds ChatMessageAdapter's two hooks to ChattingFragmentImpl, so resending and sender lookup use
 * the fragment's logic.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.app.Activity;

import vc.thinker.creeper_srv.main.chat.ChatMessageAdapter;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.db.dao.User;

/**
 * Adapter whose resend and user lookup hooks delegate to the owning fragment.
 */
class ChattingMessageAdapter extends ChatMessageAdapter {
    final ChattingFragmentImpl fragment;

    public ChattingMessageAdapter(ChattingFragmentImpl fragment, Activity activity, TaskRecord task) {
        super(activity, task);
        this.fragment = fragment;
    }

    @Override
    protected void resend(MessageRecord message) {
        // A resend tap goes straight to the fragment; the adapter keeps no send state of its own.
        fragment.resendMessage(message);
    }

    @Override
    protected User findUser(Long senderId) {
        // The fragment's result is returned unchanged.
        return fragment.findUser(senderId);
    }
}
