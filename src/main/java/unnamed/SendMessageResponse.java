/*
 * Gson model holding a message id read from the JSON key "id". Equality and hash code depend only
 * on messageId, so two responses with the same id are equal, and toString yields
 * "SendMessageResponseModel(id=<id>)".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SendMessageResponse {

    @SerializedName("id")
    private final int messageId;

    public SendMessageResponse(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendMessageResponse)) {
            return false;
        }
        return this.messageId == ((SendMessageResponse) other).messageId;
    }

    public final int getMessageId() {
        return this.messageId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageId);
    }

    @Override
    public final String toString() {
        return app.text.StringUtils.concat(this.messageId, "SendMessageResponseModel(id=", ")");
    }
}
