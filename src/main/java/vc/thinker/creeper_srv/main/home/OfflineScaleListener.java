package vc.thinker.creeper_srv.main.home;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Passes spring.b() to the trigger's offline scale setter, narrowed to float.
 */
class OfflineScaleListener extends SimpleSpringListener {
    final TriggerView trigger;

    OfflineScaleListener(TriggerView context) {
        this.trigger = context;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        this.trigger.setScaleForOfflineProgress((float) spring.getCurrentValue());
    }
}
