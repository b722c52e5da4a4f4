/*
 * Any exception a command throws reaches whoever called execute, because nothing catches it.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task on the calling thread.
 */
public final class DirectExecutor3 implements Executor {
  @Override
  public final void execute(Runnable command) {
    command.run();
  }
}
