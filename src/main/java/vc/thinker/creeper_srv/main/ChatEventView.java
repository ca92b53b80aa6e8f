/*
 * View side of ChatEventPresenter; each method takes the MessageRecord from the matching event's
 * getMessage.
 */
package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

/**
 * Receives event messages from ChatEventPresenter through MainHandler.
 */
public interface ChatEventView {

    void showSendResponse(MessageRecord message);

    void showSendFailed(MessageRecord message);

    void showChatMessage(MessageRecord message);

    void showBehaviour(MessageRecord message);
}
