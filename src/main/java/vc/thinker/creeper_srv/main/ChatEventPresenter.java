/*
 * Relays four chat event types from the bus to one view. Each handler wraps its event in a task
 * and posts it through MainHandler, and the task reads the view when it runs. attach must come
 * before detach, and detach leaves the view set.
 */
package vc.thinker.creeper_srv.main;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vc.thinker.creeper_srv.service.MainHandler;
import vc.thinker.creeper_srv.service.base.SendResponseEvent;
import vc.thinker.creeper_srv.service.base.ChatMessageEvent;
import vc.thinker.creeper_srv.service.base.BehaviourEvent;
import vc.thinker.creeper_srv.service.base.SendFailedEvent;

/**
 * Listens on the default EventBus from attach until detach and forwards each event's message to
 * the view through MainHandler.
 */
public class ChatEventPresenter<V extends ChatEventView> {
    /**
     * Set only by attach; the posted tasks read it directly.
     */
    V view;

    public void detach(){
        // Stops further deliveries; tasks already posted still run.
        EventBus.getDefault().unregister(this);
    }

    public void attach(V view){
        this.view = view;
        // The view is set before registering, so the first delivered event already sees it.
        EventBus.getDefault().register(this);
    }
    /**
     * No threadMode is given, so EventBus calls this on the posting thread; the posted task is
     * what moves the view call onto MainHandler.
     */
    @Subscribe
    public void onEventMainThread(BehaviourEvent event){
        // Each event goes to the view method of its name: BehaviourEvent to showBehaviour, and so on.
        MainHandler.post(new BehaviourTask(this, event));
    }

    @Subscribe
    public void onEventMainThread(ChatMessageEvent event){
        MainHandler.post(new ChatMessageTask(this, event));
    }

    @Subscribe
    public void onEventMainThread(SendFailedEvent event){
        // The view is checked only when posting. SendFailedTask calls it without checking again.
        if(view != null)
            MainHandler.post(new SendFailedTask(this, event));
    }
    @Subscribe
    public void onEventMainThread(SendResponseEvent event){
        // Unlike SendFailedEvent, this posts even with no view, and SendResponseTask makes the
        // check itself.
        MainHandler.post(new SendResponseTask(this, event));
    }
}
