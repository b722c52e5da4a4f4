/*
 * Abstract base for animation controllers. It holds a host listener and a list that the
 * constructor pre-fills with n fresh Segment entries. Subclasses supply the lifecycle methods.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AnimationController {
    public AnimationHost listener;
    public final ArrayList items = new ArrayList<>();

    /**
     * Linear position of index inside a window, clamped to 0..1. For start 10 and duration 10,
     * index 15 gives 0.5, index 5 gives 0 and index 25 gives 1.
     */
    public static float progress(int index, int start, int duration) {
        float frame = ((float) (index - start)) / duration;
        return MathHelper.clamp(frame, 0.f, 1.f);
    }

    public abstract void attachCallback(AnimatedDrawable.Callback callback);

    public abstract void begin();

    public abstract void cancel();

    public abstract void finish();

    public abstract void restart();

    public abstract void release();

    public AnimationController(int n) {
        for (int i = 0; i < n; i++) {
            items.add(new IndicatorSpec.Segment());
        }
    }
}
