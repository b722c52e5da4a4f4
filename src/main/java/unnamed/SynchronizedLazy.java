/*
 * Lazy holder that runs its Producer on the first getValue, stores the result and drops the
 * producer reference afterwards.
 */
package unnamed;

import kotlin.UNINITIALIZED_VALUE;

import kotlin.Lazy;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {

    public Producer initializer;
    public volatile Object value;


    public SynchronizedLazy(Producer initializer) {
        initializer.getClass();
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;

    }


    @Override
    public final Object getValue() {

        // UNINITIALIZED_VALUE.INSTANCE marks the unset state, so a producer that returns null still
        // counts as initialized.
        synchronized (this) {
            if (value == UNINITIALIZED_VALUE.INSTANCE) {
                Producer lambda = initializer;
                lambda.getClass();
                value = lambda.invoke();
                initializer = null;
            }

            return value;
        }
    }


    @Override
    public final boolean isInitialized() {
        return value != UNINITIALIZED_VALUE.INSTANCE;
    }


    @Override
    public final String toString() {
        // toString never triggers initialization; before the first getValue it returns a fixed
        // message.
        return value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
