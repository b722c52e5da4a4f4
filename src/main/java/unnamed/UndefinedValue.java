/*
 * Script value for undefined: it converts to false, NaN and the string "undefined", its prototype
 * is undefined, and any function call on it throws. Every UndefinedValue equals every other one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements JsValue {
    public UndefinedValue() {
    }

    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof UndefinedValue);
    }

    @Override
    public final int hashCode() {
        return UndefinedValue.class.hashCode();
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final String toStringValue() {
        return "undefined";
    }

    @Override
    public final JsValue getPrototype() {
        return JsValue.UNDEFINED;
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final JsValue call(String str, JsScope scope, ArrayList arrayList) {
        // The message names the requested function, which makes a failing script call easier to
        // trace.
        throw new IllegalStateException("Undefined has no function ".concat(str));
    }
}
