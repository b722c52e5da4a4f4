/*
 * Turns a registry into a result with convert, and receives a finished result through accept.
 */
package unnamed;

public interface ResultConverter {
    Object convert(ContinuationBase2 resultRegistry);

    void accept(Object result);
}
