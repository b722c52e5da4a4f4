/*
 * Runnable that flushes the owning host's handler, but skips the flush once that host is marked
 * released.
 */
package unnamed;

public class ReleaseTask implements Runnable {
  public final ReleasableHost.Releaser owner;

  public ReleaseTask(ReleasableHost.Releaser releaser) {
    owner = releaser;
  }

  @Override public final void run() {
    ReleasableHost outer = owner.outer;
    if (!outer.released) {
      outer.handler.flush();
    }
  }
}
