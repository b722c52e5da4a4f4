/*
 * Holds the ticket id that Gson reads from the server's reply after a ticket is created, as a
 * value object: two instances are equal exactly when their ids match, and the hash is the id
 * itself, so id 7 hashes to 7.
 */
package com.prilavel.ticket.models.ticket_messages_models;

import com.google.gson.annotations.SerializedName;

public final class NewTicketResponseModel {
    @SerializedName("id")
    private final int id;

    public NewTicketResponseModel(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    @Override
    public final String toString() {
        return "NewTicketResponseModel(id=" + id + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewTicketResponseModel)) {
            return false;
        }
        NewTicketResponseModel model = (NewTicketResponseModel) o;
        return id == model.id;
    }

    @Override
    public final int hashCode() {
        return id;
    }
}
