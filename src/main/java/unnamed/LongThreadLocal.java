/*
 * Gives each thread its own Long value, starting at 0 the first time that thread reads it.
 */
package unnamed;

public final class LongThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return 0L;
    }
}
