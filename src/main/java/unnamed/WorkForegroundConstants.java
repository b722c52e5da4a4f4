/*
 * Sets DEFAULT_VALUE to zero and builds a log tag once, when the class loads.
 */
package unnamed;

public abstract class WorkForegroundConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger6.tagWithPrefix("WorkForegroundRunnable");
    }
}
