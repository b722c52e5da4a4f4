/*
 * An immutable value holder for an event: id, host flag, title, start date and time, duration,
 * reminders, color, attendance, optional text fields, recurrence rule and participants. equals,
 * hashCode and toString cover all sixteen fields in declaration order, so instances built from
 * equal values compare equal and hash alike. The second constructor lets callers supply only some
 * values: each bit set in flags replaces one argument with a default before it delegates to the
 * main constructor.
 */
package unnamed;

import app.date.TimeOfDay;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class EventRecurrenceDetail {

    public final long id;

    public final boolean isHost;

    public final String title;

    public final AbstractDate.SolarDate startDate;

    public final TimeOfDay startTime;

    public final DurationOption duration;

    /**
     * Holds ReminderOffset values, per the constructor's parameter type.
     */
    public final List selectedReminds;

    public final EventColor color;

    public final AttendanceStatus attendance;

    /**
     * attendanceMessage, link, description, location and shareLink are the only fields meant to be
     * null, and hashCode counts a null among them as 0.
     */
    public final String attendanceMessage;

    public final String link;

    public final String description;

    public final String location;

    public final RecurrenceRule recurrence;

    /**
     * Holds ScheduleItem entries, per the constructor's parameter type.
     */
    public final List participants;

    public final String shareLink;

    public EventRecurrenceDetail(
        long id,
        boolean isHost,
        @NonNull String title,
        @NonNull AbstractDate.SolarDate startDate,
        @NonNull TimeOfDay startTime,
        @NonNull DurationOption duration,
        @NonNull List<? extends ReminderOffset> selectedReminds,
        @NonNull EventColor color,
        @NonNull AttendanceStatus attendance,
        @Nullable String attendanceMessage,
        @Nullable String link,
        @Nullable String description,
        @Nullable String location,
        @NonNull RecurrenceRule recurrence,
        @NonNull List<ScheduleItem> participants,
        @Nullable String shareLink
    )
    {
        // Every argument is stored as given, lists included, with no copy and no null check, so
        // later changes to a passed list show through this object.
        this.id = id;
        this.isHost = isHost;
        this.title = title;
        this.startDate = startDate;
        this.startTime = startTime;
        this.duration = duration;
        this.selectedReminds = selectedReminds;
        this.color = color;
        this.attendance = attendance;
        this.attendanceMessage = attendanceMessage;
        this.link = link;
        this.description = description;
        this.location = location;
        this.recurrence = recurrence;
        this.participants = participants;
        this.shareLink = shareLink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof EventRecurrenceDetail)) {
            return false;
        }
        EventRecurrenceDetail eventRecurrenceDetail = (EventRecurrenceDetail) other;

        if (id != eventRecurrenceDetail.id) {
            return false;
        }
        if (isHost != eventRecurrenceDetail.isHost) {
            return false;
        }
        if (!Intrinsics.areEqual(title, eventRecurrenceDetail.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(startDate, eventRecurrenceDetail.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(startTime, eventRecurrenceDetail.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(duration, eventRecurrenceDetail.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedReminds, eventRecurrenceDetail.selectedReminds)) {
            return false;
        }
        if (!Intrinsics.areEqual(color, eventRecurrenceDetail.color)) {
            return false;
        }
        // attendance is compared by reference with !=, unlike the other object fields, which go
        // through areEqual.
        if (attendance != eventRecurrenceDetail.attendance) {
            return false;
        }
        if (!Intrinsics.areEqual(attendanceMessage, eventRecurrenceDetail.attendanceMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, eventRecurrenceDetail.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, eventRecurrenceDetail.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(location, eventRecurrenceDetail.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(recurrence, eventRecurrenceDetail.recurrence)) {
            return false;
        }
        if (!Intrinsics.areEqual(participants, eventRecurrenceDetail.participants)) {
            return false;
        }
        if (!Intrinsics.areEqual(shareLink, eventRecurrenceDetail.shareLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int hashCode = (isHost ? 1231 : 1237);
        // Fields are folded in declaration order with 31 as the multiplier. The seed
        // (Long.hashCode(id) * 31 + isHost hash) * 31 is passed to combineHash together with
        // title.
        int hashCode2 = StringsKt.combineHash((Long.hashCode(id) * 31 + hashCode) * 31, 31, title);
        int hashCode3 = (startDate.hashCode() + hashCode2) * 31;
        int hashCode4 = (((startTime.hashCode() + hashCode3) * 31) + duration.hashCode()) * 31;
        int hashCode5 = CommonUtils.hashListTimes(selectedReminds, hashCode4, 31);
        int hashCode6 = (((color.hashCode() + hashCode5) * 31) + attendance.hashCode()) * 31;
        String str = attendanceMessage;
        // A null string adds 0, so hashing a missing optional field never throws.
        int hashCode7 = (hashCode6 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = link;
        int hashCode8 = (hashCode7 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = description;
        int hashCode9 = (hashCode8 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = location;
        int hashCode10 = (((hashCode9 + (str4 == null ? 0 : str4.hashCode())) * 31) + recurrence.hashCode()) * 31;
        int hashCode11 = CommonUtils.hashListTimes(participants, hashCode10, 31);
        String str5 = shareLink;
        // shareLink is added last with no trailing multiply by 31. Every field that equals
        // compares feeds this value, so equal instances always get equal hashes.
        return hashCode11 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as "EventRecurrenceDetail(id=7, isHost=true, title=…,
        // shareLink=null)", with null fields printed as null.
        StringBuilder append = new StringBuilder("EventRecurrenceDetail(id=");
        append.append(id);
        append.append(", isHost=");
        append.append(isHost);
        append.append(", title=");
        append.append(title);
        append.append(", startDate=");
        append.append(startDate);
        append.append(", startTime=");
        append.append(startTime);
        append.append(", duration=");
        append.append(duration);
        append.append(", selectedReminds=");
        append.append(selectedReminds);
        append.append(", color=");
        append.append(color);
        append.append(", attendance=");
        append.append(attendance);
        append.append(", attendanceMessage=");
        append.append(attendanceMessage);
        // Writes the link and description labels and values in one call, keeping the field order.
        ViewUtils2.appendFour(append, ", link=", link, ", description=", description);
        append.append(", location=");
        append.append(location);
        append.append(", recurrence=");
        append.append(recurrence);
        append.append(", participants=");
        append.append(participants);
        append.append(", shareLink=");
        append.append(shareLink);
        append.append(")");
        return append.toString();
    }

    // fills in defaults for every field whose bit is set in flags
    public EventRecurrenceDetail(long id, boolean isHost, String title, AbstractDate.SolarDate startDate, TimeOfDay prayTime, DurationOption durationOption, List reminds, EventColor eventColor, AttendanceStatus attendance, String attendanceMessage, String link, String description, String location, RecurrenceRule recurrence, List schedules, String shareLink, int flags, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map to arguments: 2 isHost false, 4 empty title, 8 SolarFactory.now(), 16 TimeOfDay
        // from DEFAULT, 32 one hour, 64 one ThirtyMinutesBefore reminder, 128 default color, 256
        // NOT_SET, 512 to 4096 null for attendanceMessage, link, description and location, 8192 no
        // recurrence, 16384 empty participants. No bit is tested for id or shareLink. Example:
        // flags 72 (8 + 64) fills in the current date and the default reminder and keeps every
        // other argument.
        this(id, (flags & 2) != 0 ? false : isHost,
                (flags & 4) != 0 ? "" : title,
                (flags & 8) != 0 ? AbstractDate.SolarDate.SolarFactory.now() : startDate,
                (flags & 16) != 0 ? TimeOfDay.now() : prayTime,
                (flags & 32) != 0 ? DurationOption.OneHour.INSTANCE : durationOption,
                (flags & 64) != 0 ? CollectionsKt.listOf(ReminderOffset.ThirtyMinutesBefore.INSTANCE) : reminds,
                (flags & 128) != 0 ? EventColor.Default.INSTANCE : eventColor,
                (flags & 256) != 0 ? AttendanceStatus.NOT_SET : attendance,
                (flags & 512) != 0 ? null : attendanceMessage,
                (flags & 1024) != 0 ? null : link,
                (flags & 2048) != 0 ? null : description,
                (flags & 4096) != 0 ? null : location,
                (flags & 8192) != 0 ? RecurrenceRule.NoRecurrence.INSTANCE : recurrence,
                (flags & 16384) != 0 ? EmptyList.INSTANCE : schedules,
                shareLink);
    }

    
}
