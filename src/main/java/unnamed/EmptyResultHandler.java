/*
 * Singleton loader that ignores the given task and always returns null.
 */
package unnamed;

import app.queue2.Task2;

public final class EmptyResultHandler implements ValueLoader {
    public static final EmptyResultHandler INSTANCE = new EmptyResultHandler();

    private EmptyResultHandler() {
    }

    @Override
    public final Object loadValue(Task2 task) {
        return null;
    }
}
