/*
 * Holds NO_FLAGS as 0 and calls z35.b with "WorkerFactory" once, when the class loads.
 */
package unnamed;

public abstract class WorkerFactoryConstants {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        z35.b("WorkerFactory");
    }
}
