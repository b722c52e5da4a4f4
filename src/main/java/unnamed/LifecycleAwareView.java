/*
 * Lifecycle observer that keeps a started flag: true from construction and after each start event,
 * false after destroy. The pause, resume and stop handlers do nothing here; only onDestroy and
 * onStopView can be overridden.
 */
package unnamed;

public abstract class LifecycleAwareView implements LifecycleObserver2 {
    public boolean isStarted = true;

    @LifecycleEventHandler(LifecycleOwnerBase.Event.ON_DESTROY)
    public void onDestroy() {
        isStarted = false;
    }

    @LifecycleEventHandler(LifecycleOwnerBase.Event.ON_START)
    public final void onStartView() {
        isStarted = true;
    }

    @LifecycleEventHandler(LifecycleOwnerBase.Event.ON_PAUSE)
    public final void onPauseView() {
    }

    @LifecycleEventHandler(LifecycleOwnerBase.Event.ON_RESUME)
    public final void onResumeView() {
    }

    @LifecycleEventHandler(LifecycleOwnerBase.Event.ON_STOP)
    public void onStopView() {
    }
}
