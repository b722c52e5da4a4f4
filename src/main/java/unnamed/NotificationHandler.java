/*
 * Lets callers register and unregister notification callbacks and build a Runnable from a
 * TaskSpec.
 */
package unnamed;

public interface NotificationHandler extends HandlerBase {
    void register(NotificationCallback callback);

    Runnable createTask(TaskSpec spec);

    void unregister(NotificationCallback callback);
}
