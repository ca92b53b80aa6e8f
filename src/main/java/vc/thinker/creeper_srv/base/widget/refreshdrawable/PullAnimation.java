/*
 * An animation that, on each frame, passes its interpolated time to the layout's moveToStart.
 */
package vc.thinker.creeper_srv.base.widget.refreshdrawable;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class PullAnimation extends Animation {
    final PullRefreshLayout layout;

    PullAnimation(PullRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        layout.moveToStart(interpolatedTime);
    }
}
