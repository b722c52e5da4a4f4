/*
 * Holds a zero default value and a helper that clears a TaskCallback's listener by passing null.
 */
package unnamed;

public abstract class ConfigDefaults {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field initializes TaskCallback.
        Listener listener = TaskCallback.defaultListener;
    }

    public static void clearListener(TaskCallback instance) {
        instance.setListener(null);
    }
}
