package unnamed;

/**
 * A logger: formats a message with its arguments, and derives loggers that carry an error or are
 * forked off this one. NoOpLogger is the implementation that discards everything.
 */
public interface Logger {
    void log(String message, Object[] args);

    Logger withError(Throwable throwable);

    Logger fork();
}
