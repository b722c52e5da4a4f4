/*
 * Data model for a promotional item read from JSON; each private field's @SerializedName names its JSON
 * key. It holds display text, style, icon and link, tour text and color, locale include and
 * exclude lists, several Boolean flags and two change timestamps. version, index and sortOrder are
 * public and carry no @SerializedName. Both constructors set every Boolean flag to false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class PromoItem {

    /**
     * Set to "0" by the no-argument constructor; the full constructor stores whatever it is given.
     */
    public String version;
    @SerializedName("type")
    private String type;
    @SerializedName("style")
    private String style;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("link")
    private String link;
    @SerializedName("icon")
    private String icon;
    @SerializedName("tourTitle")
    private String tourTitle;
    @SerializedName("tourDescription")
    private String tourDescription;
    @SerializedName("tourColor")
    private String tourColor;
    /**
     * Boxed Booleans start false in both constructors, but their setters accept null and their
     * getters return the boxed value, so callers that unbox it must handle null.
     */
    @SerializedName("isInMainPage")
    private Boolean isInMainPage;
    @SerializedName("isInTour")
    private Boolean isInTour;
    @SerializedName("isNew")
    private Boolean isNew;
    @SerializedName("forceOrder")
    private Boolean forceOrder;
    @SerializedName("includeLocales")
    private List<String> includeLocales;
    @SerializedName("excludeLocales")
    private List<String> excludeLocales;
    /**
     * Primitive long, so it is 0 until set.
     */
    @SerializedName("lastServerChange")
    private long lastServerChange;
    @SerializedName("lastForceOrderChange")
    private long lastForceOrderChange;
    @SerializedName("openType")
    private String openType;
    /**
     * Primitive, so it can never be null; false unless set.
     */
    @SerializedName("needToken")
    private boolean needToken = false;
    /**
     * Not set by either constructor, so it starts at 0.
     */
    public int index;
    public int sortOrder = 0;

    public PromoItem() {
        super();
        isInMainPage = false;
        isInTour = false;
        isNew = false;
        forceOrder = false;
        version = "0";
        sortOrder = 0;
    }

    /**
     * Leaves openType, needToken, the timestamps and index at their defaults.
     */
    public PromoItem(String type, String style, String name, String title, String link, String icon, String tourTitle, String tourDescription, String tourColor, List<String> includeLocales, List<String> excludeLocales, String version) {
        super();
        isInMainPage = false;
        isInTour = false;
        isNew = false;
        forceOrder = false;
        sortOrder = 0;
        this.type = type;
        this.style = style;
        this.name = name;
        this.title = title;
        this.link = link;
        this.icon = icon;
        this.tourTitle = tourTitle;
        this.tourDescription = tourDescription;
        this.tourColor = tourColor;
        this.includeLocales = includeLocales;
        this.excludeLocales = excludeLocales;
        this.version = version;
    }

    public final void setIsInTour(Boolean isInTour) {
        this.isInTour = isInTour;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this item.
     */
    public final List getIncludeLocales() {
        return includeLocales;
    }

    /**
     * Stores the given list without copying it.
     */
    public final void setIncludeLocales(List includeLocales) {
        this.includeLocales = includeLocales;
    }

    public final void setLastForceOrderChange(long lastForceOrderChange) {
        this.lastForceOrderChange = lastForceOrderChange;
    }

    public final void setLastServerChange(long lastServerChange) {
        this.lastServerChange = lastServerChange;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNeedToken(boolean needToken) {
        this.needToken = needToken;
    }

    public final void setNew(Boolean aNew) {
        isNew = aNew;
    }

    public final void setOpenType(String openType) {
        this.openType = openType;
    }

    public final void setStyle(String style) {
        this.style = style;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTourColor(String tourColor) {
        this.tourColor = tourColor;
    }

    public final void setTourDescription(String tourDescription) {
        this.tourDescription = tourDescription;
    }

    public final void setTourTitle(String tourTitle) {
        this.tourTitle = tourTitle;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final List getExcludeLocales() {
        return excludeLocales;
    }

    public final void setExcludeLocales(List excludeLocales) {
        this.excludeLocales = excludeLocales;
    }

    public final String getIcon() {
        return icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final Boolean getIsInMainPage() {
        return isInMainPage;
    }

    public final void setIsInMainPage(Boolean isInMainPage) {
        this.isInMainPage = isInMainPage;
    }

    /**
     * Returns the same field as getIsInMainPage.
     */
    public final Boolean getMainPageFlag() {
        return isInMainPage;
    }

    public final Boolean getIsInTour() {
        return isInTour;
    }

    /**
     * Throws NullPointerException when style is null. The comparison ignores case, so "BIG" also
     * counts.
     */
    public final Boolean isBig() {
        return style.equalsIgnoreCase("big");
    }

    public final Boolean getForceOrder() {
        return this.forceOrder;
    }

    public final void setForceOrderFlag(Boolean forceOrder) {
        this.forceOrder = forceOrder;
    }

    public final Boolean getIsNew() {
        return isNew;
    }

    /**
     * Same null rule as isBig; a style other than big or small makes both return false.
     */
    public final Boolean isSmall() {
        return style.equalsIgnoreCase("small");
    }

    public final long getLastForceOrderChange() {
        return lastForceOrderChange;
    }

    public final long getLastServerChange() {
        return lastServerChange;
    }

    public final String getLink() {
        return link;
    }

    public final String getName() {
        return name;
    }

    public final boolean isNeedToken() {
        return needToken;
    }

    public final String getOpenType() {
        return openType;
    }

    public final String getStyle() {
        return style;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTourColor() {
        return tourColor;
    }

    public final String getTourDescription() {
        return tourDescription;
    }

    public final String getTourTitle() {
        return tourTitle;
    }

    public final String getType() {
        return type;
    }
}
