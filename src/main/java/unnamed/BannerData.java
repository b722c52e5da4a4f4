/*
 * Immutable banner description read and written by Gson, with equals, hashCode and toString over
 * all eleven fields. equals and hashCode walk the fields in the same order, from bannerId to url,
 * and both accept null for every string field. Only categories is required by the constructor to
 * be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BannerData {

    @SerializedName("bannerId")
    private final int bannerId;

    @SerializedName("categories")
    private final List<String> categories;

    @SerializedName("click")
    private final String click;

    @SerializedName("closeButtonBgColor")
    private final String closeButtonBgColor;

    @SerializedName("closeable")
    private final boolean closeable;

    @SerializedName("width")
    private final int width;

    @SerializedName("height")
    private final int height;

    @SerializedName("location")
    private final String location;

    @SerializedName("position")
    private final String position;

    @SerializedName("type")
    private final String type;

    @SerializedName("url")
    private final String url;

    public BannerData(int bannerId, List<String> categories, String click, String closeButtonBgColor, boolean closeable,
            int width, int height, String location, String position, String type, String url) {
        // Throws on a null categories list; every string field may be null.
        categories.getClass();
        this.bannerId = bannerId;
        this.categories = categories;
        this.click = click;
        this.closeButtonBgColor = closeButtonBgColor;
        this.closeable = closeable;
        this.width = width;
        this.height = height;
        this.location = location;
        this.position = position;
        this.type = type;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerData)) {
            return false;
        }
        BannerData bannerData = (BannerData) obj;
        // Ints and the boolean compare with ==, and the list and strings go through areEqual. A
        // field added to hashCode must also be compared here, or equal banners could hash
        // differently.
        return this.bannerId == bannerData.bannerId && Intrinsics.areEqual(this.categories, bannerData.categories) && Intrinsics.areEqual(this.click, bannerData.click) && Intrinsics.areEqual(this.closeButtonBgColor, bannerData.closeButtonBgColor) && this.closeable == bannerData.closeable && this.width == bannerData.width && this.height == bannerData.height && Intrinsics.areEqual(this.location, bannerData.location) && Intrinsics.areEqual(this.position, bannerData.position) && Intrinsics.areEqual(this.type, bannerData.type) && Intrinsics.areEqual(this.url, bannerData.url);
    }

    @Override
    public final int hashCode() {
        // The chain starts from bannerId * 31 and folds in categories through hashListTimes. Each
        // later step adds one field's hash and multiplies the running total by 31.
        int hashListTimes = CommonUtils.hashListTimes(this.categories, this.bannerId * 31, 31);
        String str = this.click;
        // A null string adds 0 instead of throwing.
        int clickHash = (hashListTimes + (str == null ? 0 : str.hashCode())) * 31;
        String colorStr = this.closeButtonBgColor;
        // closeable adds 1231 when true and 1237 when false, the values Boolean.hashCode uses.
        // width and height then add their plain int values, each followed by a multiplication by
        // 31.
        int sizeHash = (this.height + ((this.width + ((((clickHash + (colorStr == null ? 0 : colorStr.hashCode())) * 31) + (this.closeable ? 1231 : 1237)) * 31)) * 31)) * 31;
        String locationStr = this.location;
        int locationHash = (sizeHash + (locationStr == null ? 0 : locationStr.hashCode())) * 31;
        String positionStr = this.position;
        int positionHash = (locationHash + (positionStr == null ? 0 : positionStr.hashCode())) * 31;
        String typeStr = this.type;
        int typeHash = (positionHash + (typeStr == null ? 0 : typeStr.hashCode())) * 31;
        String urlStr = this.url;
        // url is added last with no final multiplication, so a banner whose type and url are both
        // null hashes to exactly positionHash * 31.
        return typeHash + (urlStr != null ? urlStr.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int bannerId = this.bannerId;
        List<String> categories = this.categories;
        String click = this.click;
        String closeButtonBgColor = this.closeButtonBgColor;
        boolean closeable = this.closeable;
        int width = this.width;
        int height = this.height;
        String location = this.location;
        String position = this.position;
        String type = this.type;
        String url = this.url;
        StringBuilder builder = new StringBuilder("BannerData(bannerId=");
        builder.append(bannerId);
        builder.append(", categories=");
        builder.append(categories);
        // click is printed under the label uriData, and url under linkImageBanner, so the log text
        // does not match the JSON keys.
        builder.append(", uriData=");
        // The TextAppender calls receive the builder together with values and labels. height goes
        // in through appendIntAndAll, and appendAndBuild receives url and the closing parenthesis
        // and returns the final String.
        TextAppender.appendAll(builder, click, ", closeButtonBgColor=", closeButtonBgColor, ", closeable=");
        builder.append(closeable);
        builder.append(", width=");
        builder.append(width);
        builder.append(", height=");
        TextAppender.appendIntAndAll(builder, height, ", location=", location, ", position=");
        TextAppender.appendAll(builder, position, ", type=", type, ", linkImageBanner=");
        return TextAppender.appendAndBuild(url, ")", builder);
    }
}
