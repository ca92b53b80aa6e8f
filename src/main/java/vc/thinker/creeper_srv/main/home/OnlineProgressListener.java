package vc.thinker.creeper_srv.main.home;

import com.a.a.i;
import com.a.a.j;

/**
 * Passes spring.b() to the trigger's online progress setter, narrowed to float.
 */
class OnlineProgressListener extends i {
    final TriggerView trigger;

    OnlineProgressListener(TriggerView owner) {
        this.trigger = owner;
    }

    @Override
    public void a(j spring) {
        this.trigger.setOnlineProgress((float) spring.b());
    }
}
