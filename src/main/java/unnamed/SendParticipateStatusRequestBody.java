/*
 * Request body that carries a status and a message, serialized under the JSON keys "status" and
 * "message". Equality and hashing are value-based over both fields, so two bodies with the same
 * strings are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SendParticipateStatusRequestBody {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    public SendParticipateStatusRequestBody(String status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendParticipateStatusRequestBody)) {
            return false;
        }
        SendParticipateStatusRequestBody otherInstance = (SendParticipateStatusRequestBody) other;
        // Equality.areEqual is used for both fields, so bodies compare by string content rather
        // than by reference.
        if (!Intrinsics.areEqual(this.status, otherInstance.status)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, otherInstance.message);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the status hash plus the message hash, so swapping the two strings
        // generally changes the result.
        return this.message.hashCode() + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return TextUtil.join("SendParticipateStatusRequestBody(status=", this.status, ", message=", this.message, ")");
    }
}
