/*
 * Callbacks for a transfer's outcome: cancellation, failure with its exception, or success with a
 * result object. Failure and success also receive the cache key, AsyncCall and TransferState
 * involved.
 */
package unnamed;

public interface TransferListener {
    void onCancelled();

    void onFailure(CacheKey2 cacheKey2, Exception exc, AsyncCall asyncCall, TransferState transferState);

    void onSuccess(CacheKey2 cacheKey2, Object obj, AsyncCall asyncCall, TransferState transferState, CacheKey2 cacheKey22);
}
