/*
 * Exposes one scheduler bound to the main thread's Looper, which is created when the nested holder
 * class is first initialized and copied into mainScheduler during this class's static
 * initialization.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class MainThreadSchedulers {
    public final static Scheduler mainScheduler;

    static {

        new Callable<Scheduler>() {
            @Override
            public final Scheduler call() {
                return MainThreadSchedulers.MainThreadHolder.mainThreadScheduler;
            }
        };
        final Scheduler ofResult;
        try {
            ofResult = MainThreadSchedulers.MainThreadHolder.mainThreadScheduler;
            // A null scheduler aborts class initialization with the exception passed through
            // ThrowableUtils.rethrowUnchecked, so mainScheduler is not left null by this block.
            if (ofResult == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            throw ThrowableUtils.rethrowUnchecked(ex);
        }
        mainScheduler = ofResult;
    }

    private MainThreadSchedulers() {
        throw new AssertionError("No instances.");
    }

    public static Scheduler getMainScheduler() {
        Scheduler scheduler;
        if ((scheduler = mainScheduler) != null) {
            return scheduler;
        }
        // On a null field, the failure is reported through Logger2 and null is returned instead of
        // throwing.
        Logger2.reportNull("scheduler == null");
        return null;
    }

    public static final class MainThreadHolder {
        public static final HandlerScheduler mainThreadScheduler;

        private MainThreadHolder() {
        }

        static {
            mainThreadScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
        }
    }
}
