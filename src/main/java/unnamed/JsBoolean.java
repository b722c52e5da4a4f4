/*
 * Boolean value for the JS interpreter: converts to boolean, string and number, compares by value
 * and answers only the toString method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsBoolean implements JsValue {
    public final boolean value;

    public JsBoolean(Boolean bool) {
        // A null Boolean becomes false.
        value = bool == null ? false : bool.booleanValue();
    }

    @Override
    public Iterator getIterator() {
        // Returns null: a boolean gives no iterator.
        return null;
    }



    @Override
    public Boolean toBoolean() {
        return value;
    }

    @Override
    public String toStringValue() {
        return Boolean.toString(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsBoolean)) {
            return false;
        }
        JsBoolean other = (JsBoolean) obj;
        return this.value == other.value;
    }

    @Override
    public Double toNumber() {
        // true maps to 1.0 and false to 0.0.
        return value ? 1.0 : 0.0;
    }

    @Override
    public JsValue callMethod(String str, JsInterpreter interpreter, ArrayList arrayList) {
        String originalValue;

        // Only "toString" is handled, returning "true" or "false" wrapped; any other name logs,
        // for example, "true.foo is not a function." and returns null.
        boolean equals = "toString".equals(str);
        boolean booleanValue = this.value;
        if (equals) {
            return new CharSequenceWrapper(Boolean.toString(booleanValue));
        }
        originalValue = Boolean.toString(booleanValue);
        Logger3.warn(StringUtils.concatFour(originalValue, ".", str, " is not a function."));
        return null;
    }

    @Override
    public int hashCode() {
        // Uses the Boolean hash of the same value equals compares, so equal values hash alike.
        return Boolean.valueOf(value).hashCode();
    }

    @Override
    public JsValue copy() {
        return new JsBoolean(value);
    }




    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
