/*
 * Applies a progress value to a CompositionDrawable in one of three ways, chosen by mode. Modes 0
 * and 1 need the composition to be loaded. While it is null they queue a copy of themselves, with
 * the same value and mode, in the target's pendingTasks so the work can run later. The default
 * mode needs no composition.
 */
package unnamed;

public final class DelayedAnimationTask implements Task
{
    /**
     * 1 sets the drawable's frame, 0 moves the animator's second frame argument, and any other
     * value sets progress directly.
     */
    public final int            mode;
    public final CompositionDrawable target;
    public final float          value;

    public DelayedAnimationTask(final CompositionDrawable target, final float value, final int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final float value = this.value;
        final CompositionDrawable target = this.target;
        switch (mode) {
            default: {
                final boolean flag = CompositionDrawable.SHARED_FLAG;
                // The value is passed straight to setProgress with no composition check, so this
                // mode never defers.
                target.setProgress(value);
                break;
            }
            case 1: {
                final boolean flag = CompositionDrawable.SHARED_FLAG;
                final FrameComposition composition = target.composition;
                if (composition == null) {
                    // Re-queues with mode 1 rather than dropping the request, so the frame is
                    // applied once a composition arrives.
                    target.pendingTasks.add(new DelayedAnimationTask(target, value, 1));
                    break;
                }
                // The value is interpolated between startFrame and endFrame, and the int cast
                // drops the fraction.
                target.setFrame((int)Interpolation.lerp(composition.startFrame, composition.endFrame, value));
                break;
            }
            case 0: {
                final boolean flag = CompositionDrawable.SHARED_FLAG;
                final FrameComposition composition2 = target.composition;
                if (composition2 == null) {
                    target.pendingTasks.add(new DelayedAnimationTask(target, value, 0));
                    break;
                }
                final AnimatorHelper animator = target.animator;
                final float lerp = Interpolation.lerp(composition2.startFrame, composition2.endFrame, value);
                // The animator keeps its current frame as the first argument; only the second is
                // replaced by the interpolated frame.
                animator.setFrame(animator.frame, lerp);
                break;
            }
        }
    }
}
