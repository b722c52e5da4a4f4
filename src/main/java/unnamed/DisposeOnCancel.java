/*
 * Error callback that ignores the throwable it receives and runs the wrapped listener's onAction;
 * toString shows the wrapped listener.
 */
package unnamed;

public final class DisposeOnCancel implements ErrorCallback2 {
    public final OnActionListener handle;

    public DisposeOnCancel(OnActionListener listener) {
        this.handle = listener;
    }

    @Override
    public final void onError(Throwable th) {
        // Because the error is dropped, every failure reaches the listener only as a plain action
        // call.
        handle.onAction();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DisposeOnCancel[");
        sb.append(this.handle);
        sb.append("]");
        return sb.toString();
    }
}
