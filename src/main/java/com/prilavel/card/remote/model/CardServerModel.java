/*
 * Holds one card entry read from JSON by Gson, with each annotated field mapped to the key of the
 * same name; code, priority and sortIndex have no annotation and are public. Every annotated field
 * has a getter and setter, while code, priority and sortIndex are read and written directly. The
 * only logic is in the two style checks, which compare style while ignoring case and need style to
 * be set first. Flags start false and the numbers start at zero until the JSON, the full
 * constructor or a setter changes them.
 */
package com.prilavel.card.remote.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CardServerModel {

    /**
     * Stays the string "0" with the no-argument constructor; the full constructor overwrites it
     * with whatever code is passed, null included.
     */
    public String code = "0";
    public int priority = 0;
    /**
     * Not initialized, so it is 0 until set; neither constructor assigns it or priority.
     */
    public int sortIndex;
    /**
     * Primitive, unlike the other flags, so it can never be null, and getNeedToken returns it
     * without unboxing.
     */
    @SerializedName(value = "needToken")
    private boolean needToken = false;
    /**
     * Boxed Boolean that starts false, but setIsInMainPage accepts null, and both getIsInMainPage
     * and getMainPageState would then return null to callers that unbox it.
     */
    @SerializedName(value = "isInMainPage")
    private Boolean isInMainPage = false;
    @SerializedName(value = "isInTour")
    private Boolean isInTour = false;
    @SerializedName(value = "isNew")
    private Boolean isNew = false;
    @SerializedName(value = "forceOrder")
    private Boolean forceOrder = false;
    /**
     * Both timestamps are plain longs with no unit enforced here, and they stay 0 until the JSON
     * or a setter provides them.
     */
    @SerializedName(value = "lastServerChange")
    private long lastServerChange;
    @SerializedName(value = "lastForceOrderChange")
    private long lastForceOrderChange;
    @SerializedName(value = "type")
    private String type;
    @SerializedName(value = "style")
    private String style;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "link")
    private String link;
    @SerializedName(value = "icon")
    private String icon;
    @SerializedName(value = "openType")
    private String openType;
    @SerializedName(value = "tourTitle")
    private String tourTitle;
    @SerializedName(value = "tourDescription")
    private String tourDescription;
    @SerializedName(value = "tourColor")
    private String tourColor;
    /**
     * The locale lists are stored as given, with no copy, so a list passed to the constructor or a
     * setter stays shared with the caller; null is accepted.
     */
    @SerializedName(value = "includeLocales")
    private List<String> includeLocales;
    @SerializedName(value = "excludeLocales")
    private List<String> excludeLocales;

    public CardServerModel() {
    }

    /**
     * Sets only the text fields, the locale lists and code, so the flags keep false and priority,
     * sortIndex and both timestamps stay 0.
     */
    public CardServerModel(String type, String style, String name, String title, String link, String icon, String tourTitle, String tourDescription, String tourColor,
                           List<String> includeLocales, List<String> excludeLocales, String code) {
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
        this.code = code;
    }

    public final List<String> getExcludeLocales() {
        return excludeLocales;
    }

    public final void setExcludeLocales(List<String> excludeLocales) {
        this.excludeLocales = excludeLocales;
    }

    public final String getIcon() {
        return icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns the same field as getIsInMainPage, so the two getters are interchangeable.
     */
    public final Boolean getMainPageState() {
        return isInMainPage;
    }

    public final Boolean getIsInMainPage() {
        return isInMainPage;
    }

    public final void setIsInMainPage(Boolean isInMainPage) {
        this.isInMainPage = isInMainPage;
    }

    public final List<String> getIncludeLocales() {
        return includeLocales;
    }

    public final void setIncludeLocales(List<String> includeLocales) {
        this.includeLocales = includeLocales;
    }

    public final Boolean getForceOrder() {
        return forceOrder;
    }

    public final void setForceOrder(Boolean forceOrder) {
        this.forceOrder = forceOrder;
    }

    public final Boolean getIsNew() {
        return isNew;
    }

    public final void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * Case-insensitive, so "Small" and "SMALL" also match; style must be non-null because the call
     * is made on it, and the result is autoboxed to Boolean.
     */
    public final Boolean isSmallStyle() {
        return style.equalsIgnoreCase("small");
    }

    /**
     * Same check against "big"; a style that is neither value makes both checks false.
     */
    public final Boolean isBigStyle() {
        return style.equalsIgnoreCase("big");
    }

    public final Boolean getIsInTour() {
        return isInTour;
    }

    public final void setIsInTour(Boolean isInTour) {
        this.isInTour = isInTour;
    }

    public final long getLastForceOrderChange() {
        return lastForceOrderChange;
    }

    public final void setLastForceOrderChange(long lastForceOrderChange) {
        this.lastForceOrderChange = lastForceOrderChange;
    }

    public final long getLastServerChange() {
        return lastServerChange;
    }

    public final void setLastServerChange(long lastServerChange) {
        this.lastServerChange = lastServerChange;
    }

    public final String getLink() {
        return link;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final boolean getNeedToken() {
        return needToken;
    }

    public final void setNeedToken(boolean needToken) {
        this.needToken = needToken;
    }

    public final String getOpenType() {
        return openType;
    }

    public final void setOpenType(String openType) {
        this.openType = openType;
    }

    public final String getStyle() {
        return style;
    }

    public final void setStyle(String style) {
        this.style = style;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTourColor() {
        return tourColor;
    }

    public final void setTourColor(String tourColor) {
        this.tourColor = tourColor;
    }

    public final String getTourDescription() {
        return tourDescription;
    }

    public final void setTourDescription(String tourDescription) {
        this.tourDescription = tourDescription;
    }

    public final String getTourTitle() {
        return tourTitle;
    }

    public final void setTourTitle(String tourTitle) {
        this.tourTitle = tourTitle;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
