/*
 * Singleton worker factory that never creates a worker: createWorker checks its three arguments
 * and always returns null.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class DefaultWorkerFactory extends WorkerFactoryBase {
    public static final DefaultWorkerFactory INSTANCE = new DefaultWorkerFactory();

    private DefaultWorkerFactory() {
    }

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // Each getClass() throws NullPointerException for a null argument before the null result
        // is returned.
        appContext.getClass();
        workerClassName.getClass();
        workerParameters.getClass();
        return null;
    }
}
