/*
 * Exception type that only forwards to BaseException, built empty, from a cause or from an
 * HttpResponse.
 */
package unnamed;

public class ChainedException extends BaseException {
    public ChainedException() {
        super();
    }

    public ChainedException(Throwable actualException) {
        super(actualException);
    }

    public ChainedException(HttpResponse response) {
        super(response);
    }
}
