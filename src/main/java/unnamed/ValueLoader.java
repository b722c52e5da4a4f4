/*
 * A single-method contract for loading a value for a Task2, which may fail with an I/O or
 * execution error.
 */
package unnamed;

import app.queue2.Task2;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public interface ValueLoader {
    Object loadValue(Task2 task) throws IOException, ExecutionException;
}
