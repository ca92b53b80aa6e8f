package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.service.base.TaskService;

/**
 * Shows a TaskService message as a system message, relying on the view check made when posting.
 */
class SystemMessageTask implements Runnable {
    final SystemMessagePresenter presenter;
    final TaskService event;
    SystemMessageTask(SystemMessagePresenter presenter, TaskService event){
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void run() {
        presenter.view.showSystemMessage(event.getMessage());
    }
}
