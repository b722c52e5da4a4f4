/*
 * Value object for a participant's name and cellphone. Gson serializes it under the keys name and
 * cellphone, and equality and hashing use both fields.
 */
package unnamed;

import app.text.StringUtils;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EventParticipant {
    @SerializedName("name")
    private String name;
    @SerializedName("cellphone")
    private String cellphone;

    public EventParticipant(String name, String cellphone) {
        // getClass() on each argument throws NullPointerException for null, so nulls are rejected
        // at construction.
        name.getClass();
        cellphone.getClass();
        this.name = name;
        this.cellphone = cellphone;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventParticipant)) {
            return false;
        }
        EventParticipant eventParticipant = (EventParticipant) other;
        return Intrinsics.areEqual(this.name, eventParticipant.name) && Intrinsics.areEqual(this.cellphone, eventParticipant.cellphone);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.name.hashCode();
        // Combines the two hashes with the usual 31 multiplier: the name hash times 31, plus the
        // cellphone hash.
        return this.cellphone.hashCode() + (iHashCode * 31);
    }

    @Override
    public final String toString() {
        // The printed label reads EventParticipantDto and cellPhone, which differ from the class
        // and field names.
        return StringUtils.appendLast("EventParticipantDto(name=", this.name, ", cellPhone=", this.cellphone, ")");
    }
}
