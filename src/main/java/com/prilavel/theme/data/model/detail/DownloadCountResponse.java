package com.prilavel.theme.data.model.detail;

import serialization.SerializedKey;

/**
 * Fields are only parsed. The class has no getters, so the reply body is never read.
 */
public class DownloadCountResponse {
    @SerializedKey(value = "code")
    private int code;
    @SerializedKey(value = "status")
    private String status;
    @SerializedKey(value = "message")
    private String message;
}
