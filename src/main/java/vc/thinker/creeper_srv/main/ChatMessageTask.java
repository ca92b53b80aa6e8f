/*
 * Runnable that carries one ChatMessageEvent from ChatEventPresenter to its view.
 */
package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.service.base.ChatMessageEvent;

/**
 * Shows a ChatMessageEvent message through showChatMessage; skipped if the view is gone at run time.
 */
class ChatMessageTask implements Runnable {
    final ChatEventPresenter presenter;
    final ChatMessageEvent event;

    ChatMessageTask(ChatEventPresenter presenter, ChatMessageEvent event){
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void run() {
        // Checked at run time, since ChatEventPresenter posts this task without checking.
        if(presenter.view != null) {
            presenter.view.showChatMessage(event.getMessage());
        }
    }
}
