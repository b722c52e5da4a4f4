/*
 * Value object for a next-video entry whose id, thumbnail URL and title are mapped to JSON keys
 * through SerializedName. title and id are required, while the thumbnail may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
public final class NextVideo {
    @SerializedName("id")
    private final String videoId;

    @SerializedName("thumbnailUrl")
    private final String thumbnailUrl;

    @SerializedName("title")
    private final String title;

    public NextVideo(String thumbnailUrl, String title, String videoId) {
        // Calling getClass on a null argument throws NullPointerException, so a null title or id
        // is rejected before any field is set.
        title.getClass();
        videoId.getClass();
        this.thumbnailUrl = thumbnailUrl;
        this.title = title;
        this.videoId = videoId;
    }

    /**
     * Bit 1 of mask replaces thumbnailUrl with null; title and videoId always pass through
     * unchanged.
     */
    public NextVideo(String thumbnailUrl, String title, String videoId, int mask, DefaultArgsMarker marker) {
        this((mask & 1) != 0 ? null : thumbnailUrl, title, videoId);
    }

    public final String getVideoId() {
        return this.videoId;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextVideo)) {
            return false;
        }
        NextVideo nextVideo = (NextVideo) obj;
        // Compares all three fields with null-aware equality, matching the fields that hashCode
        // combines.
        if (!Intrinsics.areEqual(this.thumbnailUrl, nextVideo.thumbnailUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, nextVideo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoId, nextVideo.videoId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.thumbnailUrl;
        // The hash is built through StringUtils.combine from the thumbnail (0 when null) and the
        // title, then the id hash is added.
        return this.videoId.hashCode() + StringUtils.combine((str == null ? 0 : str.hashCode()) * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        String str = this.thumbnailUrl;
        String str2 = this.title;
        // The string is assembled with ViewUtils2 helpers and labels the URL as thumbnail, giving
        // NextVideo(thumbnail=..., title=..., id=...).
        return ViewUtils2.appendTwoToString(this.videoId, ")", ViewUtils2.buildFive("NextVideo(thumbnail=", str, ", title=", str2, ", id="));
    }
}
