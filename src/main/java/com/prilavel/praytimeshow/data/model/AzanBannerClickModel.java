/*
 * Request body for logging an azan banner click; Gson writes the two fields under the keys
 * bannerId and type.
 */
package com.prilavel.praytimeshow.data.model;

import com.google.gson.annotations.SerializedName;

public class AzanBannerClickModel {
    @SerializedName("bannerId")
    private String bannerId;
    @SerializedName("type")
    private String type;

    public AzanBannerClickModel(String bannerId, String type) {
        this.bannerId = bannerId;
        this.type = type;
    }
}
