package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class AdsResponse {
    @SerializedName("url")
    private String url;
    @SerializedName("type")
    private String type;
    @SerializedName("click")
    private String uriData;
    @SerializedName("id")
    private int id;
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

    public AdsResponse() {
        this(null, null, null, 0, null, 0, 0, false, null, false, null, 2047, null);
    }

    @Override
    public final String toString() {
        String str = this.url;
        String str2 = this.type;
        String str3 = this.uriData;
        int i = this.id;
        Integer num = this.position;
        int i2 = this.width;
        int i3 = this.height;
        boolean z = this.isCloseable;
        String str4 = this.closeButtonBgColor;
        boolean z2 = this.needToken;
        String str5 = this.openType;
        StringBuilder sb = ViewUtils2.buildFive("AdsResponse(adsContentUrl=", str, ", type=", str2, ", uriData=");
        sb.append(str3);
        sb.append("");
        sb.append(i);
        sb.append(", position=");
        sb.append(num);
        sb.append(", width=");
        sb.append(i2);
        sb.append(", height=");
        sb.append(i3);
        sb.append(", isCloseable=");
        sb.append(z);
        sb.append(", closeButtonBgColor=");
        sb.append(str4);
        sb.append(", needToken=");
        sb.append(z2);
        sb.append(", openType=");
        return ViewUtils2.appendTwoToString(str5, ")", sb);
    }

    @Override
    public final int hashCode() {
        String str = this.url;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.type;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.uriData;
        int hashCode3 = ((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.id;
        Integer num = this.position;
        int i = 0;
        if (num != null) {
            i = num.hashCode();
        }
        int i2 = ((((((((hashCode3 * 31) + i) * 31) + this.width) * 31) + this.height) * 31) + (this.isCloseable ? 1231 : 1237)) * 31;
        String str4 = this.closeButtonBgColor;
        int i3 = 0;
        int hashCode4 = (i2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        int i4 = this.needToken ? 1231 : 1237;
        String str5 = this.openType;
        if (str5 != null) {
            i3 = str5.hashCode();
        }
        return ((hashCode4 + i4) * 31) + i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AdsResponse)) {
                return false;
            }
            AdsResponse adsResponse = (AdsResponse) obj;
            if (!Intrinsics.areEqual(this.url, adsResponse.url) || !Intrinsics.areEqual(this.type, adsResponse.type) || !Intrinsics.areEqual(this.uriData, adsResponse.uriData) || this.id != adsResponse.id || !Intrinsics.areEqual(this.position, adsResponse.position) || this.width != adsResponse.width || this.height != adsResponse.height || this.isCloseable != adsResponse.isCloseable || !Intrinsics.areEqual(this.closeButtonBgColor, adsResponse.closeButtonBgColor) || this.needToken != adsResponse.needToken || !Intrinsics.areEqual(this.openType, adsResponse.openType)) {
                return false;
            }
        }
        return true;
    }
}
