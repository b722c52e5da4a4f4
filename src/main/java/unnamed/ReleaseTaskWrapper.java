/*
 * Delayed task whose execute call releases the session it was given; the constructor rejects a
 * null session before storing it.
 */
package unnamed;

import java.util.Objects;

public final class ReleaseTaskWrapper extends DelayedTask4 {
  public final Session taskHolder;

  public ReleaseTaskWrapper(Session session, TaskHelper taskHelper) {
    super(taskHelper);
    Objects.requireNonNull(session);
    taskHolder = session;
  }

  @Override
  public final void execute() {
    this.taskHolder.release();
  }
}
