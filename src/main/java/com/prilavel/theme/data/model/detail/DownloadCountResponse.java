/*
 * Gson target for the reply to ThemeApi's download-count POST, holding its code, status and
 * message.
 */
package com.prilavel.theme.data.model.detail;

import com.google.gson.annotations.SerializedName;

public class DownloadCountResponse {
    @SerializedName(value = "code")
    private int code;
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "message")
    private String message;
}
