/*
 * Load failure details that keep only the exception and the error count; the event and
 * track-selection arguments are not stored.
 */
package unnamed;

import java.io.IOException;

public final class LoadErrorInfo {
    public final int code;
    public final IOException exception;

    @SuppressWarnings("unused")
    public LoadErrorInfo(
            LoadEvent loadEventInfo,
            TrackSelectionInfo trackSelectionInfo,
            IOException exception,
            int errorCount) {
        this.exception = exception;
        this.code = errorCount;
    }
}
