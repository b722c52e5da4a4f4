/*
 * Exception built from a reason that it passes to MalformedContentException, along with null,
 * false and 1.
 */
package unnamed;

import android.net.Uri;

public class UriDataRequest extends MalformedContentException {

    public UriDataRequest(String reason, Uri mediaItem) {
        super(reason, null, false, 1);
    }
}
