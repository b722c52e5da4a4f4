/*
 * Content handed over as link and content URIs, a clip description and raw data, plus a storage
 * release step.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentPayload {
    Uri getLinkUri();

    Uri getContentUri();

    ClipDescription getDescription();

    Object getPayloadData();

    void releaseStorage();
}
