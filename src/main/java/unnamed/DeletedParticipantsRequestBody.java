/*
 * Request body holding a list of cellphone numbers and an SMS flag, with value-based equals,
 * hashCode and toString. The @SerializedName tags give the two fields the names "cellphones" and
 * "isSmsEnabled".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeletedParticipantsRequestBody {

    @SerializedName("cellphones")
    private final List<String> cellphones;

    @SerializedName("isSmsEnabled")
    private final boolean isSmsEnabled;

    public DeletedParticipantsRequestBody(List<String> cellphones, boolean isSmsEnabled) {
        this.cellphones = cellphones;
        this.isSmsEnabled = isSmsEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeletedParticipantsRequestBody)) {
            return false;
        }
        DeletedParticipantsRequestBody deletedParticipantsRequestBody = (DeletedParticipantsRequestBody) other;
        // The lists are compared through zi4.a and the flags directly, and both must match.
        if (!Intrinsics.areEqual(this.cellphones, deletedParticipantsRequestBody.cellphones)) {
            return false;
        }
        return this.isSmsEnabled == deletedParticipantsRequestBody.isSmsEnabled;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 and 1237, the values Boolean.hashCode gives for true and false. For example,
        // an empty list with SMS on gives 1 * 31 + 1231 = 1262. A null cellphones list makes this
        // throw.
        return (this.cellphones.hashCode() * 31) + (this.isSmsEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "DeletedParticipantsRequestBody(cellphones=" + this.cellphones + ", isSmsEnabled=" + this.isSmsEnabled + ")";
    }
}
