/*
 * Holds a single object in an AtomicReference so it can be read and swapped atomically from
 * several threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public final AtomicReference<Object> reference;

    public AtomicHolder(Object initialValue) {
        reference = new AtomicReference(initialValue);
    }
}
