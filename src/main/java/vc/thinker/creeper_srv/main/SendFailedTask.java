/*
 * Runnable that carries one SendFailedEvent from ChatEventPresenter to its view.
 */
package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.service.base.SendFailedEvent;

/**
 * Shows a SendFailedEvent message through showSendFailed, relying on the view check made when posting.
 */
class SendFailedTask implements Runnable {
    final ChatEventPresenter presenter;
    final SendFailedEvent event;
    SendFailedTask(ChatEventPresenter presenter, SendFailedEvent event){
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void run() {
        // There is no null check here, so the view read at run time must still be set, as it was
        // when posted.
        presenter.view.showSendFailed(event.getMessage());
    }
}
