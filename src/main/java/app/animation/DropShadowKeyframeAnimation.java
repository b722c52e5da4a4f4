/*
 * Turns five animated shadow properties into a shadow layer on a paint. The constructor builds
 * color, opacity, angle, distance and blur radius animations from the given shadow config,
 * subscribes itself to each one and adds each one to the layer. Any update marks the state dirty
 * and is forwarded to the outer listener. applyShadow recomputes and sets the shadow only when the
 * state is dirty.
 */
package app.animation;

import android.graphics.Color;

import animatable.ColorProperty;
import animatable.FloatProperty;
import app.azan.AzanManager;
import layers.Layer;
import paint.ShadowPaint;
import value.LottieValueCallbackWrapper;

/**
 * Manages the drop shadow properties and applies them to a {@link ShadowPaint}.
 */
public final class DropShadowKeyframeAnimation implements AnimationListener {

    public final AnimationListener listener;

    public final IntegerKeyframeAnimation color;
    public final FloatKeyframeAnimation opacity;
    public final FloatKeyframeAnimation distance;
    public final FloatKeyframeAnimation angle;
    public final FloatKeyframeAnimation blurRadius;

    /**
     * Starts as true, so the first applyShadow call always sets a shadow.
     */
    public boolean dirty = true;

    public DropShadowKeyframeAnimation(AnimationListener listener, Layer layer, AzanManager shadow) {
        this.listener = listener;

        color = (IntegerKeyframeAnimation) ((ColorProperty) shadow.context).createAnimation();
        color.addUpdateListener(this);
        layer.addAnimation(color);

        opacity = (FloatKeyframeAnimation) ((FloatProperty) shadow.config).createAnimation();
        opacity.addUpdateListener(this);
        layer.addAnimation(opacity);

        angle = (FloatKeyframeAnimation) ((FloatProperty) shadow.store).createAnimation();
        angle.addUpdateListener(this);
        layer.addAnimation(angle);

        distance = (FloatKeyframeAnimation) ((FloatProperty) shadow.queue).createAnimation();
        distance.addUpdateListener(this);
        layer.addAnimation(distance);

        blurRadius = (FloatKeyframeAnimation) ((FloatProperty) shadow.executor).createAnimation();
        blurRadius.addUpdateListener(this);
        layer.addAnimation(blurRadius);
    }

    @Override
    public void onUpdate() {
        dirty = true;
        listener.onUpdate();
    }

    public void applyShadow(ShadowPaint paint) {
        if (!dirty) {
            return;
        }
        dirty = false;
        // Converts degrees to radians. The offsets put 0 degrees straight up: dX = sin(a) * d and
        // dY = cos(a + pi) * d = -cos(a) * d. For example, 90 degrees at distance 10 gives dX 10
        // and dY about 0, while 0 degrees gives dX 0 and dY -10.
        var angleRad = ((Float) angle.getValue()).floatValue() * 0.017453292519943295d;
        float distance = (Float) this.distance.getValue();
        var dX = (float) Math.sin(angleRad) * distance;
        var dY = (float) Math.cos(angleRad + Math.PI) * distance;
        int colorValue = (Integer) color.getValue();
        // The opacity value is rounded and used directly as the alpha channel, replacing the alpha
        // of the animated color.
        var alpha = Math.round(((Float) opacity.getValue()).floatValue());

        final var color = Color.argb(alpha, Color.red(colorValue), Color.green(colorValue),
                Color.blue(colorValue));
        paint.setShadowLayer(((Float) blurRadius.getValue()).floatValue(), dX, dY, color);
    }

    /**
     * A null callback clears the opacity animation's callback. Otherwise the given callback is
     * wrapped and set on opacity.
     */
    public void setColorCallback(LottieValueCallbackWrapper callback) {
        if (callback == null) {
            opacity.setValueCallback(null);
        } else {
            opacity.setValueCallback(new com.airbnb.lottie.j(callback, 1));
        }
    }
}
