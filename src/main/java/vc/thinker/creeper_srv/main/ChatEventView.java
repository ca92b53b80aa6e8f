package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

/**
 * Receives event messages from ChatEventPresenter through MainHandler.
 */
public interface ChatEventView {

    void showAdded(MessageRecord message);

    void showRemoved(MessageRecord message);

    void showUpdated(MessageRecord message);

    void showSelected(MessageRecord message);
}
