/*
 * Builds a lazily computed value holder from a producer, picking the holder class by the requested
 * thread mode. mode.getClass() throws a NullPointerException on a null mode before the switch, and
 * an unknown mode throws through ThrowHelper.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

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

    /** The same as createLazy, under the names that other callers use. */
    public static Lazy create(LazyMode mode, Producer producer) {
        return createLazy(mode, producer);
    }

    public static Lazy withMode(LazyMode mode, Producer producer) {
        return createLazy(mode, producer);
    }

    public static Lazy lazyWithMode(LazyMode mode, Producer producer) {
        return createLazy(mode, producer);
    }

    public static Lazy createViewModelLazy(LazyMode mode, Producer producer) {
        return createLazy(mode, producer);
    }

    /** The synchronized Lazy of createSynchronizedLazy, for any initializer function. */
    public static Lazy create(Function0 initializer) {
        initializer.getClass();
        return LazyKt.lazy(initializer);
    }

    public static Lazy lazy(Function0 initializer) {
        return create(initializer);
    }

    public static Lazy of(Function0 initializer) {
        return create(initializer);
    }

    public static Lazy synchronizedLazy(Function0 initializer) {
        return create(initializer);
    }

    /** The holder that createLazy gives for LazyMode.NONE. */
    public static SynchronizedLazy createSynchronized(Producer producer) {
        return new SynchronizedLazy(producer);
    }
}
