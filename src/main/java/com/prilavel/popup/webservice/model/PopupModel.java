/*
 * Holds one popup entry parsed from the server with Gson: the annotated fields carry the server's
 * JSON keys, while the public fields after the marker hold display state kept on the device.
 * Getters and setters only read and write fields, with no logic or checks, so any rule about
 * showAt, size or openType lives in the code that uses them.
 */
package com.prilavel.popup.webservice.model;

import com.google.gson.annotations.SerializedName;

public class PopupModel {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("showAt")
    private long showAt;
    @SerializedName("link")
    private String link;
    @SerializedName("size")
    private int size;
    @SerializedName("openType")
    private int openType;
    @SerializedName("lastServerChange")
    private long lastServerChange;

    @SerializedName("onlineLink")
    private String onlineLink;

    // local fields, not sent by the server

    public int sortOrder;
    public Boolean isSeen = false;
    public Boolean isShown = false;
    public long lastShownTime = 0;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getShowAt() {
        return showAt;
    }

    public String getLink() {
        return link;
    }

    public int getSize() {
        return size;
    }

    public int getOpenType() {
        return openType;
    }

    public long getLastServerChange() {
        return lastServerChange;
    }

    public String getOnlineLink() {
        return onlineLink;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setShowAt(long showAt) {
        this.showAt = showAt;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setLastServerChange(long lastServerChange) {
        this.lastServerChange = lastServerChange;
    }

    public void setOnlineLink(String onlineLink) {
        this.onlineLink = onlineLink;
    }
}
