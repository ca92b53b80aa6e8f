package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.model.db.dao.Message2;

/**
 * Receives TaskService messages from PlaceEventPresenter through MainHandler.
 */
public interface PlaceEventView {

    void showPlaceDetail(Message2 message);
}
