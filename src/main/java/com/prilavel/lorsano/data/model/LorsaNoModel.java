/*
 * Holds one step-counting record: the donator and receiver names and phones, passed and total step
 * counts, a creation time and a destination id, each under its own Gson name. Transient fields,
 * which Gson skips, carry display state: an item index, a sync status, a destination title and a
 * formatted date. The constructors set the serialized fields and then derive the title, and two of
 * them also derive the date. An object built through the empty constructor has neither until the
 * update methods are called.
 */
package com.prilavel.lorsano.data.model;

import android.content.Context;

import app.date.Epoch;
import app.date.StructDate;
import app.di4.AppContextProvider;
import imagepicker.ImagePickerItems;
import app.model.ContentBundle;
import app.progress.SyncStatus;

import java.util.TimeZone;

public class LorsaNoModel {

    @com.google.gson.annotations.SerializedName("id")
    private int id;

    @com.google.gson.annotations.SerializedName("donatorName")
    private String donatorName;

    @com.google.gson.annotations.SerializedName("donatorPhone")
    private String donatorPhone;

    @com.google.gson.annotations.SerializedName("receiverName")
    private String receiverName;

    @com.google.gson.annotations.SerializedName("receiverPhone")
    private String receiverPhone;

    @com.google.gson.annotations.SerializedName("passedCount")
    private int passedCount;

    @com.google.gson.annotations.SerializedName("totalCount")
    private int totalCount;

    /**
     * Serialized as "registerDate"; updateFormattedDate turns it into formattedDate.
     */
    @com.google.gson.annotations.SerializedName("registerDate")
    private long createdDate;

    @com.google.gson.annotations.SerializedName("destination")
    private int destinationId;

    /**
     * Serialized as "phoneVerification", although the Java name is isUserLogin.
     */
    @com.google.gson.annotations.SerializedName("phoneVerification")
    private boolean isUserLogin;

    /**
     * Index of the item within the destination's category whose hint updateDestinationTitle
     * formats; Gson never writes or reads it.
     */
    public transient int itemIndex;

    public transient SyncStatus progressState;

    public transient String destinationTitle;

    /**
     * Year, month and day with a two-digit month and day; null until updateFormattedDate runs.
     */
    public transient String formattedDate;

    public transient boolean isTemporary;

    public LorsaNoModel() {
    }

    /**
     * @param id                id
     * @param donatorName       donatorName
     * @param donatorPhone      donatorPhone
     * @param receiverName      receiverName
     * @param receiverPhone     receiverPhone
     * @param totalCount        totalCount
     * @param itemIndex         itemIndex
     * @param isUserLogin       isUserLogin
     */
    public LorsaNoModel(int id, String donatorName, String donatorPhone, String receiverName, String receiverPhone, int totalCount, int itemIndex, boolean isUserLogin) {
        // This form leaves passedCount, createdDate and destinationId at zero and formattedDate
        // null, so the title is looked up under destination 0.
        this.id = id;
        this.donatorName = donatorName;
        this.donatorPhone = donatorPhone;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.totalCount = totalCount;
        this.itemIndex = itemIndex;
        this.isUserLogin = isUserLogin;
        updateDestinationTitle();
    }

    /**
     * @param id                id
     * @param donatorName       donatorName
     * @param donatorPhone      donatorPhone
     * @param receiverName      receiverName
     * @param receiverPhone     receiverPhone
     * @param passedCount       passedCount
     * @param totalCount        totalCount
     * @param createdDate       createdDate
     * @param destinationId     destinationId
     * @param itemIndex         itemIndex
     * @param isUserLogin       isUserLogin
     * @param isTemporary       isTemporary
     */
    public LorsaNoModel(int id, String donatorName, String donatorPhone, String receiverName, String receiverPhone, int passedCount, int totalCount, long createdDate, int destinationId, int itemIndex, boolean isUserLogin, boolean isTemporary) {
        this.id = id;
        this.donatorName = donatorName;
        this.donatorPhone = donatorPhone;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.passedCount = passedCount;
        this.totalCount = totalCount;
        this.createdDate = createdDate;
        this.destinationId = destinationId;
        this.itemIndex = itemIndex;
        this.isUserLogin = isUserLogin;
        this.isTemporary = isTemporary;
        updateFormattedDate();
        updateDestinationTitle();
    }

