/*
 * Holds one calendar entry as Gson maps it from JSON, with server keys such as id, title and
 * itemCount renamed onto private fields, plus four unannotated public fields that other code reads
 * and writes directly. Instances come either from deserialization, which fills the annotated
 * fields, or from the long constructor, which fills only a subset. Setters exist for only some
 * fields: downloadLink, fileSize, changeLog, countDownload and isUpdated have no setter, and
 * isUpdated can only be cleared, through markNotUpdated.
 */
package com.prilavel.salnamaoccasion.data.model;

import com.google.gson.annotations.SerializedName;

public class EvnotroModel {

    /**
     * These public fields carry no SerializedName, so Gson uses their own names; the long
     * constructor sets isLocal and sortOrder, while isSelected and isDefault start false on both
     * construction paths.
     */
    public boolean isSelected;
    public boolean isDefault = false;
    public boolean isLocal;
    public int sortOrder;
    @SerializedName("id")
    private String calID;
    @SerializedName("title")
    private String calendarName;
    @SerializedName("description")
    private String calendarComment;
    @SerializedName("type")
    private int calendarType;
    @SerializedName("image")
    private String imageLink;
    @SerializedName("link")
    private String downloadLink;
    @SerializedName("reference")
    private String reference;
    @SerializedName("updatedAt")
    private String updatedAt;
    @SerializedName("itemCount")
    private int countData;
    @SerializedName("isUpdated")
    private boolean isUpdated;
    @SerializedName("size")
    private int fileSize;
    @SerializedName("changeLog")
    private String changeLog;
    @SerializedName("downloads")
    private int countDownload;

    public String getCalID() {
        return calID;
    }

    public String getCalendarName() {
        return calendarName;
    }

    public String getCalendarComment() {
        return calendarComment;
    }

    public int getCalendarType() {
        return calendarType;
    }

    public int getCountData() {
        return countData;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getReference() {
        return reference;
    }

    public int getCountDownload() {
        return countDownload;
    }

    public int getFileSize() {
        return fileSize;
    }

    public boolean isUpdated() {
        return isUpdated;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setCalendarType(int calendarType) {
        this.calendarType = calendarType;
    }

    public void setCalendarComment(String calendarComment) {
        this.calendarComment = calendarComment;
    }

    public void setCalendarName(String calendarName) {
        this.calendarName = calendarName;
    }

    public void setCalID(String evnotroId) {
        this.calID = evnotroId;
    }

    public void setCountData(int countData) {
        this.countData = countData;
    }

    /**
     * The only method that changes isUpdated after Gson fills it; nothing in this class sets it
     * back to true.
     */
    public void markNotUpdated() {
        isUpdated = false;
    }

    public EvnotroModel() {
    }

    /**
     * Fills the identity, text, type, image, reference, date and count fields plus sortOrder and
     * isLocal; updateApp is stored as updatedAt, and downloadLink, changeLog, fileSize,
     * countDownload and isUpdated keep their defaults (null, 0 or false).
     */
    public EvnotroModel(long id, String calID, String calendarName, String calendarComment, int calendarType, String imageLink, String reference, String updateApp, int countData, int sortOrder, boolean isLocal) {

        this.calID = calID;
        this.calendarName = calendarName;
        this.calendarComment = calendarComment;
        this.calendarType = calendarType;
        this.imageLink = imageLink;
        this.reference = reference;
        this.updatedAt = updateApp;
        this.countData = countData;
        this.sortOrder = sortOrder;
        this.isLocal = isLocal;
    }
}
