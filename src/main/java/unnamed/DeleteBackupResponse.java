/*
 * Holds the message and success flag of a delete-backup reply, with value equality, hashing and a
 * readable toString. The annotations name the serialized keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class DeleteBackupResponse {

    @SerializedName("message")
    private final String message;

    @SerializedName("success")
    private final boolean success;

    public DeleteBackupResponse(String message, boolean success) {
        this.message = message;
        this.success = success;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteBackupResponse)) {
            return false;
        }
        DeleteBackupResponse deleteBackupResponse = (DeleteBackupResponse) other;
        // Intrinsics.areEqual compares the messages and accepts null on either side.
        if (!Intrinsics.areEqual(message, deleteBackupResponse.message)) {
            return false;
        }
        if (success != deleteBackupResponse.success) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Hash is message.hashCode() (0 for a null message) * 31 plus 1231 for true or 1237 for false, the pair
        // Boolean.hashCode uses. For example, a message hashing to 10 with success true gives 310
        // + 1231 = 1541.
        int hashCode = (message == null ? 0 : message.hashCode()) * 31;
        if (this.success) {
            i = 1231;
        } else {
            i = 1237;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "DeleteBackupResponse(message=" + message + ", success=" + success + ")";
    }

    public DeleteBackupResponse(String message, boolean success, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 of defaultsMask makes the message an empty string in place of the argument. Other
        // bits and the marker are ignored.
        this((defaultsMask & 1) != 0 ? "" : message, success);
    }
}
