/*
 * Value class for one search result: title, optional destination, tags, token flag, open type,
 * path and optional badge; equals, hashCode and toString all cover the same seven fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchResultEntity {
    public final BadgeEntity badgeModel;
    public int cachedHash;
    public final String destination;
    public final boolean needToken;
    public final String openType;
    public final String path;
    public final List tags;
    public final String title;

    static {
        new Companion(null);
    }

    /**
     * Each getClass() call throws NullPointerException on a null argument, so title, tags,
     * openType and path must be non-null, while destination and badgeModel may be null.
     */
    public SearchResultEntity(String title, String destination, List<String> tags, boolean needToken, String openType, String path, BadgeEntity badgeModel) {
        title.getClass();
        tags.getClass();
        openType.getClass();
        path.getClass();
        this.title = title;
        this.destination = destination;
        this.tags = tags;
        this.needToken = needToken;
        this.openType = openType;
        this.path = path;
        this.badgeModel = badgeModel;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchResultEntity)) {
            return false;
        }
        SearchResultEntity searchResultEntity = (SearchResultEntity) other;
        // The nullable destination and badgeModel go through zi4.a; the four required fields call
        // their own equals, which the constructor checks make possible.
        return this.title.equals(searchResultEntity.title) && Intrinsics.areEqual(this.destination, searchResultEntity.destination) && this.tags.equals(searchResultEntity.tags) && this.needToken == searchResultEntity.needToken && this.openType.equals(searchResultEntity.openType) && this.path.equals(searchResultEntity.path) && Intrinsics.areEqual(this.badgeModel, searchResultEntity.badgeModel);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        String destination = this.destination;
        // Fields are folded in declaration order, multiplying the running total by 31 between
        // steps; a null destination adds 0 before tags are folded.
        int tagsHash = StringUtils.hashStep((hashCode + (destination == null ? 0 : destination.hashCode())) * 31, 31, this.tags);
        // needToken adds 1231 when true and 1237 when false, the values Boolean.hashCode uses,
        // before openType and path are folded in; a null badgeModel adds 0 at the end.
        int result = StringUtils.hashStep(StringUtils.hashStep((tagsHash + (this.needToken ? 1231 : 1237)) * 31, 31, this.openType), 31, this.path);
        BadgeEntity badgeEntity = this.badgeModel;
        return result + (badgeEntity == null ? 0 : badgeEntity.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SearchResultEntity(title=");
        builder.append(this.title).append(", destination=").append(this.destination).append(", tags=");
        builder.append(this.tags);
        builder.append(", needToken=");
        builder.append(this.needToken);
        builder.append(", openType=");
        builder.append(this.openType).append(", path=").append(this.path).append(", badgeModel=");
        builder.append(this.badgeModel);
        builder.append(")");
        return builder.toString();
    }
}
