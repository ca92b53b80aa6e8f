package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.service.base.ShopService;

/**
 * Shows a ShopService message through showRemoved, relying on the view check made when posting.
 */
class SelectEventTask implements Runnable {
    final LocationEventPresenter presenter;
    final ShopService event;
    SelectEventTask(LocationEventPresenter presenter, ShopService event){
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void run() {
        presenter.view.showRemoved(event.getMessage());
    }
}
