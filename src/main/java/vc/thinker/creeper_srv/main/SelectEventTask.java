package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.service.base.OrderService;

/**
 * Shows an OrderService message through showSelected; skipped if the view is gone at run time.
 */
class SelectEventTask implements Runnable {
    final ChatEventPresenter presenter;
    final OrderService event;
    SelectEventTask(ChatEventPresenter presenter, OrderService event){
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void run() {
        if(presenter.view != null) {
            presenter.view.showSelected(event.getMessage());
        }
    }
}
