/*
 * Groups multimap helper types: a map Factory contract, an ArrayList value supplier and a Base
 * subclass. The outer class is only constructible through the marker constructor.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public abstract class Multimaps {

    public Multimaps(BuilderMarker marker) {
        this();
    }

    private Multimaps() {
    }

    public static abstract class Factory {
        public abstract Map create();
    }

    public static final class ArrayListSupplier implements ValueSupplier, Serializable {
        public final int expectedValuesPerKey;

        /**
         * Negative sizes are rejected here because get passes the value as the ArrayList capacity;
         * each get returns a new list, so keys never share one.
         */
        public ArrayListSupplier(int i) {
            ArgumentChecks.checkNonNegative(i, "expectedValuesPerKey");
            this.expectedValuesPerKey = i;
        }

        @Override
        public final Object get() {
            return new ArrayList(this.expectedValuesPerKey);
        }
    }

    public static abstract class Base extends Multimaps{
        public Base(){
            super(null);
        }
    }
}
