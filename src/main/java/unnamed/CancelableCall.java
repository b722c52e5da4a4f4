/*
 * Contract for a call that can be cancelled, released or told of a failure.
 */
package unnamed;

import java.io.IOException;

public interface CancelableCall {
    void cancel();
    Route getTimeout();
    void release();
    void onFailure(ApiCall apiCall, IOException exception);
}
