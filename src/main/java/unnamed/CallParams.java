/*
 * Groups a request flow, a retry count, an overflow policy and a continuation chain into one
 * object with final fields.
 */
package unnamed;

public final class CallParams
{
    public final int retryCount;
    public final Flow3 request;
    public final BufferOverflow cache;
    public final ContinuationChain callback;

    public CallParams(Flow3 cookieRequest, int i, BufferOverflow ensureCapacity, ContinuationChain omRequestCallback) {
        this.request = cookieRequest;
        this.retryCount = i;
        this.cache = ensureCapacity;
        this.callback = omRequestCallback;
    }
}
