/*
 * Holds one banner's settings: the file address and size, click link and open type, width and
 * height, showStartDate and showEndDate, a lastServerChange stamp, AzanTimes, a token flag, and
 * lists of included and excluded cities. Fields are filled by the full constructor, by the masked
 * constructor that swaps chosen arguments for defaults, or by the setters after the no-argument
 * constructor. equals, hashCode and toString all cover the same fifteen fields and leave out
 * priority and enabled.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AzanBannerModel {
    /**
     * Returned by getBannerId, and printed under the label "id=" in toString rather than under its
     * field name.
     */
    @SerializedName("_id")
    private String bannerId;

    @SerializedName("fileSize")
    private int fileSize;

    @SerializedName("fileAddress")
    private String fileAddress;

    @SerializedName("height")
    private int height;

    @SerializedName("lastServerChange")
    private long lastServerChange;

    @SerializedName("needToken")
    private boolean needToken;

    @SerializedName("onClickLink")
    private String onClickLink;

    @SerializedName("openType")
    private String openType;

    @SerializedName("type")
    private String type;

    @SerializedName("width")
    private int width;

    /**
     * No constructor sets this field, and equals, hashCode and toString ignore it, so two models
     * that differ only in priority are equal.
     */
    public int priority;

    @SerializedName("showStartDate")
    private long showStartDate;

    @SerializedName("showEndDate")
    private long showEndDate;

    /**
     * Like priority, this starts false, has no setter, and plays no part in equals, hashCode or
     * toString.
     */
    public boolean enabled;

    @SerializedName("azanTimes")
    private AzanTimes azanTimes;

    @SerializedName("includeCities")
    private List<String> includeCities;

    @SerializedName("excludeCities")
    private List<String> excludeCities;

    /**
     * Calling getClass on each list throws NullPointerException before any field is set, so both
     * lists must be non-null. All the other reference arguments may be null.
     */
    public AzanBannerModel(String bannerId, int fileSize, String fileAddress, String onClickLink, String type, int width, int height, long showStartDate, long showEndDate, long lastServerChange, AzanTimes azanTimes, boolean needToken, String openType, List<String> includeCities, List<String> excludeCities) {
        includeCities.getClass();
        excludeCities.getClass();
        this.bannerId = bannerId;
        this.fileSize = fileSize;
        this.fileAddress = fileAddress;
        this.onClickLink = onClickLink;
        this.type = type;
        this.width = width;
        this.height = height;
        this.showStartDate = showStartDate;
        this.showEndDate = showEndDate;
        this.lastServerChange = lastServerChange;
        this.azanTimes = azanTimes;
        this.needToken = needToken;
        this.openType = openType;
        this.includeCities = includeCities;
        this.excludeCities = excludeCities;
    }

    /**
     * Each bit of mask follows the parameter order, from 1 for bannerId up to 16384 for
     * excludeCities. A set bit replaces that argument with null, 0, 0L, false, or a new empty
     * ArrayList for the two lists. Example: mask 24576 (8192 | 16384) keeps every argument but
     * gives both lists fresh empty ArrayLists. The marker argument is never read.
     */
    public AzanBannerModel(String bannerId, int fileSize, String fileAddress, String onClickLink, String type, int width, int height, long showStartDate, long showEndDate, long lastServerChange, AzanTimes azanTimes, boolean needToken, String openType, List includeCities, List excludeCities, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : bannerId, (mask & 2) != 0 ? 0 : fileSize, (mask & 4) != 0 ? null : fileAddress, (mask & 8) != 0 ? null : onClickLink, (mask & 16) != 0 ? null : type, (mask & 32) != 0 ? 0 : width, (mask & 64) != 0 ? 0 : height, (mask & 128) != 0 ? 0L : showStartDate, (mask & 256) != 0 ? 0L : showEndDate, (mask & 512) != 0 ? 0L : lastServerChange, (mask & 1024) != 0 ? null : azanTimes, (mask & 2048) != 0 ? false : needToken, (mask & 4096) == 0 ? openType : null, (mask & 8192) != 0 ? new ArrayList() : includeCities, (mask & 16384) != 0 ? new ArrayList() : excludeCities);
    }

    /**
     * Compares the fifteen constructor fields, primitives with == and references through zi4.a.
     * null, or an object of another class, fails the instanceof test and gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AzanBannerModel)) {
            return false;
        }
        AzanBannerModel azanBannerModel = (AzanBannerModel) other;
        return Intrinsics.areEqual(this.bannerId, azanBannerModel.bannerId) && this.fileSize == azanBannerModel.fileSize && Intrinsics.areEqual(this.fileAddress, azanBannerModel.fileAddress) && Intrinsics.areEqual(this.onClickLink, azanBannerModel.onClickLink) && Intrinsics.areEqual(this.type, azanBannerModel.type) && this.width == azanBannerModel.width && this.height == azanBannerModel.height && this.showStartDate == azanBannerModel.showStartDate && this.showEndDate == azanBannerModel.showEndDate && this.lastServerChange == azanBannerModel.lastServerChange && Intrinsics.areEqual(this.azanTimes, azanBannerModel.azanTimes) && this.needToken == azanBannerModel.needToken && Intrinsics.areEqual(this.openType, azanBannerModel.openType) && Intrinsics.areEqual(this.includeCities, azanBannerModel.includeCities) && Intrinsics.areEqual(this.excludeCities, azanBannerModel.excludeCities);
    }

    public final AzanTimes getAzanTimes() {
        return this.azanTimes;
    }

    public final String getBannerId() {
        return this.bannerId;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it change this model and its
     * hashCode. getIncludeCities behaves the same way.
     */
    public final List getExcludeCities() {
        return this.excludeCities;
    }

    public final String getFileAddress() {
        return this.fileAddress;
    }

    public final int getFileSize() {
        return this.fileSize;
    }

    public final int getHeight() {
        return this.height;
    }

    public final List getIncludeCities() {
        return this.includeCities;
    }

    public final long getLastServerChange() {
        return this.lastServerChange;
    }

    public final String getOnClickLink() {
        return this.onClickLink;
    }

    public final String getOpenType() {
        return this.openType;
    }

    public final long getShowEndDate() {
        return this.showEndDate;
    }

    public final long getShowStartDate() {
        return this.showStartDate;
    }

    public final String getType() {
        return this.type;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Builds a chain with multiplier 31, in the same field order as equals. A null string or a
     * null azanTimes adds 0, each long adds its high and low 32 bits XORed together, and needToken
     * adds 1231 for true or 1237 for false. Example: showStartDate 1 adds (int) (1 ^ 0) = 1.
     */
    @Override
    public final int hashCode() {
        String bannerId = this.bannerId;
        int result = (((bannerId == null ? 0 : bannerId.hashCode()) * 31) + this.fileSize) * 31;
        String fileAddress = this.fileAddress;
        result = (result + (fileAddress == null ? 0 : fileAddress.hashCode())) * 31;
        String onClickLink = this.onClickLink;
        result = (result + (onClickLink == null ? 0 : onClickLink.hashCode())) * 31;
        String type = this.type;
        result = (((((result + (type == null ? 0 : type.hashCode())) * 31) + this.width) * 31) + this.height) * 31;
        long showStartDate = this.showStartDate;
        long showEndDate = this.showEndDate;
        long lastServerChange = this.lastServerChange;
        AzanTimes azanTimes = this.azanTimes;
        result = (((((result + (int) (showStartDate ^ showStartDate >>> 32)) * 31 + (int) (showEndDate ^ showEndDate >>> 32)) * 31
                + (int) (lastServerChange ^ lastServerChange >>> 32)) * 31 + (azanTimes == null ? 0 : azanTimes.hashCode())) * 31
                + (this.needToken ? 1231 : 1237)) * 31;
        String openType = this.openType;
        result = (result + (openType != null ? openType.hashCode() : 0)) * 31;
        int combined = HashCodes.combine(this.includeCities, result, 31);
        // excludeCities.hashCode() is called with no null check. This relies on the constructor
        // and setExcludeCities having rejected null.
        return this.excludeCities.hashCode() + combined;
    }

    public final boolean isNeedToken() {
        return this.needToken;
    }

    /**
     * The setters change fields that equals and hashCode read. A model stored as a key in a
     * hash-based collection should not be changed, or it can no longer be found.
     */
    public final void setAzanTimes(AzanTimes azanTimes) {
        this.azanTimes = azanTimes;
    }

    public final void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    /**
     * Rejects null through getClass, the same guard the constructor uses, so the non-null rule for
     * the list still holds after this call.
     */
    public final void setExcludeCities(List excludeCities) {
        excludeCities.getClass();
        this.excludeCities = excludeCities;
    }

    public final void setFileAddress(String fileAddress) {
        this.fileAddress = fileAddress;
    }

    public final void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setIncludeCities(List includeCities) {
        includeCities.getClass();
        this.includeCities = includeCities;
    }

    public final void setLastServerChange(long lastServerChange) {
        this.lastServerChange = lastServerChange;
    }

    public final void setNeedToken(boolean needToken) {
        this.needToken = needToken;
    }

    public final void setOnClickLink(String onClickLink) {
        this.onClickLink = onClickLink;
    }

    public final void setOpenType(String openType) {
        this.openType = openType;
    }

    public final void setShowEndDate(long showEndDate) {
        this.showEndDate = showEndDate;
    }

    public final void setShowStartDate(long showStartDate) {
        this.showStartDate = showStartDate;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    /**
     * Copies every field into locals, then appends them in constructor order, each after its
     * label, inside "AzanBannerModel(...)".
     */
    @Override
    public final String toString() {
        String bannerId = this.bannerId;
        int fileSize = this.fileSize;
        String fileAddress = this.fileAddress;
        String onClickLink = this.onClickLink;
        String type = this.type;
        int width = this.width;
        int height = this.height;
        long showStartDate = this.showStartDate;
        long showEndDate = this.showEndDate;
        long lastServerChange = this.lastServerChange;
        AzanTimes azanTimes = this.azanTimes;
        boolean needToken = this.needToken;
        String openType = this.openType;
        List<String> includeCities = this.includeCities;
        List<String> excludeCities = this.excludeCities;
        StringBuilder builder = new StringBuilder("AzanBannerModel(id=");
        builder.append(bannerId);
        builder.append(", fileSize=");
        builder.append(fileSize);
        builder.append(", fileAddress=");
        ViewUtils2.appendFields(builder, fileAddress, ", onClickLink=", onClickLink, ", type=");
        builder.append(type);
        builder.append(", width=");
        builder.append(width);
        builder.append(", height=");
        builder.append(height);
        builder.append(", showStartDate=");
        builder.append(showStartDate);
        StringBuilderUtils.appendLongField(builder, ", showEndDate=", showEndDate, ", lastServerChange=");
        builder.append(lastServerChange);
        builder.append(", azanTimes=");
        builder.append(azanTimes);
        builder.append(", needToken=");
        builder.append(needToken);
        builder.append(", openType=");
        builder.append(openType);
        builder.append(", includeCities=");
        builder.append(includeCities);
        builder.append(", excludeCities=");
        builder.append(excludeCities);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Mask 32767 sets all fifteen bits, from 1 through 16384, so every argument becomes its
     * default. The null lists passed here are replaced by new empty ArrayLists, which lets the
     * constructor's null check pass.
     */
    public AzanBannerModel() {
        this(null, 0, null, null, null, 0, 0, 0L, 0L, 0L, null, false, null, null, null, 32767, null);
    }
}
