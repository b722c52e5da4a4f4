/*
 * Routes coroutine work to a WorkerScheduler, which also serves as this dispatcher's Executor.
 * Closing the dispatcher closes the scheduler.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.concurrent.Executor;

/**
 * Scheduler dispatcher with {@link #close()} support
 */
public class SchedulerDispatcher extends DispatcherBase {

  public final WorkerScheduler scheduler;

  // Bits of defaultsMask select the default value for the matching argument.
  public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName,
      int defaultsMask, DefaultConstructorMarker marker) {
    // Each set bit replaces one argument with its default. Mask 15 replaces all four, and mask 8
    // replaces only the name, with "CoroutineScheduler".
    this((defaultsMask & 1) != 0 ? SchedulerDefaults.corePoolSize : corePoolSize,
        (defaultsMask & 2) != 0 ? SchedulerDefaults.maxPoolSize : maxPoolSize,
        (defaultsMask & 4) != 0 ? SchedulerDefaults.idleWorkerKeepAliveNs : idleWorkerKeepAliveNs,
        (defaultsMask & 8) != 0 ? "CoroutineScheduler" : schedulerName);
  }

  @Override
  public final void dispatch(ContinuationChain context, Runnable block) {
    // dispatch and dispatchYield differ only in the int flag passed with the block.
    WorkerScheduler.dispatchDefault(scheduler, block, 6);
  }

  @Override
  public final void dispatchYield(ContinuationChain context, Runnable block) {
    WorkerScheduler.dispatchDefault(scheduler, block, 2);
  }

  @Override
  public final Executor getExecutor() {
    return scheduler;
  }

  @Override
  public void close() {
    scheduler.close();
  }

  public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
    scheduler = new WorkerScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
  }

  public SchedulerDispatcher() {
    // Mask 15 replaces all four placeholder arguments, so the zeros and null are never used.
    this(0, 0, 0L, null, 15, null);
  }
}
