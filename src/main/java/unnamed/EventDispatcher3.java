/*
 * Single-method callback whose dispatch receives another EventDispatcher3 as its argument.
 */
package unnamed;

public interface EventDispatcher3 {

    void dispatch(EventDispatcher3 event2);
}
