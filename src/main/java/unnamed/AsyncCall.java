/*
 * A request that can run at once, be queued with a priority and callback, or be cancelled.
 */
package unnamed;

public interface AsyncCall {
    void cancel();

    void enqueue(JobPriority jobPriority, ml1 callback);

    void execute();

    Class getResponseType();

    qm1 getRequest();
}
