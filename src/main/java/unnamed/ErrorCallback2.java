package unnamed;

/**
 * A callback that adds one error notification, taking a Throwable, to the base callback.
 */
public interface ErrorCallback2 extends BaseCallback {
    void onError(Throwable th);
}
