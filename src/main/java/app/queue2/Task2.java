/*
 * A raw Callable subtype that declares no members of its own.
 */
package app.queue2;

import java.util.concurrent.Callable;

public interface Task2 extends Callable {
}
