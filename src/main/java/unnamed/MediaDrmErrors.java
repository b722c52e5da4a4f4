/*
 * Helpers for MediaDrm failures. One tests whether a throwable is a
 * MediaDrm.MediaDrmStateException; the other extracts an error code from that exception's
 * diagnostic info.
 */
package unnamed;

import android.media.MediaDrm;

public final class MediaDrmErrors {

    private MediaDrmErrors() {
    }

    public static boolean isMediaDrmStateException(Throwable mediaDrmException) {
        return mediaDrmException instanceof MediaDrm.MediaDrmStateException;
    }

    /**
     * Casts without checking, so callers must first check isMediaDrmStateException or face a
     * ClassCastException.
     */
    public static int getMediaDrmErrorCode(Throwable mediaDrmException) {
        String diagnosticInfo =
                ((MediaDrm.MediaDrmStateException) mediaDrmException).getDiagnosticInfo();
        return Util.parseErrorCode(Util.normalize(diagnosticInfo));
    }
}
