/*
 * Routes a lifecycle event to one of three handlers, chosen by the integer given at construction,
 * and casts the stored owner to the type that handler expects. Mode 0 cancels pending input on a
 * FragmentActivity's decor view at ON_STOP. Mode 1 tears a FragmentActivity down at ON_DESTROY. Any other
 * mode sets a StartStopTracker's started flag from ON_START and ON_STOP. The owner must match the
 * mode, or the cast throws ClassCastException on the first event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleRelay implements LifecycleStateObserver
{
    /**
     * Selects the handler: 0 and 1 need a FragmentActivity owner, and every other value needs a
     * StartStopTracker.
     */
    public final int         eventType;

    public final Object      owner;

    public ActivityLifecycleRelay(final Object controller, final int i) {
        this.eventType = i;
        this.owner = controller;
    }

    @Override
    public final void onStateChanged(final LifecycleSource lifecycleSource, final Lifecycle.Event event) {
        final int eventType = this.eventType;
        final Object owner = this.owner;
        switch (eventType) {
            default: {
                final StartStopTracker startStopTracker = (StartStopTracker)owner;
                final int trackerId = StartStopTracker.id;
                if (event == Lifecycle.Event.ON_START) {
                    startStopTracker.started = true;
                    break;
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    startStopTracker.started = false;
                    break;
                }
                break;
            }
            case 0: {
                final Activity activity = (FragmentActivity)owner;
                final int activityId = FragmentActivity.ACTIVITY_ID;
                if (event == Lifecycle.Event.ON_STOP) {
                    // The window and its decor view may both be absent; peekDecorView reads the
                    // decor view without creating it, so each null check simply skips the cancel.
                    final Window window = activity.getWindow();
                    if (window != null) {
                        final View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                        }
                    }
                    break;
                }
                break;
            }
            case 1: {
                final FragmentActivity hostActivity = (FragmentActivity)owner;
                final int activityId = FragmentActivity.ACTIVITY_ID;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    hostActivity.holder.listener = null;
                    // Callbacks are released only when the activity is not being recreated for a
                    // configuration change, so they survive a rotation.
                    if (!hostActivity.isChangingConfigurations()) {
                        hostActivity.getCallbacks().release();
                    }
                    final FragmentActivity.DrawListener drawListener = hostActivity.drawListener;
                    final Activity outer = drawListener.outer;
                    // The draw listener is removed both as a posted runnable and as a draw
                    // listener, so neither path runs it after destroy.
                    outer.getWindow().getDecorView().removeCallbacks(drawListener);
                    outer.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawListener);
                    break;
                }
                break;
            }
        }
    }
}
