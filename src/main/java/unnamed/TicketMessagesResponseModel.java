/*
 * Gson model for a ticket's message list response, covering the ticket id, status, file size limit
 * and messages. Equality and hashing use all four fields, and getters cover everything except the
 * ticket id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TicketMessagesResponseModel {
    @SerializedName("ticketId")
    private final int ticketId;
    @SerializedName("status")
    private final String status;
    @SerializedName("fileSizeLimitation")
    private final int fileSizeLimitation;
    @SerializedName("messages")
    private final ArrayList<TicketMessage> messages;

    public TicketMessagesResponseModel(int ticketId, String status, int fileSizeLimitation, ArrayList<TicketMessage> messages) {
        // status and messages must be non-null; getClass() throws NullPointerException otherwise.
        status.getClass();
        messages.getClass();
        this.ticketId = ticketId;
        this.status = status;
        this.fileSizeLimitation = fileSizeLimitation;
        this.messages = messages;
    }

    public final int getFileSizeLimitation() {
        return this.fileSizeLimitation;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this model and its
     * hash.
     */
    public final ArrayList getMessages() {
        return this.messages;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketMessagesResponseModel)) {
            return false;
        }
        TicketMessagesResponseModel ticketMessagesResponseModel = (TicketMessagesResponseModel) obj;
        return this.ticketId == ticketMessagesResponseModel.ticketId && Intrinsics.areEqual(this.status, ticketMessagesResponseModel.status) && this.fileSizeLimitation == ticketMessagesResponseModel.fileSizeLimitation && Intrinsics.areEqual(this.messages, ticketMessagesResponseModel.messages);
    }

    @Override
    public final int hashCode() {
        // Starts from ticketId times 31, folds in status through StringUtils.combineHash, then
        // adds fileSizeLimitation and multiplies by 31 before adding the messages hash. For
        // example, ticketId 2 gives a seed of 62.
        int combineHash = (StringUtils.combineHash(this.ticketId * 31, 31, this.status) + this.fileSizeLimitation) * 31;
        return this.messages.hashCode() + combineHash;
    }

    @Override
    public final String toString() {
        int ticketId = this.ticketId;
        String status = this.status;
        int fileSizeLimitation = this.fileSizeLimitation;
        ArrayList<TicketMessage> messages = this.messages;
        // The text labels the list listOfMessages rather than messages.
        StringBuilder builder = StringUtils.buildFieldString(ticketId, "TicketMessagesResponseModel(ticketId=", ", status=", status, ", fileSizeLimitation=");
        builder.append(fileSizeLimitation);
        builder.append(", listOfMessages=");
        builder.append(messages);
        builder.append(")");
        return builder.toString();
    }
}
