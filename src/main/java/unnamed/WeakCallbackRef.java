/*
 * Weak reference to a t4a, enqueued on the given queue once collected, that also carries an id, a
 * callback and a strongly held value.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakCallbackRef extends WeakReference {

    public final int id;
    public final fb6 callback;

    public Object value;

    public WeakCallbackRef(
            t4a referent,
            int id,
            fb6 callback,
            ReferenceQueue<t4a> queue) {

        super(referent, queue);
        this.id = id;
        this.callback = callback;

    }

    /**
     * Passes a non-null value to callback.b and clears it, so a second call returns false without
     * calling back.
     */
    public final boolean release() {
        boolean hasValue = false;
        if (this.value != null) {
            this.callback.b(this.value);
            hasValue = true;
        }
        this.value = null;
        return hasValue;
    }
}
