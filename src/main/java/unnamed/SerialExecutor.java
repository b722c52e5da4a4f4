/*
 * Runs each task inline on the caller's thread, using the running flag as a re-entrancy guard. A
 * task submitted while another runs, including one submitted from inside a running task, is
 * appended to a lazily created deque. The outer execute call then drains that deque before
 * clearing the flag. A task's exception is logged at SEVERE and swallowed, so the remaining tasks
 * still run.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Runs tasks on the calling thread; tasks submitted while one is running are queued and run after it. */
public class SerialExecutor implements Executor {

  public static final Logger LOGGER = Logger.getLogger(SerialExecutor.class.getName());

  public boolean running;
  public ArrayDeque<Runnable> queue;

  @Override
  public final void execute(Runnable task) {
    Checks3.checkNotNull(task, "'task' must not be null.");

    // A failed tryBegin means a task is already running further up this call chain, so this one
    // waits in the queue instead of nesting.
    if (!tryBegin()) {
      getOrCreateQueue().add(task);
      return;
    }

    try {
      task.run();
    } catch (Throwable e) {
      LOGGER.log(Level.SEVERE, "Exception while executing runnable " + task, e);
    } finally {
      // Draining happens before end(), so the running flag stays set and tasks queued by drained
      // tasks join the same deque and run in this same loop.
      if (queue != null) {
        drainQueue();
      }

      end();
    }
  }

  public final void drainQueue() {
    final ArrayDeque<Runnable> queue = this.queue;
    while (true) {
      final Runnable nextTask = queue.poll();
      if (nextTask == null) {
        return;
      }

      try {
        nextTask.run();
      } catch (Throwable e) {
        LOGGER.log(Level.SEVERE, "Exception while executing runnable " + nextTask, e);
      }
    }
  }

  private boolean tryBegin() {
    if (running) {
      return false;
    }
    else {
      running = true;
      return true;
    }
  }

  private void end() {
    running = false;
  }

  private ArrayDeque<Runnable> getOrCreateQueue() {
    if (queue == null) {
      queue = new ArrayDeque<>(4);
    }

    return queue;
  }
}
