/*
 * Reports through RangeErrors when toIndex exceeds size; a toIndex equal to size passes.
 */
package unnamed;

public class RangeChecks {
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            RangeErrors.report("toIndex (", toIndex, ") is greater than size (", size);
        }
    }
}
