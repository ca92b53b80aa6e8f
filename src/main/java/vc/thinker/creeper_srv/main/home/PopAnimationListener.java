package vc.thinker.creeper_srv.main.home;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Passes spring.b() to the trigger's pop progress setter, narrowed to float.
 */
class PopAnimationListener extends SimpleSpringListener {
    final TriggerView trigger;

    PopAnimationListener(TriggerView view) {
        this.trigger = view;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        this.trigger.setPopAnimationProgress((float) spring.getCurrentValue());
    }
}
