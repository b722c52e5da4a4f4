/*
 * Base class for back-press handlers. Subclasses implement onBackPressed, and the gesture hooks do
 * nothing by default apart from a null check on the event.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackPressedCallback {
    /**
     * CopyOnWriteArrayList lets this list be iterated while entries are added or removed.
     */
    public final CopyOnWriteArrayList callbacks;
    public boolean enabled;
    public Producer callback;

    public BackPressedCallback(boolean enabled) {
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList();
    }

    public void onBackStarted(BackGestureEvent backEvent) {
        backEvent.getClass();
    }

    public void onBackProgressed(BackGestureEvent backEvent) {
        backEvent.getClass();
    }

    public void onReset() {
    }

    public final void setEnabled(boolean value) {
        this.enabled = value;
        Producer current = this.callback;
        // The callback is optional; when it is set, it runs after every call here, even if the
        // value did not change.
        if (current != null) {
            current.invoke();
        }
    }

    public abstract void onBackPressed();
}
