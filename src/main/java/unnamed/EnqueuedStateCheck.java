/*
 * Callable with two behaviors chosen by mode. Mode 0 returns TRUE when the worker's spec is not
 * ENQUEUED. It also returns TRUE when workSpec.c() holds, or an ENQUEUED spec has k above zero,
 * and the current time is still before workSpec.a(); otherwise it returns FALSE. Any other mode
 * reads the stored state for the worker's id and returns TRUE only after moving an ENQUEUED entry
 * forward.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EnqueuedStateCheck implements Callable {

    public final int mode;
    public final WorkTraceInfo worker;

    public EnqueuedStateCheck(WorkTraceInfo worker, int mode) {
        this.mode = mode;
        this.worker = worker;
    }


    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                WorkTraceInfo wti = this.worker;
                WorkSpecRecord workSpec = wti.a;
                WorkState.WorkInfoState state = workSpec.b;
                WorkState.WorkInfoState expectedState = WorkState.WorkInfoState.ENQUEUED;

                Boolean result;
                if (state != expectedState) {
                    int tag = FutureAwaiter2.NONE;
                    // Only the logger is fetched here; this statement writes no log entry.
                    Logger6.a().getClass();
                    result = Boolean.TRUE;
                } else if (workSpec.c() || (workSpec.b == expectedState && workSpec.k > 0)) {
                    ((q69) wti.g).getClass();
                    if ((System.currentTimeMillis() < workSpec.a())) {
                        Logger6 logger = Logger6.a();
                        int tag = FutureAwaiter2.NONE;
                        logger.getClass();
                        return Boolean.TRUE;
                    }
                    result = Boolean.FALSE;
                } else {
                    result = Boolean.FALSE;
                }
                return result;

            default:
                WorkTraceInfo wti2 = this.worker;
                mha db = wti2.j;
                String workId = wti2.c_3;
                LogHolder helper = (LogHolder) db;
                WorkState.WorkInfoState currentState = helper.d(workId);
                WorkState.WorkInfoState enqueued = WorkState.WorkInfoState.ENQUEUED;

                boolean isEnqueued = false;
                // Only an ENQUEUED entry is set to RUNNING and given the follow-up sha and k
                // updates; any other stored state leaves the database untouched and returns FALSE.
                if (currentState == enqueued) {
                    helper.j(workId, WorkState.WorkInfoState.RUNNING);
                    ((Number) CoroutineBuilders.F(helper.a,
                            false, true, new sha(workId, 0))).intValue();
                    helper.k(-256, workId);
                    isEnqueued = true;
                }
                return Boolean.valueOf(isEnqueued);
        }
    }
}
