/*
 * Runnable that carries one SystemMessageEvent to SystemMessagePresenter's view.
 */
package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.service.base.SystemMessageEvent;

/**
 * Shows a SystemMessageEvent message as a system message, relying on the view check made when posting.
 */
class SystemMessageTask implements Runnable {
    final SystemMessagePresenter presenter;
    final SystemMessageEvent event;
    SystemMessageTask(SystemMessagePresenter presenter, SystemMessageEvent event){
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void run() {
        // There is no null check, and the view is read when the task runs, so it must still be set
        // then.
        presenter.view.showSystemMessage(event.getMessage());
    }
}
