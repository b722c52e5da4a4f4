/*
 * Holds one immutable snapshot of the add or edit event form: title, start date and time,
 * duration, reminders, SMS flag, colour, recurrence, participants, links and the confirm button's
 * load state. A change is made by building a new instance, usually through the static copy, where
 * a bit mask picks which fields come from the old state. saveMode chooses ADD or UPDATE from
 * whether eventId is set. hasChanges compares the edited start against initialUpdateModel. equals,
 * hashCode and toString all walk the fields in the same declaration order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import app.date.TimeOfDay;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AddEventUiState {

    /**
     * A null eventId marks a new event, and saveMode returns UPDATE as soon as it holds any value.
     */
    public final Long eventId;
    public final String title;
    public final AbstractDate.SolarDate startDate;
    public final TimeOfDay startTime;
    public final DurationOption selectedDuration;
    public final List<? extends ReminderOffset> selectedReminds;
    public final boolean sendSms;
    public final EventColor selectedColor;
    public final boolean moreOptionVisibility;
    public final String link;
    public final String description;
    public final String location;
    public final RecurrenceRule recurrence;
    /**
     * The event as loaded for editing; hasChanges reads its start epoch as the baseline for the
     * date and time comparison.
     */
    public final EventModel initialUpdateModel;
    public final List<BillData> participants;
    public final String shareLink;
    public final LoadState confirmButtonState;

    /**
     * Stores every argument as given, without checks. hashCode later calls methods on startDate,
     * startTime, selectedDuration, selectedColor, recurrence and confirmButtonState directly, so
     * those must not be null.
     */
    public AddEventUiState(Long eventId, String title, AbstractDate.SolarDate startDate, TimeOfDay startTime,
                         DurationOption selectedDuration, List<? extends ReminderOffset> selectedReminds, boolean sendSms,
                         EventColor selectedColor, boolean moreOptionVisibility, String link, String description,
                         String location, RecurrenceRule recurrence, EventModel initialUpdateModel,
                         List<BillData> participants, String shareLink, LoadState confirmButtonState) {
        this.eventId = eventId;
        this.title = title;
        this.startDate = startDate;
        this.startTime = startTime;
        this.selectedDuration = selectedDuration;
        this.selectedReminds = selectedReminds;
        this.sendSms = sendSms;
        this.selectedColor = selectedColor;
        this.moreOptionVisibility = moreOptionVisibility;
        this.link = link;
        this.description = description;
        this.location = location;
        this.recurrence = recurrence;
        this.initialUpdateModel = initialUpdateModel;
        this.participants = participants;
        this.shareLink = shareLink;
        this.confirmButtonState = confirmButtonState;
    }

    /**
     * Starts a blank new-event form. There is no eventId, so the mode is ADD. Title and text
     * fields are empty, the date is today and the time is now, with default duration, colour and
     * recurrence. sendSms is on, extra options are hidden and the confirm button is IDLE.
     */
    public AddEventUiState() {
        this(null, "", AbstractDate.SolarDate.SolarFactory.now(), TimeOfDay.now(),
                DurationOption.Default.INSTANCE, p21.c(ReminderOffset.Default.INSTANCE), true,
                EventColor.Default.INSTANCE, false, "", "", "", RecurrenceRule.Default.INSTANCE, null, CollectionsKt.emptyList(), null,
                LoadState.IDLE);
    }

    /**
     * Reports whether the start date or start time differs from the loaded event. Other fields
     * such as title or colour are not compared, so editing only them still returns false.
     */
    public final boolean hasChanges() {
        EventModel old = initialUpdateModel;

        AbstractDate.SolarDate oldDate = null;
        if (old != null) {
            Epoch startEpoch = old.start;
            if (startEpoch != null) {
                // The stored epoch is turned into a Jalali solar date so it can be compared with
                // startDate, which is an AbstractDate.SolarDate.
                oldDate = Epoch.toJalali(startEpoch);
            }
        }

        // A differing date settles the answer without looking at the time.
        boolean dateChanged = !Intrinsics.areEqual(oldDate, startDate);
        if (dateChanged) return true;

        Epoch startEpoch2 = old.start;
        // Reached only when the dates match. The epoch's clock time is then compared with
        // startTime, so the same day at 09:00 in the old event against 10:30 now gives true.
        TimeOfDay oldTime = Epoch.toClockTime(startEpoch2);
        return !oldTime.equals(startTime);
    }

    public final EventSaveMode saveMode() {
        return eventId != null ? EventSaveMode.UPDATE : EventSaveMode.ADD;
    }

    public enum EventSaveMode {
        ADD,
        UPDATE
    }

    // Each set bit of mask keeps the state's current value for the matching field
    public static AddEventUiState copy(
            AddEventUiState state, Long eventId, String title, AbstractDate.SolarDate startDate, TimeOfDay startTime,
            DurationOption selectedDuration, List<? extends ReminderOffset> selectedReminds, boolean sendSms,
            EventColor selectedColor, boolean moreOptionVisibility, String link, String description,
            String location, RecurrenceRule recurrence, EventModel initialUpdateModel,
            List<BillData> participants, String shareLink, LoadState confirmButtonState, int mask
    ) {
        // Bit values run from 1 for eventId up to 0x10000 for confirmButtonState, one per
        // constructor argument in order. For example, mask 0x1FFFD has every bit but 2 set, so it
        // keeps all of state except title and only the passed title replaces it. Mask 0 takes
        // every passed value.
        return new AddEventUiState(
                (mask & 1) != 0 ? state.eventId : eventId,
                (mask & 2) != 0 ? state.title : title,
                (mask & 4) != 0 ? state.startDate : startDate,
                (mask & 8) != 0 ? state.startTime : startTime,
                (mask & 0x10) != 0 ? state.selectedDuration : selectedDuration,
                (mask & 0x20) != 0 ? state.selectedReminds : selectedReminds,
                (mask & 0x40) != 0 ? state.sendSms : sendSms,
                (mask & 0x80) != 0 ? state.selectedColor : selectedColor,
                (mask & 0x100) != 0 ? state.moreOptionVisibility : moreOptionVisibility,
                (mask & 0x200) != 0 ? state.link : link,
                (mask & 0x400) != 0 ? state.description : description,
                (mask & 0x800) != 0 ? state.location : location,
                (mask & 0x1000) != 0 ? state.recurrence : recurrence,
                (mask & 0x2000) != 0 ? state.initialUpdateModel : initialUpdateModel,
                (mask & 0x4000) != 0 ? state.participants : participants,
                (mask & 0x8000) != 0 ? state.shareLink : shareLink,
                (mask & 0x10000) != 0 ? state.confirmButtonState : confirmButtonState
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddEventUiState)) {
            return false;
        }
        AddEventUiState other = (AddEventUiState) o;
        // Fields are compared in declaration order and the first mismatch returns false. The two
        // booleans are compared with != and confirmButtonState with ==, the rest through zi4.a.
        if (!Intrinsics.areEqual(eventId, other.eventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(startDate, other.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(startTime, other.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedDuration, other.selectedDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedReminds, other.selectedReminds)) {
            return false;
        }
        if (sendSms != other.sendSms) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedColor, other.selectedColor)) {
            return false;
        }
        if (moreOptionVisibility != other.moreOptionVisibility) {
            return false;
        }
        if (!Intrinsics.areEqual(link, other.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(location, other.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(recurrence, other.recurrence)) {
            return false;
        }
        if (!Intrinsics.areEqual(initialUpdateModel, other.initialUpdateModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(participants, other.participants)) {
            return false;
        }
        if (!Intrinsics.areEqual(shareLink, other.shareLink)) {
            return false;
        }
        return confirmButtonState == other.confirmButtonState;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, covering the same fields
        // equals compares. The nullable eventId, initialUpdateModel and shareLink add 0 when null.
        int result = HashCodeHelper.mixString((eventId == null ? 0 : eventId.hashCode()) * 31, 31, title);
        result = (startDate.hashCode() + result) * 31;
        result = (startTime.hashCode() + result) * 31;
        result = (selectedDuration.hashCode() + result) * 31;
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        result = (ListHashHelper.mixList(selectedReminds, result, 31) + (sendSms ? 1231 : 1237)) * 31;
        // Colour and moreOptionVisibility are folded first. Then link, description and location
        // are mixed in through nested mixString calls, with the innermost call running first.
        result = HashCodeHelper.mixString(HashCodeHelper.mixString(HashCodeHelper.mixString(
                ((selectedColor.hashCode() + result) * 31 + (moreOptionVisibility ? 1231 : 1237)) * 31,
                31, link), 31, description), 31, location);
        result = (recurrence.hashCode() + result) * 31;
        result = (result + (initialUpdateModel == null ? 0 : initialUpdateModel.hashCode())) * 31;
        result = ListHashHelper.mixList(participants, result, 31);
        result = (result + (shareLink != null ? shareLink.hashCode() : 0)) * 31;
        return confirmButtonState.hashCode() + result;
    }

    @Override
    public final String toString() {
        // eventId is printed under the label id, giving output of the form AddEventUiState(id=...,
        // title=..., ..., confirmButtonState=...).
        StringBuilder builder = new StringBuilder("AddEventUiState(id=");
        builder.append(eventId);
        builder.append(", title=");
        builder.append(title);
        builder.append(", startDate=");
        builder.append(startDate);
        builder.append(", startTime=");
        builder.append(startTime);
        builder.append(", selectedDuration=");
        builder.append(selectedDuration);
        builder.append(", selectedReminds=");
        builder.append(selectedReminds);
        builder.append(", sendSms=");
        builder.append(sendSms);
        builder.append(", selectedColor=");
        builder.append(selectedColor);
        builder.append(", moreOptionVisibility=");
        builder.append(moreOptionVisibility);
        builder.append(", link=");
        builder.append(link);
        builder.append(", description=");
        // Description and location, with their labels, are appended through ToStringHelper,
        // leaving the builder ready for the recurrence value.
        ToStringHelper.appendPairs(builder, description, ", location=", location, ", recurrence=");
        return builder.append(recurrence).append(", initialUpdateModel=").append(initialUpdateModel)
                .append(", participants=").append(participants).append(", shareLink=").append(shareLink)
                .append(", confirmButtonState=").append(confirmButtonState).append(")").toString();
    }
}
