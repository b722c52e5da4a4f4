/*
 * Holds one ad entry as read from JSON, with each field filled from the key in its @SerializedName
 * annotation. It also provides value equality, hashing and a readable text form. After
 * construction nothing can change it, because the class has getters only. Most fields are
 * optional. A missing string stays null, except uriData, which the mask constructor sets to an
 * empty string. The no-argument constructor gives the defaults a JSON reader starts from, before
 * it fills in whichever keys are present.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class AdsResponse {
    @SerializedName("url")
    private String url;
    @SerializedName("type")
    private String type;
    /**
     * The JSON key "click" feeds uriData, so the Java field name does not match the key.
     */
    @SerializedName("click")
    private String uriData;
    @SerializedName("id")
    private int id;
    /**
     * position is a boxed Integer so that an absent position stays null and is not read as 0.
     */
    @SerializedName("position")
    private Integer position;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    @SerializedName("closeable")
    private boolean isCloseable;
    @SerializedName("closeButtonBgColor")
    private String closeButtonBgColor;
    @SerializedName("needToken")
    private boolean needToken;
    @SerializedName("openType")
    private String openType;

    public final String getUrl() {
        return this.url;
    }

    public final String getCloseButtonBgColor() {
        return this.closeButtonBgColor;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean isNeedToken() {
        return this.needToken;
    }

    public final String getOpenType() {
        return this.openType;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUriData() {
        return this.uriData;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean isCloseable() {
        return this.isCloseable;
    }

    public AdsResponse(String url, String type, String uriData, int id, Integer position, int width, int height, boolean isCloseable, String closeButtonBgColor, boolean needToken,
                       String openType) {
        this.url = url;
        this.type = type;
        this.uriData = uriData;
        this.id = id;
        this.position = position;
        this.width = width;
        this.height = height;
        this.isCloseable = isCloseable;
        this.closeButtonBgColor = closeButtonBgColor;
        this.needToken = needToken;
        this.openType = openType;
    }

    /**
     * Each bit of mask replaces one argument with a default, in parameter order: 1 url null, 2
     * type null, 4 uriData empty string, 8 id 0, 16 position null, 32 width -1, 64 height -1, 128
     * isCloseable false, 256 closeButtonBgColor null, 512 needToken false, 1024 openType null. For
     * example, mask 96 (32 + 64) keeps every argument except width and height, which both become
     * -1.
     */
    public AdsResponse(String urlO, String typeO, String uriDataO, int idO, Integer positionO, int widthO, int heightO, boolean isCloseableO, String closeButtonBgColorO, boolean needTokenO,
                       String openTypeO, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : urlO, (mask & 2) != 0 ? null : typeO,
                (mask & 4) != 0 ? "" : uriDataO, (mask & 8) != 0 ? 0 : idO,
                (mask & 16) != 0 ? null : positionO, (mask & 32) != 0 ? -1 : widthO,
                (mask & 64) == 0 ? heightO : -1, (mask & 128) == 0 ? isCloseableO : false,
                (mask & 256) != 0 ? null : closeButtonBgColorO,
                (mask & 512) == 0 ? needTokenO : false,
                (mask & 1024) != 0 ? null : openTypeO);
    }

    /**
     * 2047 has all eleven mask bits set, so every argument passed here is discarded and each field
     * takes its default. The result has uriData empty and width and height -1, not 0.
     */
    public AdsResponse() {
        this(null, null, null, 0, null, 0, 0, false, null, false, null, 2047, null);
    }

    @Override
    public final String toString() {
        String url = this.url;
        String type = this.type;
        String uriData = this.uriData;
        int id = this.id;
        Integer position = this.position;
        int width = this.width;
        int height = this.height;
        boolean isCloseable = this.isCloseable;
        String closeButtonBgColor = this.closeButtonBgColor;
        boolean needToken = this.needToken;
        String openType = this.openType;
        StringBuilder sb = ViewUtils2.buildFive("AdsResponse(adsContentUrl=", url, ", type=", type, ", uriData=");
        sb.append(uriData);
        sb.append("");
        sb.append(id);
        sb.append(", position=");
        sb.append(position);
        sb.append(", width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", isCloseable=");
        sb.append(isCloseable);
        sb.append(", closeButtonBgColor=");
        sb.append(closeButtonBgColor);
        sb.append(", needToken=");
        sb.append(needToken);
        sb.append(", openType=");
        return ViewUtils2.appendTwoToString(openType, ")", sb);
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 scheme. A null field
     * counts as 0, and the booleans use 1231 for true and 1237 for false, the same values as
     * Boolean.hashCode. The fields used are the same set that equals compares, so equal objects
     * hash alike.
     */
    @Override
    public final int hashCode() {
        String url = this.url;
        int hashCode = (url == null ? 0 : url.hashCode()) * 31;
        String type = this.type;
        int hashCode2 = (hashCode + (type == null ? 0 : type.hashCode())) * 31;
        String uriData = this.uriData;
        int hashCode3 = ((hashCode2 + (uriData == null ? 0 : uriData.hashCode())) * 31) + this.id;
        Integer position = this.position;
        int positionHash = 0;
        if (position != null) {
            positionHash = position.hashCode();
        }
        // Takes the running hash through position, width, height and isCloseable in one
        // expression; each step multiplies by 31 before the next field is added.
        int widthToCloseableHash = ((((((((hashCode3 * 31) + positionHash) * 31) + this.width) * 31) + this.height) * 31) + (this.isCloseable ? 1231 : 1237)) * 31;
        String closeButtonBgColor = this.closeButtonBgColor;
        int openTypeHash = 0;
        int hashCode4 = (widthToCloseableHash + (closeButtonBgColor == null ? 0 : closeButtonBgColor.hashCode())) * 31;
        int needTokenHash = this.needToken ? 1231 : 1237;
        String openType = this.openType;
        if (openType != null) {
            openTypeHash = openType.hashCode();
        }
        return ((hashCode4 + needTokenHash) * 31) + openTypeHash;
    }

    /**
     * The same object is equal at once; any object that is not an AdsResponse is unequal.
     * Otherwise all eleven fields must match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AdsResponse)) {
                return false;
            }
            AdsResponse adsResponse = (AdsResponse) other;
            // Intrinsics.areEqual is null-safe, so two null strings or two null positions count as
            // equal.
            if (!Intrinsics.areEqual(this.url, adsResponse.url) || !Intrinsics.areEqual(this.type, adsResponse.type) || !Intrinsics.areEqual(this.uriData, adsResponse.uriData) || this.id != adsResponse.id || !Intrinsics.areEqual(this.position, adsResponse.position) || this.width != adsResponse.width || this.height != adsResponse.height || this.isCloseable != adsResponse.isCloseable || !Intrinsics.areEqual(this.closeButtonBgColor, adsResponse.closeButtonBgColor) || this.needToken != adsResponse.needToken || !Intrinsics.areEqual(this.openType, adsResponse.openType)) {
                return false;
            }
        }
        return true;
    }
}
