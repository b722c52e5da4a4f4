/*
 * Discards every message. withError and fork return this same instance, so any logger derived from
 * it also logs nothing.
 */
package unnamed;

/**
 * No op implementation of {@link Logger}.
 */
public class NoOpLogger implements Logger {

    @Override
    public final void log(String message, Object[] args) {
    }

    @Override
    public final Logger withError(Throwable throwable) {
        return this;
    }

    @Override
    public final Logger fork() {
        return this;
    }
}
