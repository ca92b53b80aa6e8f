/*
 * View side of SystemMessagePresenter, taking the MessageRecord from each SystemMessageEvent.
 */
package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

/**
 * Receives SystemMessageEvent messages from SystemMessagePresenter through MainHandler.
 */
public interface SystemMessageView {

    void showSystemMessage(MessageRecord message);
}