    /**
     * @param donatorName       donatorName
     * @param donatorPhone      donatorPhone
     * @param receiverName      receiverName
     * @param receiverPhone     receiverPhone
     * @param passedCount       passedCount
     * @param totalCount        totalCount
     * @param createdDate       createdDate
     * @param destinationId     destinationId
     * @param itemIndex         itemIndex
     * @param isUserLogin       isUserLogin
     * @param isTemporary       isTemporary
     */
    public LorsaNoModel(String donatorName, String donatorPhone, String receiverName, String receiverPhone, int passedCount, int totalCount, long createdDate, int destinationId, int itemIndex, boolean isUserLogin, boolean isTemporary) {
        // No id is passed, so id stays 0.
        this.donatorName = donatorName;
        this.donatorPhone = donatorPhone;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.passedCount = passedCount;
        this.totalCount = totalCount;
        this.createdDate = createdDate;
        this.destinationId = destinationId;
        this.itemIndex = itemIndex;
        this.isUserLogin = isUserLogin;
        this.isTemporary = isTemporary;
        updateFormattedDate();
        updateDestinationTitle();
    }

    public final int getId() {
        return id;
    }

    public final String getDonatorName() {
        return donatorName;
    }

    public final String getDonatorPhone() {
        return donatorPhone;
    }

    public final String getReceiverName() {
        return receiverName;
    }

    public final void setReceiverName(String receiverName) {
        // Changing the receiver name leaves the derived title and date as they were.
        this.receiverName = receiverName;
    }

    public final String getReceiverPhone() {
        return receiverPhone;
    }

    public final int getPassedCount() {
        return passedCount;
    }

    public final int getTotalCount() {
        return totalCount;
    }

    public final int getRemainingCount() {
        // Total minus passed, for example 10000 - 2500 = 7500; the result is negative if
        // passedCount exceeds totalCount.
        return totalCount - passedCount;
    }

    public final long getCreatedDate() {
        return createdDate;
    }

    public final int getDestinationId() {
        return destinationId;
    }

    public final void updateDestinationTitle() {
        // Builds a new ImagePickerItems on every call, then reads the category for destinationId
        // and the item at itemIndex within it. Both must exist, or the lookup fails before any
        // title is set.
        Context context = AppContextProvider.getAppContext();
        ImagePickerItems categoryProvider = new ImagePickerItems(context);
        ContentBundle contentBundle = categoryProvider.getCategories().get(destinationId);
        Object[] args = new Object[]{totalCount};
        // The item's hint is used as a format string filled with totalCount, so a hint of "%d"
        // with totalCount 5000 gives "5000".
        destinationTitle = String.format(contentBundle.items.get(itemIndex).hint, args);
    }

    public final void updateFormattedDate() {
        // The creation time is split into year, month and day in the device's default time zone,
        // so one record can show a different day on a device in another zone.
        StructDate structDate = new Epoch(createdDate).toStructMonth(TimeZone.getDefault());
        String day = String.valueOf(structDate.day);
        // A day or month below 10 gets a leading zero: month 3 and day 7 become "03" and "07", so
        // the result reads year + "/03/07".
        if (structDate.day < 10) {
            day = "0" + day;
        }
        String month = String.valueOf(structDate.month);
        if (structDate.month < 10) {
            month = "0" + month;
        }
        formattedDate = "" + structDate.year + "/" + month + "/" + day;
    }

    public final boolean isUserLogin() {
        return isUserLogin;
    }
}
