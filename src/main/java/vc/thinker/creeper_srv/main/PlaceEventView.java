package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

/**
 * Receives TaskService messages from PlaceEventPresenter through MainHandler.
 */
public interface PlaceEventView {

    void showPlaceDetail(MessageRecord message);
}
