/*
 * Supplier2 helpers: two memoizing wrappers that call a delegate once and cache its result, and a
 * supplier that always returns a fixed instance. memoize picks the serializable or
 * non-serializable wrapper based on the delegate, and returns an existing memoizing wrapper
 * unchanged.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class Suppliers {

    private Suppliers()
    {
    }

    public static final class NonSerializableMemoizingSupplier implements Supplier2 {
        /**
         * Non-null means the value has not been computed yet; the volatile write of null after
         * mValue is set lets later unlocked readers read mValue.
         */
        public volatile Supplier2 mDelegate;
        public Object mValue;
        public final Object lock = new Object();

        public NonSerializableMemoizingSupplier(Supplier2 supplier2) {
            supplier2.getClass();
            mDelegate = supplier2;
        }

        @Override
        public final Object get() {
            if (mDelegate != null) {
                synchronized (lock) {
                    // Checked again under the lock, so concurrent first callers run the delegate
                    // only once.
                    if (mDelegate != null) {
                        Object obj = mDelegate.get();
                        mValue = obj;
                        // Dropping the delegate lets it be collected once its value is cached.
                        mDelegate = null;
                        return obj;
                    }
                }
            }
            return mValue;
        }

        public final String toString() {
            Object obj = mDelegate;
            if (obj == null) {
                obj = "<supplier that returned " + mValue + ">";
            }
            return "Suppliers.memoize(" + obj + ")";
        }
    }

    public static final class SerializableMemoizingSupplier implements Supplier2, Serializable {
        public transient Object mValue;
        public final Supplier2 mDelegate;
        public final transient Object lock = new Object();
        /**
         * Unlike the non-serializable form, this keeps the final delegate; the volatile flag marks
         * when mValue holds the result.
         */
        public volatile transient boolean initialized;

        public SerializableMemoizingSupplier(Supplier2 supplier2) {
            supplier2.getClass();
            mDelegate = supplier2;
        }

        @Override
        public final Object get() {
            if (!initialized) {
                synchronized (lock) {
                    if (!initialized) {
                        Object obj = mDelegate.get();
                        mValue = obj;
                        initialized = true;
                        return obj;
                    }
                }
            }
            return mValue;
        }

        public final String toString() {
            return "Suppliers.memoize(" + (initialized ? "<supplier that returned " + mValue + ">" : mDelegate) + ")";
        }

        private Object readResolve() {
            return new SerializableMemoizingSupplier(mDelegate);
        }
    }

    public static final class ConstantSupplier implements Supplier2, Serializable {
        public final Object instance;

        public ConstantSupplier(Object obj) {
            instance = obj;
        }

        @Override
        public final Object get() {
            return instance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof ConstantSupplier) {
                ConstantSupplier constantSupplier = (ConstantSupplier) obj;
                // Two constant suppliers are equal when their instances are equal by
                // Objects.equals, which includes both being null.
                return Objects.equals(instance, constantSupplier.instance);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(instance);
        }

        public final String toString() {
            return "Suppliers.ofInstance(" + instance + ")";
        }
    }

    public static Supplier2 memoize(Supplier2 supplier2) {
        // A supplier that already memoizes is returned as is, so memoizing twice adds no extra
        // layer.
        if (supplier2 instanceof NonSerializableMemoizingSupplier || supplier2 instanceof SerializableMemoizingSupplier) {
            return supplier2;
        }
        // A Serializable delegate gets the wrapper that is itself Serializable.
        if (supplier2 instanceof Serializable) {
            return new SerializableMemoizingSupplier(supplier2);
        }
        return new NonSerializableMemoizingSupplier(supplier2);
    }
}
