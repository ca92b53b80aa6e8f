/*
 * Success callback of the shop location request: it ends the presenter's loading state and passes
 * the location on.
 */
package vc.thinker.creeper_srv.main.chatting;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.ShopLocation;

/**
 * Delivers a found ShopLocation to the view once the request finishes.
 */
class ShopLocationHandler implements Action1<ShopLocation> {
    private ChattingPresenter presenter;

    ShopLocationHandler(ChattingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ShopLocation shopLocation) {
        // Loading is ended before the view gets the result, so the view sees a finished state.
        presenter.endLoading();
        // getView is read at delivery time, and the location is passed on unchanged.
        presenter.getView().showLocation(shopLocation);
    }
}
