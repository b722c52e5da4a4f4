/*
 * Immutable value type for one video record, with its JSON keys mapped through SerializedName
 * annotations. The constructor rejects null reference fields. equals and hashCode both use all
 * eleven fields, and toString prints them in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class VideoResponse {

    @SerializedName("createdAt")
    private final String createdAt;

    /**
     * Typed as Object, so any parsed JSON value fits here; it takes part in equals and hashCode
     * through that object's own methods.
     */
    @SerializedName("deletedAt")
    private final Object deletedAt;

    @SerializedName("duration")
    private final int duration;

    @SerializedName("hash")
    private final String hash;

    @SerializedName("id")
    private final int id;

    @SerializedName("link")
    private final String link;

    @SerializedName("shareLink")
    private final String shareLink;

    @SerializedName("thumbnail")
    private final String thumbnail;

    @SerializedName("title")
    private final String title;

    @SerializedName("view")
    private final int view;

    @SerializedName("hijriDate")
    private final String hijriDate;

    /**
     * getClass on each of the first five references throws NullPointerException on a null argument
     * before any field is assigned; the remaining three are passed to CommonUtils.requireNonNulls.
     */
    public VideoResponse(String createdAt, Object deletedAt, int duration, String hash, int id, String link, String shareLink, String thumbnail, String title, int view, String hijriDate) {
        createdAt.getClass();
        deletedAt.getClass();
        hash.getClass();
        link.getClass();
        shareLink.getClass();
        CommonUtils.requireNonNulls(thumbnail, title, hijriDate);
        this.createdAt = createdAt;
        this.deletedAt = deletedAt;
        this.duration = duration;
        this.hash = hash;
        this.id = id;
        this.link = link;
        this.shareLink = shareLink;
        this.thumbnail = thumbnail;
        this.title = title;
        this.view = view;
        this.hijriDate = hijriDate;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getHash() {
        return this.hash;
    }

    public final String getHijriDate() {
        return this.hijriDate;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoResponse)) {
            return false;
        }
        VideoResponse videoResponse = (VideoResponse) obj;
        if (!Intrinsics.areEqual(this.createdAt, videoResponse.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletedAt, videoResponse.deletedAt)) {
            return false;
        }
        if (this.duration != videoResponse.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hash, videoResponse.hash)) {
            return false;
        }
        if (this.id != videoResponse.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, videoResponse.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareLink, videoResponse.shareLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, videoResponse.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, videoResponse.title)) {
            return false;
        }
        if (this.view != videoResponse.view) {
            return false;
        }
        return Intrinsics.areEqual(this.hijriDate, videoResponse.hijriDate);
    }

    public final String getShareLink() {
        return this.shareLink;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 before each next field and
        // adding hijriDate last; it reads every field that equals compares, so two equal objects
        // get the same hash.
        return this.hijriDate.hashCode() + ((HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine((HashUtils.combine(((this.deletedAt.hashCode() + (this.createdAt.hashCode() * 31)) * 31 + this.duration) * 31, 31, this.hash) + this.id) * 31, 31, this.link), 31, this.shareLink), 31, this.thumbnail), 31, this.title) + this.view) * 31);
    }

    public final int getView() {
        return this.view;
    }

    @Override
    public final String toString() {
        String createdAt = this.createdAt;
        Object deletedAt = this.deletedAt;
        int duration = this.duration;
        String hash = this.hash;
        int id = this.id;
        String link = this.link;
        String shareLink = this.shareLink;
        String thumbnail = this.thumbnail;
        String title = this.title;
        int view = this.view;
        String hijriDate = this.hijriDate;
        StringBuilder sb = new StringBuilder("VideoResponse(createdAt=");
        sb.append(createdAt);
        sb.append(", deletedAt=");
        sb.append(deletedAt);
        sb.append(", duration=");
        ViewUtils2.appendIntAndStrings(sb, duration, ", hash=", hash, ", id=");
        ViewUtils2.appendIntAndStrings(sb, id, ", link=", link, ", shareLink=");
        ViewUtils2.appendStrings(sb, shareLink, ", thumbnail=", thumbnail, ", title=");
        return ViewUtils2.appendAndBuild(hijriDate, ")", sb.append(title).append(", view=").append(view).append(", hijriDate="));
    }
}
