/*
 * Chooses the dispatcher stored in mainDispatcher once, at class initialization, from the
 * kotlinx.coroutines.main.delay system property.
 */
package unnamed;

public abstract class MainDispatchers {
    public static final TaskScheduler mainDispatcher;

    static {
        // The field reads in this block also force their classes to initialize.
        int cpuCount = CpuCount.CPU_COUNT_VALUE;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        boolean useDefault;
        if (property != null) {
            useDefault = !Boolean.parseBoolean(property);
        } else {
            useDefault = true;
        }
        // Only a property that parses as true selects MainDispatcherHolder's dispatcher. A missing
        // property, any other text, or a SecurityException on reading it selects
        // BackgroundScheduler.
        if (useDefault) {
            mainDispatcher = BackgroundScheduler.INSTANCE;
        } else {
            Object executors = ExecutorsUtil.INSTANCE;
            MainThreadDispatcher main = MainDispatcherHolder.dispatcher;
            mainDispatcher = main;
            MainThreadDispatcher immediate = main.immediate;
        }
    }
}
