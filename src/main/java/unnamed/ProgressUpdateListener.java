/*
 * Reacts to position changes, and kind chooses how the stored target is treated. Kind 0 casts the
 * target to ProgressIndicatorBase and, once its drawable is at full level, hides it only after it
 * has stayed visible for minShowDuration. Any other kind casts it to SeekableAnimation.Controller
 * and either resets or finishes its host animation.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressUpdateListener implements PositionListener {
    public final int kind;
    public final Object target;

    public ProgressUpdateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onPositionChanged(ListenerOwner listenerOwner, boolean z, float f) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ProgressIndicatorBase progressIndicatorBase = (ProgressIndicatorBase) obj;
                int i2 = ProgressIndicatorBase.DEFAULT_STYLE;
                // Drawable levels run from 0 to 10000, so nothing happens unless the progress
                // drawable exists and is at its maximum.
                if (progressIndicatorBase.getProgressDrawable() == null || progressIndicatorBase.getProgressDrawable().getLevel() != 10000) {
                    return;
                }
                Runnable runnable = progressIndicatorBase.delayedHide;
                // Zero is View.VISIBLE. An indicator that is not visible only has its pending show
                // cancelled.
                if (progressIndicatorBase.getVisibility() != 0) {
                    progressIndicatorBase.removeCallbacks(progressIndicatorBase.delayedShow);
                    return;
                }
                progressIndicatorBase.removeCallbacks(runnable);
                // Example: with minShowDuration 500 and the indicator shown 200 ms ago, elapsed is
                // 200 and the hide is posted 300 ms later. At 600 ms elapsed the hide runs at
                // once.
                long uptimeMillis = SystemClock.uptimeMillis() - progressIndicatorBase.showStartTime;
                long j = progressIndicatorBase.minShowDuration;
                if (uptimeMillis >= j) {
                    runnable.run();
                    return;
                } else {
                    progressIndicatorBase.postDelayed(runnable, j - uptimeMillis);
                    return;
                }
            default:
                SeekableAnimation.Controller controller = (SeekableAnimation.Controller) obj;
                SeekableAnimation animation = controller.host;
                if (!z) {
                    OptionsCreator optionsCreator = AnimationEvents.END;
                    // Below 1.0 the host is reset. The first child's linkedParent is detached and
                    // stays null, the play time is set twice, and controller.playTime becomes the
                    // total duration. The reset action then runs, running animators are cleared
                    // and END is sent to the detached parent. At 1.0 or above, END goes directly
                    // to the host's listeners.
                    if (f < 1.0f) {
                        long j2 = animation.totalDuration;
                        SeekableAnimation child = ((AnimationGroup) animation).getChildAt(0);
                        SeekableAnimation linkedParent = child.linkedParent;
                        child.linkedParent = null;
                        animation.setPlayTime(-1L, controller.playTime);
                        animation.setPlayTime(j2, -1L);
                        controller.playTime = j2;
                        PostRunnable postRunnable = controller.resetAction;
                        if (postRunnable != null) {
                            postRunnable.run();
                        }
                        animation.runningAnimators.clear();
                        if (linkedParent != null) {
                            linkedParent.notifyListeners(linkedParent, optionsCreator, true);
                            return;
                        }
                        return;
                    }
                    animation.notifyListeners(animation, optionsCreator, false);
                    return;
                }
                return;
        }
    }
}
