/*
 * Gson holder for an app version reply. Of its seven fields only versionCode has a getter here,
 * and as an Integer it reads null when the key is missing.
 */
package com.prilavel.update.data.model;

import com.google.gson.annotations.SerializedName;

public class AppVersionModel {

    @SerializedName("hasUpdate")
    private Boolean hasUpdate;

    @SerializedName("versionCode")
    private Integer versionCode;

    @SerializedName("versionName")
    private String versionName;

    @SerializedName("type")
    private Integer type;

    @SerializedName("message")
    private String message;

    @SerializedName("downloadLink")
    private String downloadLink;

    @SerializedName("apkSize")
    private Integer apkSize;

    public final Integer getVersionCode() {
        return versionCode;
    }

}
