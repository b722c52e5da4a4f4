/*
 * Turns an error reported to this listener into a numeric code and passes it to the payment
 * session manager, which then refreshes its dialogs with that code and its pending requests.
 */
package unnamed;

public final class TypeDispatcher implements ErrorListener {
    public final PaymentSessionManager host;

    public TypeDispatcher(PaymentSessionManager manager) {
        this.host = manager;
    }

    @Override
    public final void dispatch(BaseException exception) {
        int errorCode;
        // The checks run in this order, so an exception that matches several types gets the first
        // code; any other type gets 0.
        if (exception instanceof ServiceUnavailableException) {
            errorCode = 2;
        } else if (exception instanceof NetworkException) {
            errorCode = 1000;
        } else if (exception instanceof RequestTimeoutException) {
            errorCode = 1001;
        } else if (exception instanceof WrappedException) {
            errorCode = 1002;
        } else {
            errorCode = 0;
        }
        PaymentSessionManager manager = this.host;
        manager.updateDialogs(-1, errorCode, null, manager.pendingRequests, null, true);
    }
}
