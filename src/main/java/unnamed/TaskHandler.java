/*
 * Contract for a task that can be attached to a parent handler, completed with a value or
 * cancelled with a cause, and asked whether it is still active.
 */
package unnamed;

public abstract interface TaskHandler {

    public abstract Object getParentAndTransform(SubscriberSink subscriberSink, Object object);

    public abstract void addParentAndBegin(ErrorHandlerFunction errorHandlerFunction);

    public abstract boolean cancelWith(Throwable cause);

    public abstract Object tryComplete(Object value);

    public abstract boolean isActive();

}
