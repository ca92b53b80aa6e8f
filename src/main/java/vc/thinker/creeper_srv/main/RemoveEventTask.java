package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.service.base.ShopService;

/**
 * Shows a ShopService message through showRemoved, relying on the view check made when posting.
 */
class RemoveEventTask implements Runnable {
    final ChatEventPresenter presenter;
    final ShopService event;
    RemoveEventTask(ChatEventPresenter presenter, ShopService event){
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void run() {
        presenter.view.showRemoved(event.getMessage());
    }
}
