/*
 * Abstract task base with a constant default state of 0. The nested subclass reports cancellation
 * from the task's stored value.
 */
package unnamed;

public abstract class CancellableTask extends AbstractTask {
    public abstract static class CancelledAwareTask extends CancellableTask implements CancellationAware {
        @Override
        public final boolean isCancelled() {
            // The task counts as cancelled only when its stored value is a Cancellation marker
            // object; any other value, null included, means not cancelled.
            return this.value instanceof AbstractTaskBase.Cancellation;
        }
    }
    public static final int DEFAULT_STATE = 0;
}
