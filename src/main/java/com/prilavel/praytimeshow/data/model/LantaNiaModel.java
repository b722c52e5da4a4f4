/*
 * Holds one card from the azan-cards response. Gson fills the annotated fields from the JSON,
 * reading id from the _id key. The final getters and setters only read or write their matching
 * field, and the public fields carry local display and usage data.
 */
package com.prilavel.praytimeshow.data.model;

import com.google.gson.annotations.SerializedName;

public class LantaNiaModel {
    @SerializedName("icon")
    private String icon;
    /**
     * The JSON key is _id, not id.
     */
    @SerializedName("_id")
    private String id;
    @SerializedName("isNew")
    private boolean isNew;
    @SerializedName("link")
    private String link;
    @SerializedName("name")
    private String name;
    /**
     * Stays false when the JSON omits it.
     */
    @SerializedName("needToken")
    private boolean needToken;
    @SerializedName("openType")
    private String openType;
    /**
     * The class has no explicit constructor, so Gson can run this initializer, and a card whose
     * JSON lacks profileId keeps "0".
     */
    @SerializedName("profileId")
    private String profileId = "0";
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    /**
     * Starts at 0 for every newly built card.
     */
    public int viewType = 0;
    public int displayOrder;
    /**
     * The card's row in the lantaNia table and how often it was opened; LantaNiaDao reads and
     * writes both, the server sends neither.
     */
    public int rowId;
    public int clickCount;

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOpenType() {
        return this.openType;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isNeedToken() {
        return this.needToken;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setId(String id) {
        this.id = id;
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

    public final void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public final void setOpenType(String openType) {
        this.openType = openType;
    }

    public final void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
