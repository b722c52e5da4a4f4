/*
 * Enum singleton whose apply and call each return a new, empty ArrayList, never a shared one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum ArrayListSupplier implements Callable, MapFunction {
    INSTANCE;

    @Override
    public final Object apply(Object input) {
        return new ArrayList();
    }

    @Override
    public final Object call() {
        return new ArrayList();
    }
}
