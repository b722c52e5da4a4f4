package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Access to the content and metadata of data being transferred.
 */
public interface ContentInfoCompat {

    /**
     * Returns the ClipData to be inserted.
     */
    @NonNull
    ClipData getClip();

    /**
     * Returns the source of the operation.
     */
    int getSource();

    /**
     * Returns additional optional flags for processing the content.
     */
    int getFlags();

    /**
     * Returns the optional {@link Uri} associated with the clip data.
     */
    @Nullable
    Uri getLinkUri();

    /**
     * Returns additional optional metadata.
     */
    @Nullable
    Bundle getExtras();

    /**
     * Returns the {@link ContentInfo} instance backing this object.
     */
    ContentInfo toContentInfo();

}
