package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.service.base.ItemService;

/**
 * Shows an ItemService message through showUpdated; skipped if the view is gone at run time.
 */
class UpdateEventTask implements Runnable {
    final ChatEventPresenter presenter;
    final ItemService event;

    UpdateEventTask(ChatEventPresenter presenter, ItemService event){
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void run() {
        if(presenter.view != null) {
            presenter.view.showUpdated(event.getMessage());
        }
    }
}
