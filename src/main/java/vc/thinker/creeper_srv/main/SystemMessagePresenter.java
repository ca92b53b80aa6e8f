/*
 * Relays SystemMessageEvent messages from the bus to one view through a task posted on
 * MainHandler.
 */
package vc.thinker.creeper_srv.main;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vc.thinker.creeper_srv.service.MainHandler;
import vc.thinker.creeper_srv.service.base.SystemMessageEvent;

/**
 * The default EventBus is taken once at construction and registered from attach until detach.
 */
public class SystemMessagePresenter<V extends SystemMessageView> {

    /**
     * Held rather than fetched each time, so register and unregister always reach the same bus.
     */
    private EventBus eventBus = EventBus.getDefault();
    V view;

    public void detach(){
        eventBus.unregister(this);
    }

    public void attach(V view){
        this.view = view;
        eventBus.register(this);
    }

    /**
     * No threadMode is given, so this runs on the posting thread; only the view call goes through
     * MainHandler.
     */
    @Subscribe
    public void onEventMainThread(SystemMessageEvent event){
        // The view is checked only here. SystemMessageTask calls it without checking again.
        if(view != null)
            MainHandler.post(new SystemMessageTask(this, event));
    }
}
