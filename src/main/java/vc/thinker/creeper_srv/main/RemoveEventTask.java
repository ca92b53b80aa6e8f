package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.service.base.ItemService;

/**
 * Shows an ItemService message through showUpdated; skipped if the view is gone at run time.
 */
class RemoveEventTask implements Runnable {
    final LocationEventPresenter presenter;
    final ItemService event;

    RemoveEventTask(LocationEventPresenter presenter, ItemService event){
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
