/*
 * A Flow3 that can create another Flow3 from a context, a buffer size and an overflow strategy.
 */
package unnamed;

public interface FragmentFactory extends Flow3 {
    Flow3 create(SuspendResult coroutineContext, int bufferSize, OverflowStrategy overflowStrategy);
}
