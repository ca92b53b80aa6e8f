package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.model.db.dao.Message2;

/**
 * Receives event messages from ChatEventPresenter through MainHandler.
 */
public interface ChatEventView {

    void showAdded(Message2 message);

    void showRemoved(Message2 message);

    void showUpdated(Message2 message);

    void showSelected(Message2 message);
}
