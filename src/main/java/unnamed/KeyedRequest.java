/*
 * Holds a required key, a list of further keys and an AsyncCall, and rejects null for any of them
 * through Checks.checkNotNull.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class KeyedRequest {
    public final CacheKey2 key;

    public final List values;

    public final AsyncCall options;

    public KeyedRequest(CacheKey2 key, List<CacheKey2> optionalKeys, AsyncCall asyncCall) {
        Checks.checkNotNull(key, "Argument must not be null");
        this.key = key;
        Checks.checkNotNull(optionalKeys, "Argument must not be null");
        this.values = optionalKeys;
        Checks.checkNotNull(asyncCall, "Argument must not be null");
        this.options = asyncCall;
    }

    /**
     * Uses the shared empty list when there are no further keys.
     */
    public KeyedRequest(CacheKey2 key, AsyncCall asyncCall) {
        this(key, Collections.EMPTY_LIST, asyncCall);
    }
}
