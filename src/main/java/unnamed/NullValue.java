/*
 * Represents null as an interpreter value. It has no callable functions, converts to false, 0.0
 * and the text "null", and yields a null iterator. Every NullValue equals every other, with a
 * constant hash code of 1 to match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements xza {
    @Override
    public final xza h(String str, heb interpreter, ArrayList arrayList) {
        throw new IllegalStateException("null has no function ".concat(str));
    }

    @Override
    public final xza j() {
        return xza.p;
    }

    @Override
    public final Boolean c() {
        return Boolean.FALSE;
    }

    @Override
    public final Double f() {
        return Double.valueOf(0.0d);
    }

    @Override
    public final String d() {
        return "null";
    }

    @Override
    public final Iterator b() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof NullValue;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
