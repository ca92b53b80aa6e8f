package vc.thinker.creeper_srv.main.home;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Passes spring.getCurrentValue() to the trigger's offline opacity setter, narrowed to float.
 */
class OfflineOpacityListener extends SimpleSpringListener {
    final TriggerView trigger;

    OfflineOpacityListener(TriggerView trigger) {
        this.trigger = trigger;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        this.trigger.setOpacityForOfflineProgress((float) spring.getCurrentValue());
    }
}
