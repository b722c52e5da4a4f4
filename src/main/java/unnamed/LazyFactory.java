/*
 * Builds a lazily computed value holder from a producer, picking the holder class by the requested
 * thread mode. mode.getClass() throws a NullPointerException on a null mode before the switch, and
 * an unknown mode throws through ThrowHelper.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class LazyFactory {
    public static Lazy createLazy(LazyMode mode, Producer producer) {
        mode.getClass();
        switch (mode) {
            case SYNCHRONIZED:
                return LazyKt.lazy(producer);
            case PUBLICATION:
                return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, producer);
            case NONE:
                return new SynchronizedLazy(producer);
            default:
                ThrowHelper.throwUnsupported();
                return null;
        }
    }

    /**
     * Always returns the same Lazy type as the SYNCHRONIZED mode, after a null check on the
     * producer.
     */
    public static Lazy createSynchronizedLazy(Producer producer) {
        producer.getClass();
        return LazyKt.lazy(producer);
    }
}
