/*
 * Online/offline toggle built from two child views, animated by Rebound springs. setOnline stores
 * the flag and sets the targets of three springs. Going offline drives them to 1 and going online
 * drives them to 0. Each spring's listener passes its current value to a setter that maps it from
 * 0..1 onto a scale or alpha of one child. At 1, iv is full size and opaque while iv2 shrinks to
 * 0.8 and turns transparent; at 0 this is reversed.
 */
package vc.thinker.creeper_srv.main.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;

import vc.thinker.creeper_srv.R;

public class TriggerView extends FrameLayout {
    private final SpringSystem springSystem = SpringSystem.create();
    private final Spring offlineScaleSpring = this.springSystem.createSpring().setSpringConfig(SpringConfig.fromBouncinessAndSpeed(15.0D, 10.0D)).addListener(new OfflineScaleListener(this));
    private final Spring onlineSpring = this.springSystem.createSpring().setSpringConfig(SpringConfig.fromBouncinessAndSpeed(15.0D, 10.0D)).addListener(new OnlineProgressListener(this));
    /**
     * Opacity uses bounciness 5 against 15 for the scale and online springs, so it overshoots
     * less.
     */
    private final Spring offlineOpacitySpring = this.springSystem.createSpring().setSpringConfig(SpringConfig.fromBouncinessAndSpeed(5.0D, 10.0D)).addListener(new OfflineOpacityListener(this));
    private final Spring popAnimationSpring = this.springSystem.createSpring().setSpringConfig(SpringConfig.fromBouncinessAndSpeed(9.0D, 20.0D)).addListener(new PopAnimationListener(this));

    private boolean online;
    private View onlineView;
    private View offlineView;

    public TriggerView(Context context) {
        this(context, null);

    }

    public TriggerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriggerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Linear, with no clamping: mapRange(0.5, 0.8, 1.0) gives 0.9, and a spring overshoot of 1.1
     * on that range gives 1.02.
     */
    public float mapRange(float in, float outMin, float outMax) {
        return (float) SpringUtil.mapValueFromRangeToRange(in, 0.0D, 1.0D, outMin, outMax);
    }

    public void setOnline(boolean online) {
        this.online = online;
        // Each spring moves from its current value toward the new target, so a quick second toggle
        // reverses an animation midway.
        animateOnline(!online);
        animateOfflineScale(!online);
        animateOfflineOpacity(!online);

    }

    public boolean isOnline() {
        return this.online;
    }

    /* 将会改变 setScaleForOfflineProgress 的值 */
    public void animateOfflineScale(boolean show) {
        this.offlineScaleSpring.setEndValue(show ? 1.0D : 0.0D);
    }

    /* 将会改变 setOnlineProgress 的值 */
    public void animateOnline(boolean show) {
        this.onlineSpring.setEndValue(show ? 1.0D : 0.0D);
    }

    /* 将会改变 setOpacityForOfflineProgress 的值 */
    public void animateOfflineOpacity(boolean show) {
        this.offlineOpacitySpring.setEndValue(show ? 1.0D : 0.0D);
    }

    /**
     * The setters need children with these ids inflated from XML; until this runs, both fields are
     * null.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        onlineView = findViewById(R.id.iv);
        offlineView = findViewById(R.id.iv2);
    }

    public void setOnlineProgress(float progress) {
        float scale = mapRange(progress, 0.8F, 1.0F);
        this.onlineView.setScaleX(scale);
        this.onlineView.setScaleY(scale);
        float alpha = mapRange(progress, 0.0F, 1.0F);
        onlineView.setAlpha(alpha);
    }

    public void setOpacityForOfflineProgress(float progress) {
        float alpha = mapRange(progress, 1.0F, 0.0F);
        offlineView.setAlpha(alpha);
    }

    public void setPopAnimationProgress(float progress) {
        mapRange(progress, 1.0F, 0.0F);
    }

    public void setScaleForOfflineProgress(float progress) {
        float f = mapRange(progress, 1.0F, 0.8F);
        this.offlineView.setScaleX(f);
        this.offlineView.setScaleY(f);
    }
}
