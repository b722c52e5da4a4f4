/*
 * Adapts a Play services status result to a ResultSink, forwarding each status with a null result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

/**
 * Passes the received status on to the given sink through {@link ResultDispatcher2}.
 */
public final class StatusResultCallback extends StatusCallbackBase {
  public final ResultSink callback;

  public StatusResultCallback(StatusClient apiClient, ResultSink callback) {
    super();
    this.callback = callback;
    // The client is only checked for null and not kept; a null client throws after the callback
    // has been assigned.
    Objects.requireNonNull(apiClient);
  }

  @Override
  public final void onResult(Status status) {
    ResultDispatcher2.dispatch(status, null, callback);
  }
}
