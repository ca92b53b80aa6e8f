/*
 * Runnable that carries one SendResponseEvent from ChatEventPresenter to its view.
 */
package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.service.base.SendResponseEvent;

/**
 * Shows a SendResponseEvent message through showSendResponse; skipped if the view is gone at run time.
 */
class SendResponseTask implements Runnable {
    final ChatEventPresenter presenter;
    final SendResponseEvent event;
    SendResponseTask(ChatEventPresenter presenter, SendResponseEvent event){
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void run() {
        // Needed because ChatEventPresenter posts this task even when no view is attached.
        if(presenter.view != null) {
            presenter.view.showSendResponse(event.getMessage());
        }
    }
}
