/*
 * Creates the shared schedulers once during class initialization, each through
 * RxUtils.initScheduler with a Callable factory. Each factory returns the INSTANCE of a nested
 * holder class, so a scheduler is built only when its holder is first touched. Only the main and
 * io results are kept in fields. The default and computation schedulers are created, and their
 * results are discarded.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DispatcherHolders {

    public static final Scheduler mainDispatcher;
    public static final Scheduler ioDispatcher;

    static {
        // Initialization runs in this order: default, main, io, then computation, with the two
        // settings reads in between.
        DefaultFactory defaultFactory = new DefaultFactory();
        // read for its class initialization
        int schedulerMode = SchedulerSettings.mode;
        RxUtils.initScheduler(defaultFactory);
        mainDispatcher = RxUtils.initScheduler(new MainFactory());
        ioDispatcher = RxUtils.initScheduler(new IoFactory());
        // read for its class initialization
        int workerMode = WorkerSettings.mode;
        RxUtils.initScheduler(new ComputationFactory());
    }

    private DispatcherHolders() {
        // Throwing here also blocks instantiation through reflection.
        throw new IllegalStateException("No instances!");
    }

    public static final class MainHolder {
        public static final MainDispatcher INSTANCE = new MainDispatcher();
    }

    public static final class MainFactory implements Callable {
        @Override
        public final Object call() {
            return MainHolder.INSTANCE;
        }
    }

    public static final class IoHolder {
        public static final IoDispatcher INSTANCE = new IoDispatcher();
    }

    public static final class IoFactory implements Callable {
        @Override
        public final Object call() {
            return IoHolder.INSTANCE;
        }
    }

    public static final class DefaultHolder {
        public static final SingleScheduler INSTANCE = new SingleScheduler();
    }

    public static final class DefaultFactory implements Callable {
        @Override
        public final Object call() {
            return DefaultHolder.INSTANCE;
        }
    }

    public static final class ComputationHolder {
        public static final NewThreadScheduler INSTANCE = new NewThreadScheduler();
    }

    public static final class ComputationFactory implements Callable {
        @Override
        public final Object call() {
            return ComputationHolder.INSTANCE;
        }
    }
}
