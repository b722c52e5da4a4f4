/*
 * Holds the message id that Gson reads from the reply to a posted ticket message, as a value
 * object: equality compares only the id, and the hash is the id itself, so id 12 hashes to 12.
 */
package com.prilavel.ticket.models.ticket_messages_models;

import com.google.gson.annotations.SerializedName;

public final class SendMessageResponseModel {
    @SerializedName("id")
    private final int id;

    public SendMessageResponseModel(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    @Override
    public final String toString() {
        return "SendMessageResponseModel(id=" + id + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendMessageResponseModel)) {
            return false;
        }
        SendMessageResponseModel model = (SendMessageResponseModel) o;
        return id == model.id;
    }

    @Override
    public final int hashCode() {
        return id;
    }
}
