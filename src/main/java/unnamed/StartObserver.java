/*
 * One-shot lifecycle observer: on the first ON_START it unregisters itself and then runs the
 * callback, so later starts never run the callback again.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartObserver implements LifecycleEventObserver {
    public final Lifecycle lifecycle;
    public final StartedAction callback;

    public StartObserver(Lifecycle lifecycle, StartedAction callback) {
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.lifecycle.removeObserver(this);
            this.callback.execute();
        }
    }
}
