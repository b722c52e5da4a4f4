/*
 * An immutable value object for one section item, with each field annotated with its serialized
 * name. equals and hashCode cover all seven fields, and toString prints them for logging.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SectionItemResponse {
    @SerializedName("id")
    private final String id;
    @SerializedName("title")
    private final String title;
    @SerializedName("icon")
    private final String icon;
    @SerializedName("openType")
    private final String openType;
    @SerializedName("link")
    private final String link;
    @SerializedName("needToken")
    private final boolean needToken;
    @SerializedName("badge")
    private final BadgeResponseModel badge;

    public SectionItemResponse(String id, String title, String icon, String openType, String link, boolean needToken, BadgeResponseModel badge) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.openType = openType;
        this.link = link;
        this.needToken = needToken;
        this.badge = badge;
    }

    public final BadgeResponseModel getBadge() {
        return this.badge;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final boolean getNeedToken() {
        return this.needToken;
    }

    public final String getOpenType() {
        return this.openType;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Compares all seven fields and returns at the first one that differs. needToken is compared
     * directly; the other six go through zi4.a.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionItemResponse)) {
            return false;
        }
        SectionItemResponse sectionItemResponse = (SectionItemResponse) obj;
        if (!Intrinsics.areEqual(this.id, sectionItemResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, sectionItemResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, sectionItemResponse.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openType, sectionItemResponse.openType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, sectionItemResponse.link)) {
            return false;
        }
        if (this.needToken != sectionItemResponse.needToken) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge, sectionItemResponse.badge)) {
            return false;
        }
        return true;
    }

    /**
     * id is read with a plain hashCode call, so a null id throws here. The title, icon, openType
     * and link values are folded in through mixHash with multiplier 31, unlike id.
     */
    public int hashCode() {
        int badgeHash;
        int combined = StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(this.id.hashCode() * 31, 31, this.title), 31, this.icon), 31, this.openType), 31, this.link);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; the sum is then
        // multiplied by 31 before the badge hash is added.
        int result = (combined + (this.needToken ? 1231 : 1237)) * 31;
        BadgeResponseModel badgeModel = this.badge;
        if (badgeModel == null) {
            // A missing badge adds 0, so two items that differ only by a null badge compare on the
            // other fields.
            badgeHash = 0;
        } else {
            badgeHash = badgeModel.hashCode();
        }
        return result + badgeHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed name is SectionItemResponseModel, and the badge appears as
        // badgeResponseModel, so log text does not match the class or field names.
        sb.append("SectionItemResponseModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", openType=");
        sb.append(this.openType);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", needToken=");
        sb.append(this.needToken);
        sb.append(", badgeResponseModel=");
        sb.append(this.badge);
        sb.append(')');
        return sb.toString();
    }
}
