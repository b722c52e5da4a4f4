/*
 * Request body carrying a participant list and an SMS switch, with the serialized field names
 * given by SerializedName annotations. Equality, hashing and toString all cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AddUpdateParticipantsRequestBody {

    @SerializedName("isSmsEnabled")
    private boolean isSmsEnabled;

    @SerializedName("participants")
    private List<EventParticipant> participants;

    public AddUpdateParticipantsRequestBody(List<EventParticipant> list, boolean isSmsEnabled) {
        // A null list throws NullPointerException here; the list reference is stored as passed.
        list.getClass();
        this.participants = list;
        this.isSmsEnabled = isSmsEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddUpdateParticipantsRequestBody addUpdateParticipantsRequestBody)) {
            return false;
        }
        // List equality is left to Equality.areEqual, so the element order and each participant's
        // equals decide the result.
        return Intrinsics.areEqual(this.participants, addUpdateParticipantsRequestBody.participants) && this.isSmsEnabled == addUpdateParticipantsRequestBody.isSmsEnabled;
    }

    @Override
    public final int hashCode() {
        // The values 1231 and 1237 match Boolean.hashCode. For example, an empty list (hash 1)
        // with SMS on gives 31 + 1231 = 1262.
        return (this.participants.hashCode() * 31) + (this.isSmsEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        List<EventParticipant> list = this.participants;
        boolean smsEnabled = this.isSmsEnabled;
        StringBuilder sb = new StringBuilder("AddUpdateParticipantsRequestBody(participants=");
        sb.append(list);
        sb.append(", isSmsEnabled=");
        sb.append(smsEnabled);
        sb.append(")");
        return sb.toString();
    }
}
