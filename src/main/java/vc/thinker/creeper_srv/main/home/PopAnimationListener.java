package vc.thinker.creeper_srv.main.home;

import com.a.a.i;
import com.a.a.j;

/**
 * Passes spring.b() to the trigger's pop progress setter, narrowed to float.
 */
class PopAnimationListener extends i {
    final TriggerView trigger;

    PopAnimationListener(TriggerView view) {
        this.trigger = view;
    }

    @Override
    public void a(j spring) {
        this.trigger.setPopAnimationProgress((float) spring.b());
    }
}
