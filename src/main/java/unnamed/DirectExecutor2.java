package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor shared as a single instance that runs each command immediately on the calling
 * thread.
 */
public final class DirectExecutor2 implements Executor {
  public static final DirectExecutor2 INSTANCE = new DirectExecutor2();

  private DirectExecutor2() {}

  @Override
  public final void execute(Runnable command) {
    command.run();
  }
}
