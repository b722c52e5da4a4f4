/*
 * Holds one in-app message and its numeric id, read by Gson. Both read null when their keys are
 * absent.
 */
package com.prilavel.update.data.model;

import com.google.gson.annotations.SerializedName;

public class AppMessagingModel {

    @SerializedName("messageId")
    private Integer messageId;

    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return message;
    }

    public final Integer getMessageId() {
        return messageId;
    }
}
