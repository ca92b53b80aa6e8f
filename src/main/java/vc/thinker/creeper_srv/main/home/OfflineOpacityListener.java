package vc.thinker.creeper_srv.main.home;

import com.a.a.i;
import com.a.a.j;

/**
 * Passes spring.b() to the trigger's offline opacity setter, narrowed to float.
 */
class OfflineOpacityListener extends i {
    final TriggerView trigger;

    OfflineOpacityListener(TriggerView frame) {
        this.trigger = frame;
    }

    @Override
    public void a(j spring) {
        this.trigger.setOpacityForOfflineProgress((float) spring.b());
    }
}
