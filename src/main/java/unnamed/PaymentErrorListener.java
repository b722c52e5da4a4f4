/*
 * Turns an error into a result code, reports it to the PaymentManager's handlers and then clears
 * its callbacks.
 */
package unnamed;

public final class PaymentErrorListener implements ErrorListener {
    public final PaymentManager target;

    public PaymentErrorListener(PaymentManager paymentManager) {
        this.target = paymentManager;
    }

    @Override // unnamed.ErrorListener
    public final void onEvent(BaseException exception) {
        // Codes are 2 for a disconnect, 1000 for a missing service, 1001 for unsupported and 1002
        // for a wrapped error, and any other type reports 0; the first matching instanceof decides
        // the code.
        int result = 0;
        if (exception instanceof DisconnectedException) {
            result = 2;
        } else if (exception instanceof ServiceNotFoundException) {
            result = 1000;
        } else if (exception instanceof NotSupportedException) {
            result = 1001;
        } else if (exception instanceof WrappedException) {
            result = 1002;
        }
        PaymentManager manager = this.target;
        manager.notifyHandlers(null, -1, true, result);
        // Handlers are notified before the callbacks are cleared, so the registered ones still
        // receive this result.
        manager.clearCallbacks();
    }
}
