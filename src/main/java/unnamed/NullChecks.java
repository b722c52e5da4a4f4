/*
 * Scans the first upperBound elements and logs the index of the first null, without throwing.
 */
package unnamed;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNoNullElements(int upperBound, Object[] elements) {
        for (var i = 0; i < upperBound; i++) {
            if (elements[i] == null) {
                Logger2.error(StringUtils.concatIndex("at index ", i));
                break;
            }
        }
    }
}
