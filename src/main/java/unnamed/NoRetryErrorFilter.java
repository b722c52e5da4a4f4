/*
 * A TaskImpl whose shouldRetry returns false for every throwable it is given.
 */
package unnamed;

public final class NoRetryErrorFilter extends TaskImpl {
    public NoRetryErrorFilter(TaskCallback callback) {
        super(callback);
    }

    @Override
    public final boolean shouldRetry(Throwable throwable) {
        return false;
    }
}
