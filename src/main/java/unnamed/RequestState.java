/*
 * Mutable holder pairing a BaseChunk request with a retrying flag.
 */
package unnamed;

public final class RequestState {
    public BaseChunk request;
    public boolean retrying;
}
