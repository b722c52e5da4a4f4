/*
 * A timeout task that, while holding the connection's lock, fails the BindingConnection with code
 * 1 only if its state is still 1; any other state is left untouched.
 */
package unnamed;

public final class TimeoutRunnable implements Runnable {
  public final BindingConnection connection;

  public TimeoutRunnable(BindingConnection connection) {
    this.connection = connection;
  }

  @Override
  public void run() {
    synchronized (connection) {
      if (connection.state != 1) {
        return;
      }
      connection.fail(1, "Timed out while binding");
    }
  }
}
