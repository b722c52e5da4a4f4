/*
 * Minimal queue contract: offer adds an element and reports whether it was accepted, poll removes
 * the next one, and clear and isEmpty manage the contents.
 */
package unnamed;

public interface PollableQueue {
  void clear();

  boolean isEmpty();

  boolean offer(Object element);

  Object poll();
}
