/*
 * Unchecked exception for splash failures, with the four standard RuntimeException constructors
 * for message and cause.
 */
package unnamed;

public final class SplashException extends RuntimeException {

    public SplashException() {

    }
    public SplashException(String detailMessage) {
        super(detailMessage);
    }

    public SplashException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public SplashException(Throwable throwable) {
        super(throwable);
    }

}
