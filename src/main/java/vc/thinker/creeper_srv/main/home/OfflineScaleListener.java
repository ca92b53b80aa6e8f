package vc.thinker.creeper_srv.main.home;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Passes spring.getCurrentValue() to the trigger's offline scale setter, narrowed to float.
 */
class OfflineScaleListener extends SimpleSpringListener {
    final TriggerView trigger;

    OfflineScaleListener(TriggerView trigger) {
        this.trigger = trigger;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        this.trigger.setScaleForOfflineProgress((float) spring.getCurrentValue());
    }
}
