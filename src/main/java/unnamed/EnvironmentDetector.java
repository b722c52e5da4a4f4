/*
 * Checks once, when the class loads, whether libcore.io.Memory and Robolectric can be loaded, and
 * keeps the results. isAndroidRuntime is true only on a real Android runtime, not under
 * Robolectric.
 */
package unnamed;

public final class EnvironmentDetector {
    public static final Class memoryClass;
    public static final boolean isRobolectric;

    private EnvironmentDetector() {
    }

    static {
        Class robolectricClass = null;
        Class foundMemoryClass = null;
        try {
            foundMemoryClass = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
        }
        memoryClass = foundMemoryClass;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {
        }
        isRobolectric = robolectricClass != null;
    }

    public static boolean isAndroidRuntime() {
        return memoryClass != null && !isRobolectric;
    }
}
