/*
 * Holds a running flag, a lock object and a pending list, with the lock and list created fresh and
 * empty for each instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ExecutorTaskQueue {
  public boolean running;
  public final Object lock;
  public final ArrayList pending;

  public ExecutorTaskQueue(Executor executor, Producer worker) {
     this.lock = new Object();
     this.pending = new ArrayList<>();
  }
}
