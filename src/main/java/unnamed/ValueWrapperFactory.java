/*
 * Supplies a shared provider that wraps any object in a holder that returns it unchanged.
 */
package unnamed;

import java.util.HashMap;

public class ValueWrapperFactory {
    public static final WrapperProvider wrapperFactory = new WrapperProvider() {
        @Override
        public final Class getType() {
            // Always throws UnsupportedOperationException, so callers must not ask this provider
            // for its type.
            throw new UnsupportedOperationException("Not implemented");
        }

        @Override
        public final WrappedValue wrap(Object obj) {
            return new ValueWrapper(obj);
        }
    };
    public final HashMap cache = new HashMap<>();

    public static final class ValueWrapper implements WrappedValue {
        public final Object value;

        public ValueWrapper(Object obj) {
            this.value = obj;
        }

        @Override
        public final Object get() {
            return this.value;
        }

        /**
         * The wrapper holds nothing beyond the reference, so releasing has no effect.
         */
        @Override
        public final void release() {
        }
    }
}
