/*
 * Connects a keyframe animation to a LottieDrawable so that the drawable redraws whenever the
 * animation changes. The constructor takes the animation from the source's handler, registers it
 * on the layer, and subscribes itself. Each update then reaches onInvalidate, which calls
 * invalidateSelf. List updates are ignored.
 */
package unnamed;

import java.util.List;

public class DrawableInvalidator implements ContentContainer, ListUpdateListener2 {
    public final LottieDrawable drawable;
    public ShapeData drawableCallback;
    public final BaseKeyframeAnimation2 lifecycleHolder;

    public DrawableInvalidator(LottieDrawable drawable, LottieComposition2 layer, TransformerFactory source) {
        this.drawable = drawable;
        BaseKeyframeAnimation2 animation = source.handler.getState();
        this.lifecycleHolder = animation;
        layer.registerAnimation(this.lifecycleHolder);
        this.lifecycleHolder.addUpdateListener(this);
    }

    /**
     * Floored modulo whose result takes the sign of y. When the signs differ and the division is
     * not exact, the quotient is lowered by one. For example, floorMod(-7, 3) turns quotient -2
     * into -3 and returns -7 - (-9) = 2. A y of 0 throws ArithmeticException.
     */
    public static int floorMod(int x, int y) {
        int quotient = x / y;
        if (((x ^ y) < 0) && (y * quotient != x)) {
            quotient += -1;
        }
        return x - quotient * y;
    }

    @Override
    public final void onInvalidate() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onListsUpdated(List contentsBefore, List contentsAfter) {
    }
}
