/*
 * Runnable whose behavior is fixed by the caseIndex given at construction; the task, group and
 * object constructor arguments are ignored. Case 0 reads the static field a of
 * AlarmManagerSchedulerBroadcastReceiver and returns, and any other index throws.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class DispatchRunnable4 implements Runnable {
    public final int caseIndex;

	@Override
	public final void run() {
        switch (caseIndex) {
            case 0:
                {
                    // Only reads the receiver's static field; nothing else runs
                    int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                    return;
                }
            case 1:
                // throw null raises a NullPointerException, here and for every other nonzero
                // index.
                throw null;
            case 2:
                throw null;
            case 3:
                throw null;
            default:
                throw null;
        }
	}

    public DispatchRunnable4() {
        // The no-argument form selects case 0.
        this.caseIndex = 0;
    }

    public DispatchRunnable4(ExecutorScheduler.ExecutorTask r, TaskGroup r1, Object o, int caseIndex) {
        this.caseIndex = caseIndex;
    }

    public DispatchRunnable4(ExecutorScheduler.ExecutorTask r1, TaskGroup r, int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
