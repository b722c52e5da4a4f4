/*
 * A singleton Callable that does nothing: call always returns null, and the constructor is
 * private.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NoOpCallable implements Callable {

    public static final NoOpCallable INSTANCE = new NoOpCallable();

    private NoOpCallable() {

    }

    @Override
    public final Object call() {
        return null;
    }
}
