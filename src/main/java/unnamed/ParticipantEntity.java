/*
 * Immutable value class for one participant in an event, holding the event id, name, phone number,
 * host flag, status and message. equals, hashCode and toString cover all six fields. The second
 * constructor lets callers leave out isHost, which then defaults to false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class ParticipantEntity {
    public final long eventId;
    public final boolean isHost;
    public final String message;
    public final String name;
    public final String phoneNumber;
    public final String status;

    static {
        // A Companion instance is created and discarded; the Companion has only constructors.
        new Companion(null);
    }

    public ParticipantEntity(long eventId, String name, String phoneNumber, boolean isHost, String status, String message) {
        // phoneNumber and status must be non-null because getClass throws NullPointerException on
        // null. name and message may be null.
        phoneNumber.getClass();
        status.getClass();
        this.eventId = eventId;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.isHost = isHost;
        this.status = status;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParticipantEntity)) {
            return false;
        }
        ParticipantEntity participantEntity = (ParticipantEntity) other;
        // Fields are compared in constructor order, and Intrinsics.areEqual treats two nulls as
        // equal.
        if (this.eventId != participantEntity.eventId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, participantEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, participantEntity.phoneNumber)) {
            return false;
        }
        if (this.isHost != participantEntity.isHost) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, participantEntity.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, participantEntity.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long eventId = this.eventId;
        String name = this.name;
        boolean isHost = this.isHost;
        // Uses the usual 31-multiplier fold. The long id is folded to an int by xoring its halves,
        // a null name counts as 0, and the boolean adds 1231 for true or 1237 for false, as
        // Boolean.hashCode does.
        int combine = StringUtils.combine((StringUtils.combine(((((int) (eventId ^ (eventId >>> 32))) * 31) + (name == null ? 0 : name.hashCode())) * 31, 31, this.phoneNumber) + (isHost ? 1231 : 1237)) * 31, 31, this.status);
        String message = this.message;
        // A null message adds 0.
        return combine + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParticipantEntity(eventId=");
        sb.append(this.eventId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", isHost=");
        sb.append(this.isHost);
        ViewUtils2.appendFour(sb, ", status=", this.status, ", message=", this.message);
        sb.append(")");
        return sb.toString();
    }

    public ParticipantEntity(long eventId, String name, String phoneNumber, boolean isHost, String status, String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The bit with value 8 in mask marks isHost as omitted and forces false; for example, mask
        // 8 with isHost true still stores false.
        this(eventId, name, phoneNumber, (mask & 8) != 0 ? false : isHost, status, message);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
