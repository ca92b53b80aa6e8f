package vc.thinker.creeper_srv.main.home;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Passes spring.getCurrentValue() to the trigger's pop progress setter, narrowed to float.
 */
class PopAnimationListener extends SimpleSpringListener {
    final TriggerView trigger;

    PopAnimationListener(TriggerView trigger) {
        this.trigger = trigger;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        this.trigger.setPopAnimationProgress((float) spring.getCurrentValue());
    }
}
