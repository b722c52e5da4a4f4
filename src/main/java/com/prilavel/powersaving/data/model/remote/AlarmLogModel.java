/*
 * Carries one alarm log entry, made of a date and place, type and count values, under short JSON
 * keys, plus a retry counter that stays local.
 */
package com.prilavel.powersaving.data.model.remote;

import com.google.gson.annotations.SerializedName;

public class AlarmLogModel {

    @SerializedName("ua")
    private long date;

    @SerializedName("ub")
    private int place;

    @SerializedName("uc")
    private int type;

    @SerializedName("ud")
    private int count;

    /**
     * Because it is transient, Gson leaves it out of the JSON, and objects parsed through the
     * no-argument constructor keep it at 0.
     */
    public transient int retryCount;

    /**
     * Gson uses this no-argument constructor when parsing, then fills the annotated fields from
     * the JSON.
     */
    public AlarmLogModel() {
    }

    public AlarmLogModel(int id, long date, int place, int type, int count, int retryCount) {
        this.date = date;
        this.place = place;
        this.type = type;
        this.count = count;
        this.retryCount = retryCount;
    }

    /**
     * Sets every serialized field plus the local retry count. The date is stored exactly as given,
     * with no unit conversion or range check.
     */
    public AlarmLogModel(long date, int place, int type, int count, int retryCount) {
        this.date = date;
        this.place = place;
        this.type = type;
        this.count = count;
        this.retryCount = retryCount;
    }

    public int getCount() {
        return count;
    }

    public long getDate() {
        return date;
    }

    public int getPlace() {
        return place;
    }

    public int getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public void setType(int type) {
        this.type = type;
    }
}
