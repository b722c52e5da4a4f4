/*
 * A result callback that, for every work result, posts a DispatchRunnable3 carrying the
 * schedulers, configuration and database to the task executor, so the follow-up work runs there
 * rather than inside onResult.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutionCallback implements ResultCallback13 {
	public final Executor executor;
	public final List schedulers;
	public final androidx.work.a configuration;
	public final WorkDatabase workDatabase;

	public WorkExecutionCallback(hf8 taskExecutor, List list, androidx.work.a configuration, WorkDatabase workDatabase) {
		// The hf8 task executor is stored and used only as a plain Executor.
		this.executor = taskExecutor;
		this.schedulers = list;
		this.configuration = configuration;
		this.workDatabase = workDatabase;
	}

	@Override
	public final void onResult(WorkGenerationalId workGenerationalId, boolean flag) {
		int i = ResultConstants.CODE;
		// The flag is not passed on: every result posts the same kind of task, with the constant
		// 4.
		this.executor.execute(new DispatchRunnable3(this.schedulers, workGenerationalId, this.configuration, this.workDatabase, 4));
	}
}
