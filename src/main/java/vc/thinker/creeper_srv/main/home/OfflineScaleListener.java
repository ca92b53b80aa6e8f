package vc.thinker.creeper_srv.main.home;

import com.a.a.i;
import com.a.a.j;

/**
 * Passes spring.b() to the trigger's offline scale setter, narrowed to float.
 */
class OfflineScaleListener extends i {
    final TriggerView trigger;

    OfflineScaleListener(TriggerView context) {
        this.trigger = context;
    }

    @Override
    public void a(j spring) {
        this.trigger.setScaleForOfflineProgress((float) spring.b());
    }
}
