/*
 * Deferred action whose run behaviour is picked by a mode number. Modes 0 to 2 mark a
 * ShapeTransform target dirty; any other mode treats the target as a LottieComposition2 and syncs
 * its completed flag with the animator's progress.
 */
package unnamed;

public final class DeferredAction implements ContentContainer {

    public final int mode;
    public final Object target;

    public DeferredAction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.mode;
        boolean z = true;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ShapeTransform) obj).dirty = true;
                return;
            case 1:
                ((ShapeTransform) obj).dirty = true;
                return;
            case 2:
                ((ShapeTransform) obj).dirty = true;
                return;
            default:
                LottieComposition2 lottieComposition2 = (LottieComposition2) obj;
                // Completion needs progress of exactly 1.0f; a progress of 0.999f, for example,
                // counts as not complete.
                if (lottieComposition2.progressAnimator.getProgress() != 1.0f) {
                    z = false;
                }
                // The drawable is invalidated only when the flag flips, so repeated runs at the
                // same progress cause no redraw.
                if (z != lottieComposition2.completed) {
                    lottieComposition2.completed = z;
                    lottieComposition2.drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
