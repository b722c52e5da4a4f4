/*
 * Decorator base that passes every callback unchanged to delegate(), and toString shows the
 * delegate. Only onError is not final, so subclasses may intercept errors, while cancel and
 * progress always forward.
 */
package unnamed;

public abstract class ForwardingLogger extends RequestCallback {
    public abstract RequestCallback delegate();

    @Override
    public final String toString() {
        Objects2.ToStringHelper helper = Objects2.toStringHelper(this);
        helper.add(delegate(), "delegate");
        return helper.toString();
    }

    @Override
    public final void onCancel() {
        delegate().onCancel();
    }

    @Override
    public void onError(String str, Throwable th) {
        delegate().onError(str, th);
    }

    @Override
    public final void onProgress(int i) {
        delegate().onProgress(i);
    }
}
