/*
 * Closed event hierarchy: the private constructor restricts subclasses to nested ones.
 * ParticipantsDeleted carries an optional SMS message and phone-number list, compared null-safely
 * by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

public abstract class ParticipantEvent {

    public static final class ParticipantsDeleted extends ParticipantEvent {

        public final ArrayList phoneNumbers;
        public final String smsMessage;

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ParticipantsDeleted)) {
                return false;
            }
            ParticipantsDeleted other = (ParticipantsDeleted) o;
            if (!Intrinsics.areEqual(this.smsMessage, other.smsMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneNumbers, other.phoneNumbers)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String smsMessage = this.smsMessage;
            // 31 times the message hash plus the list hash, with null counting as 0; for example,
            // both null gives 0.
            int hashCode = (smsMessage == null ? 0 : smsMessage.hashCode()) * 31;
            ArrayList arrayList = this.phoneNumbers;
            return hashCode + (arrayList != null ? arrayList.hashCode() : 0);
        }

        public final String toString() {
            return "ParticipantsDeleted(smsMessage=" + this.smsMessage + ", phoneNumbers=" + this.phoneNumbers + ")";
        }

        public ParticipantsDeleted(String smsMessage, ArrayList<String> arrayList) {
            super((DefaultConstructorMarker) null);
            this.smsMessage = smsMessage;
            this.phoneNumbers = arrayList;
        }

        /**
         * Mask bit 1 drops str and bit 2 drops the list, so mask 3 makes both null, as the
         * no-argument constructor does.
         */
        public /* synthetic */ ParticipantsDeleted(String str, ArrayList arrayList, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : arrayList);
        }

        public ParticipantsDeleted() {
            this(null, null, 3, null);
        }
    }

    /**
     * Lets the nested subclass reach the private constructor; the marker is ignored.
     */
    public /* synthetic */ ParticipantEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private ParticipantEvent() {
    }
}
