/*
 * A minimal queue contract: offer adds, poll removes, plus clear and isEmpty.
 */
package app.queue2;

public interface Queue2 {
    void clear();

    boolean isEmpty();

    boolean offer(Object o);

    Object poll();
}
