package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.service.base.ComponentService;

/**
 * Shows a ComponentService message through showAdded; skipped if the view is gone at run time.
 */
class AddEventTask implements Runnable {
    final ChatEventPresenter presenter;
    final ComponentService event;
    AddEventTask(ChatEventPresenter presenter, ComponentService event){
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void run() {
        if(presenter.view != null) {
            presenter.view.showAdded(event.getMessage());
        }
    }
}
