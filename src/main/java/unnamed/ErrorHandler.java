/*
 * Maps a failure to a numeric code by its type and reports it once through the delegate, with null
 * results, -1 and true.
 */
package unnamed;

public final class ErrorHandler implements er7 {

    public final ResultDispatcher delegate;
    public ErrorHandler(ResultDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(d8a throwable) {
        int errorCode;
        // The first matching instanceof wins, so the order matters if one of these types extends
        // another; any unmatched type gives 0.
        if (throwable instanceof ai9) {
            errorCode = 2;
        } else if (throwable instanceof f66) {
            errorCode = 1000;
        } else if (throwable instanceof pf8) {
            errorCode = 1001;
        } else if (throwable instanceof c26) {
            errorCode = 1002;
        } else {
            errorCode = 0;
        }

        delegate.deliverResult(null, null, -1, true, errorCode);
    }
}
