package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.service.base.TaskService;

/**
 * Shows a TaskService message as place detail, relying on the view check made when posting.
 */
class PlaceEventTask implements Runnable {
    final PlaceEventPresenter presenter;
    final TaskService event;
    PlaceEventTask(PlaceEventPresenter presenter, TaskService event){
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void run() {
        presenter.view.showPlaceDetail(event.getMessage());
    }
}
