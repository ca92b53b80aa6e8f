package vc.thinker.creeper_srv.main;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vc.thinker.creeper_srv.service.MainHandler;
import vc.thinker.creeper_srv.service.base.ComponentService;
import vc.thinker.creeper_srv.service.base.ItemService;
import vc.thinker.creeper_srv.service.base.OrderService;
import vc.thinker.creeper_srv.service.base.ShopService;

/**
 * Listens on the default EventBus from attach until detach and forwards each event's message to
 * the view through MainHandler.
 */
public class ChatEventPresenter<V extends ChatEventView> {
    V view;

    public void detach(){
        EventBus.getDefault().unregister(this);
    }

    public void attach(V view){
        this.view = view;
        // The view is set before registering, so the first delivered event already sees it.
        EventBus.getDefault().register(this);
    }
    @Subscribe
    public void onEventMainThread(OrderService event){
        // The mapping is OrderService to showSelected, ItemService to showUpdated, ShopService to
        // showRemoved, and ComponentService to showAdded.
        MainHandler.post(new SelectEventTask(this, event));
    }

    @Subscribe
    public void onEventMainThread(ItemService event){
        MainHandler.post(new UpdateEventTask(this, event));
    }

    @Subscribe
    public void onEventMainThread(ShopService event){
        // The view is checked only when posting. RemoveEventTask calls it without checking again.
        if(view != null)
            MainHandler.post(new RemoveEventTask(this, event));
    }
    @Subscribe
    public void onEventMainThread(ComponentService event){
        MainHandler.post(new AddEventTask(this, event));
    }
}
