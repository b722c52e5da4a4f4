/*
 * Immutable value object for one calendar event: the primary constructor null-checks the required
 * references, the mask constructor can substitute a default color, and copyWith$default builds a
 * copy that changes only participants and shareLink. toCalendarEvent turns the event into a
 * CoroutineScope2 dated by an instant the caller passes in, not by start or end. equals, hashCode
 * and toString all cover the same seventeen fields, so two events are equal only when every field
 * matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;
import java.util.List;

public final class EventModel {
    public final long id;
    public final String title;
    public final Epoch start;
    public final Epoch end;
    public final EventRepeatOption recurrence;
    public final EventDuration duration;
    /**
     * Raw list type: the primary constructor asks for a list of Reminder subtypes, but the mask
     * constructor accepts any list and the field does not enforce the element type.
     */
    public final List selectedReminds;
    public final EventColor color;
    /**
     * Stored as given, so later changes to the caller's list show through here and in equals and
     * hashCode.
     */
    public final List participants;
    public final AttendanceStatus participationStatus;
    /**
     * participationMessage, description, link, location and shareLink may be null: the constructor
     * never checks them, and hashCode maps null to 0.
     */
    public final String participationMessage;
    public final String description;
    public final String link;
    public final String location;
    public final boolean isSmsEnabled;
    public final String shareLink;
    public final boolean isHost;

    public EventModel(long id, String title, Epoch start, Epoch end, EventRepeatOption recurrence, EventDuration duration, List<? extends Reminder> selectedReminds, EventColor color, List<Participant> participants, AttendanceStatus participationStatus, String participationMessage, String description, String link, String location, boolean isSmsEnabled, String shareLink, boolean isHost) {
        // Each getClass call throws NullPointerException when its argument is null, so a missing
        // title, date, recurrence, duration, list, color or status fails here before any field is
        // set.
        title.getClass();
        start.getClass();
        end.getClass();
        recurrence.getClass();
        duration.getClass();
        selectedReminds.getClass();
        color.getClass();
        participants.getClass();
        participationStatus.getClass();
        this.id = id;
        this.title = title;
        this.start = start;
        this.end = end;
        this.recurrence = recurrence;
        this.duration = duration;
        this.selectedReminds = selectedReminds;
        this.color = color;
        this.participants = participants;
        this.participationStatus = participationStatus;
        this.participationMessage = participationMessage;
        this.description = description;
        this.link = link;
        this.location = location;
        this.isSmsEnabled = isSmsEnabled;
        this.shareLink = shareLink;
        this.isHost = isHost;
    }

    // Uses the default color when bit 0x80 of the mask is set.
    public EventModel(long id, String title, Epoch start, Epoch end, EventRepeatOption recurrence, EventDuration duration, List selectedReminds, EventColor color, List participants, AttendanceStatus participationStatus, String participationMessage, String description, String link, String location, boolean isSmsEnabled, String shareLink, boolean isHost, int mask, DefaultConstructorMarker marker) {
        this(id, title, start, end, recurrence, duration, selectedReminds, (mask & 0x80) != 0 ? EventColor.Default.INSTANCE : color, participants, participationStatus, participationMessage, description, link, location, isSmsEnabled, shareLink, isHost);
    }

    /**
     * Copies every field of eventModel except participants and shareLink, which come from the
     * arguments unless the mask says otherwise. For example, mask 256 with shareLink "s" gives a
     * copy with the old participants and shareLink "s"; mask 256 | 32768 gives a copy equal to the
     * original.
     */
    public static EventModel copyWith$default(EventModel eventModel, ArrayList participants, String shareLink, int mask) {
        long id = eventModel.id;
        String title = eventModel.title;
        Epoch start = eventModel.start;
        Epoch end = eventModel.end;
        EventRepeatOption recurrence = eventModel.recurrence;
        EventDuration duration = eventModel.duration;
        List selectedReminds = eventModel.selectedReminds;
        EventColor color = eventModel.color;
        if (eventModel == null) {
            throw null;
        }
        List newParticipants = participants;
        // Bit 256 keeps the existing participants and ignores the participants argument.
        if ((mask & 256) != 0) {
            newParticipants = eventModel.participants;
        }
        AttendanceStatus participationStatus = eventModel.participationStatus;
        String participationMessage = eventModel.participationMessage;
        String description = eventModel.description;
        String link = eventModel.link;
        String location = eventModel.location;
        boolean isSmsEnabled = eventModel.isSmsEnabled;
        String newShareLink = shareLink;
        // Bit 32768 keeps the existing shareLink, so the shareLink argument, which may be null, is
        // ignored.
        if ((mask & 32768) != 0) {
            newShareLink = eventModel.shareLink;
        }
        boolean isHost = eventModel.isHost;
        if (eventModel != null) {
            return new EventModel(id, title, start, end, recurrence, duration, selectedReminds, color, newParticipants, participationStatus, participationMessage, description, link, location, isSmsEnabled, newShareLink, isHost);
        }
        throw null;
    }

    /**
     * The result is dated by the given epoch, converted to a Jalali date and a clock time; start
     * and end are not passed on.
     */
    public final CoroutineScope2 toCalendarEvent(Epoch epoch) {
        epoch.getClass();
        AbstractDate.SolarDate epochDate = Epoch.toJalali(epoch);
        EventTime clockTime = Epoch.toClockTime(epoch);
        // A null shareLink becomes an empty string in the result, while link is passed through as
        // it is, possibly null.
        String link = this.shareLink;
        if (link == null) {
            link = "";
        }
        // The argument order differs from this class's constructor: recurrence comes after
        // participationMessage, so changes here must follow CoroutineScope2's parameter order.
        return new CoroutineScope2(this.id, this.title, epochDate, clockTime, duration, selectedReminds, color, participants, participationStatus, participationMessage, recurrence, description, this.link, location, isSmsEnabled, link, isHost);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventModel)) {
            return false;
        }
        EventModel eventModel = (EventModel) other;
        // The cheap id check runs first; each later field is compared with Intrinsics.areEqual,
        // which also handles null for the optional strings.
        if (this.id != eventModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, eventModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.start, eventModel.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, eventModel.end)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recurrence, eventModel.recurrence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, eventModel.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedReminds, eventModel.selectedReminds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, eventModel.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participants, eventModel.participants)) {
            return false;
        }
        // participationStatus is compared by reference rather than with equals.
        if (this.participationStatus != eventModel.participationStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participationMessage, eventModel.participationMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, eventModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, eventModel.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, eventModel.location)) {
            return false;
        }
        if (this.isSmsEnabled != eventModel.isSmsEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareLink, eventModel.shareLink)) {
            return false;
        }
        return this.isHost == eventModel.isHost;
    }

    public final int hashCode() {
        long id = this.id;
        // The id is folded to an int the way Long.hashCode does it (high 32 bits XOR low 32 bits)
        // and multiplied by 31 before the title is mixed in; each later step adds one field's hash
        // and multiplies by 31.
        int hash = AppState.hashString((int) (id ^ (id >>> 32)) * 31, 31, this.title);
        hash = (this.start.hashCode() + hash) * 31;
        hash = (this.end.hashCode() + hash) * 31;
        hash = (this.recurrence.hashCode() + hash) * 31;
        hash = (this.duration.hashCode() + hash) * 31;
        hash = HashCombiner.combineList(this.selectedReminds, hash, 31);
        hash = (this.color.hashCode() + hash) * 31;
        hash = HashCombiner.combineList(this.participants, hash, 31);
        hash = (this.participationStatus.hashCode() + hash) * 31;
        String participationMessage = this.participationMessage;
        hash = (hash + (participationMessage == null ? 0 : participationMessage.hashCode())) * 31;
        String description = this.description;
        hash = (hash + (description == null ? 0 : description.hashCode())) * 31;
        String link = this.link;
        hash = (hash + (link == null ? 0 : link.hashCode())) * 31;
        String location = this.location;
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        hash = ((hash + (location == null ? 0 : location.hashCode())) * 31 + (this.isSmsEnabled ? 1231 : 1237)) * 31;
        String shareLink = this.shareLink;
        // A null shareLink adds 0, like the other optional strings; isHost is added last, with no
        // multiply after it.
        return (hash + (shareLink != null ? shareLink.hashCode() : 0)) * 31 + (this.isHost ? 1231 : 1237);
    }

    public final String toString() {
        // Output has the form EventModel(id=5, title=..., ..., isHost=false): fields in
        // declaration order, with null printed as "null".
        StringBuilder sb = new StringBuilder("EventModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", recurrence=");
        sb.append(this.recurrence);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", selectedReminds=");
        sb.append(this.selectedReminds);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", participants=");
        sb.append(this.participants);
        sb.append(", participationStatus=");
        sb.append(this.participationStatus);
        sb.append(", participationMessage=");
        sb.append(this.participationMessage);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", isSmsEnabled=");
        sb.append(this.isSmsEnabled);
        sb.append(", shareLink=");
        sb.append(this.shareLink);
        sb.append(", isHost=");
        sb.append(this.isHost);
        sb.append(")");
        return sb.toString();
    }
}
