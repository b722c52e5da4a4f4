/*
 * Records one permission state change as a permission id, a state and a date under short JSON
 * keys, with a retry counter kept out of the JSON.
 */
package com.prilavel.powersaving.data.model.remote;

import com.google.gson.annotations.SerializedName;

public class PermissionsLogModel {

    @SerializedName("za")
    private int permisionId;

    @SerializedName("zb")
    private int state;

    @SerializedName("zc")
    private long date;

    public transient int retryCount;

    public PermissionsLogModel() {
    }

    public PermissionsLogModel(int id, int permisionId, int state, long date, int retryCount) {
        this.permisionId = permisionId;
        this.state = state;
        this.date = date;
        this.retryCount = retryCount;
    }

    /**
     * Sets all three serialized fields and the local retry count. The class has no setters, so
     * these values are fixed after construction unless Gson builds the object.
     */
    public PermissionsLogModel(int permisionId, int state, long date, int retryCount) {
        this.permisionId = permisionId;
        this.state = state;
        this.date = date;
        this.retryCount = retryCount;
    }

    public long getDate() {
        return date;
    }

    public int getPermisionId() {
        return permisionId;
    }

    public int getState() {
        return state;
    }
}
