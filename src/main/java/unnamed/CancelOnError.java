/*
 * Mapper that, when invoked with a Throwable, cancels the held HttpCall and returns the VoidResult
 * singleton, ignoring the throwable.
 */
package unnamed;

public final class CancelOnError implements Mapper {
    public final HttpCall continuation;

    public CancelOnError(HttpCall continuation) {
        this.continuation = continuation;
    }

    @Override // Mapper
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.continuation.cancel();
        return VoidResult.INSTANCE;
    }
}
