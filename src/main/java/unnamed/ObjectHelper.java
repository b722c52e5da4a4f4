/*
 * Static helpers for null-tolerant equality and for toString output of the form
 * SimpleName{name=value, ...}. toStringHelper wraps an object, addField appends formatted pairs in
 * call order, and toString joins them.
 */
package unnamed;

import java.util.ArrayList;

public final class ObjectHelper {

    public static final class ToStringHelper {
        public final Object instance;
        /**
         * Preformatted name=value strings, in the order addField was called.
         */
        public final ArrayList values;

        public ToStringHelper(Object obj, byte[] marker) {
            Preconditions.checkNotNull(obj);
            this.instance = obj;
            this.values = new ArrayList();
        }

        /**
         * obj is the value and str the field name; a null value is rendered as the text null.
         * Example: addField(5, "count") stores count=5, in a builder sized exactly for it.
         */
        public final void addField(Object obj, String str) {
            int nameLength = str.length();
            String value = String.valueOf(obj);
            this.values.add(new StringBuilder(nameLength + 1 + value.length())
                    .append(str).append("=").append(value).toString());
        }

        /**
         * Example: on an instance of Foo with a=1 and b=null added, the result is Foo{a=1,
         * b=null}; with no fields added it is Foo{}.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.instance.getClass().getSimpleName());
            sb.append('{');
            ArrayList arrayList = this.values;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) arrayList.get(i));
                // The separator goes only between entries, never after the last one.
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }

    private ObjectHelper() {
        // Throwing here means even reflective construction fails.
        throw new AssertionError("Uninstantiable");
    }

    /**
     * The same reference, including two nulls, counts as equal. Otherwise a null first argument is
     * unequal, and a non-null one decides through its own equals.
     */
    public static boolean equal(Object a, Object b) {
        if (a != b) {
            return a != null && a.equals(b);
        }
        return true;
    }

    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self, (byte[]) null);
    }
}
