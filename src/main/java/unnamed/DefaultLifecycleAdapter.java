/*
 * Lifecycle observer that translates each event into the matching ActivityLifecycleObserver
 * callback, then forwards the same event to an optional next observer.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class DefaultLifecycleAdapter implements LifecycleEventObserver {
    public final ActivityLifecycleObserver observer;
    public final LifecycleEventObserver nextObserver;

    public DefaultLifecycleAdapter(ActivityLifecycleObserver observer, LifecycleEventObserver lifecycleObserver) {
        this.observer = observer;
        this.nextObserver = lifecycleObserver;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The typed callback always runs before nextObserver, so the wrapped observer sees each
        // event first.
        switch (event) {
            case ON_CREATE:
                this.observer.onCreate(source);
                break;
            case ON_START:
                this.observer.onStart(source);
                break;
            case ON_RESUME:
                this.observer.onResume(source);
                break;
            case ON_PAUSE:
                this.observer.onPause(source);
                break;
            case ON_STOP:
                this.observer.onStop(source);
                break;
            case ON_DESTROY:
                this.observer.onDestroy(source);
                break;
            // ON_ANY goes to Failures.illegalArgument and returns without reaching nextObserver;
            // the default branch likewise stops after Unreachable.fail.
            case ON_ANY:
                Failures.illegalArgument("ON_ANY must not been send by anybody");
                return;
            default:
                Unreachable.fail();
                return;
        }
        // nextObserver may be null, in which case only the typed callback runs.
        if (this.nextObserver != null) {
            this.nextObserver.onStateChanged(source, event);
        }
    }
}
