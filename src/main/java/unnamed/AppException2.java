package unnamed;

/**
 * An unchecked exception that carries a message and, optionally, a cause.
 */
public class AppException2 extends RuntimeException {
    public AppException2(String str) {
        super(str);
    }

    public AppException2(String str, Throwable th) {
        super(str, th);
    }
}
