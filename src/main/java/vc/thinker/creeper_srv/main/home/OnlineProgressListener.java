package vc.thinker.creeper_srv.main.home;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Passes spring.getCurrentValue() to the trigger's online progress setter, narrowed to float.
 */
class OnlineProgressListener extends SimpleSpringListener {
    final TriggerView trigger;

    OnlineProgressListener(TriggerView trigger) {
        this.trigger = trigger;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        this.trigger.setOnlineProgress((float) spring.getCurrentValue());
    }
}
