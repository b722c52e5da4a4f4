/*
 * Pairs a method label with a data string, sent as the JSON keys type and data. Both values are
 * fixed in the constructor, since the class has no setters.
 */
package com.prilavel.powersaving.data.model.remote;

import com.google.gson.annotations.SerializedName;

public class EncryptModel {

    @SerializedName("type")
    private String encryptMethod;

    @SerializedName("data")
    private String encryptedData;

    public EncryptModel(String encryptMethod, String encryptedData) {
        this.encryptMethod = encryptMethod;
        this.encryptedData = encryptedData;
    }

    public String getEncryptMethod() {
        return encryptMethod;
    }

    public String getEncryptedData() {
        return encryptedData;
    }
}
