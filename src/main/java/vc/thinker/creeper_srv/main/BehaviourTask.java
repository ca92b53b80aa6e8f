/*
 * Runnable that carries one BehaviourEvent from ChatEventPresenter to its view.
 */
package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.service.base.BehaviourEvent;

/**
 * Shows a BehaviourEvent message through showBehaviour; skipped if the view is gone at run time.
 */
class BehaviourTask implements Runnable {
    final ChatEventPresenter presenter;
    final BehaviourEvent event;
    BehaviourTask(ChatEventPresenter presenter, BehaviourEvent event){
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void run() {
        // The view is read when the task runs, not when it was posted.
        if(presenter.view != null) {
            presenter.view.showBehaviour(event.getMessage());
        }
    }
}
