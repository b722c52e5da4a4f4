/*
 * Unchecked exception that offers the four standard RuntimeException constructor forms, so callers
 * need not declare it.
 */
package unnamed;

public final class AppException extends RuntimeException {
    public AppException() {
        super();
    }

    public AppException(String str) {
        super(str);
    }

    public AppException(String str, Throwable th) {
        super(str, th);
    }

    public AppException(Throwable th) {
        super(th);
    }
}
