/*
 * Cancels work through the work database, then cleans up against the configured schedulers, and
 * returns a void result. The constructor chosen sets mode: the name-first constructor gives 0 and
 * the manager-first one gives 1. mode is passed to CancelAction as its last argument.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkCancelTask implements Producer {

    public final int mode;
    public final String name;
    public final WorkManagerFactory workManager;

    public WorkCancelTask(String name, WorkManagerFactory workManager) {
        mode = 0;
        this.name = name;
        this.workManager = workManager;
    }

    public WorkCancelTask(WorkManagerFactory uuid, String string) {
        mode = 1;
        this.workManager = uuid;
        this.name = string;
    }

    @Override
    public final Object invoke() {
        // The branches differ only in the value given to CancelAction; any mode other than 0 takes
        // the default branch.
        switch (mode) {
            case 0:
                WorkDatabase workDatabase = workManager.workDatabase;

                CancelAction runnable = new CancelAction(workDatabase, name, workManager, 0);
                // The cancel action is handed to the database's r method, wrapped in a
                // RunnableWrapper, before clean is called.
                workDatabase.r(new RunnableWrapper(runnable, 4));

                PreferenceBasedConfigStore.clean(workManager.appContext, workDatabase, workManager.schedulers);

                return VoidResult.INSTANCE;
            default:
                WorkDatabase workDatabase2 = workManager.workDatabase;

                CancelAction runnable2 = new CancelAction(workDatabase2, name, workManager, 1);
                workDatabase2.r(new RunnableWrapper(runnable2, 4));

                PreferenceBasedConfigStore.clean(workManager.appContext, workDatabase2, workManager.schedulers);

                return VoidResult.INSTANCE;
        }
    }
}
