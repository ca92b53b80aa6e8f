package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.model.db.dao.Message2;

/**
 * Receives TaskService messages from SystemMessagePresenter through MainHandler.
 */
public interface SystemMessageView {

    void showSystemMessage(Message2 message);
}
