/*
 * Handles registration outcomes by passing the event's token to the callback. This happens only
 * for unregistered, register-error or retryable events. reject never handles an exception.
 */
package unnamed;

public class UnregisteredHandler implements StatusHandler {
    public final ResultCallback callback;

    public UnregisteredHandler(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final boolean reject(Exception exc) {
        return false;
    }

    @Override
    public final boolean accept(RegistrationEvent registrationEvent) {
        // The event is declined only when all three hold: it is not UNREGISTERED, not retryable,
        // and not REGISTER_ERROR.
        if (registrationEvent.getStatus() != RegistrationState.Status.UNREGISTERED && !registrationEvent.isRetryable() && registrationEvent.getStatus() != RegistrationState.Status.REGISTER_ERROR) {
            return false;
        }
        this.callback.deliver(registrationEvent.getToken());
        return true;
    }
}
