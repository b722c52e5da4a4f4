package com.prilavel.powersaving.data.model.remote;

import json.SerializedKey;

/**
 * Permission state change entry keyed "za" to "zc". The key, not the field spelling permisionId,
 * is what gets sent. retryCount is transient and keyless.
 */
public class PermissionsLogModel {

    @SerializedKey("za")
    private int permisionId;

    @SerializedKey("zb")
    private int state;

    @SerializedKey("zc")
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
