/*
 * Value types describing calendar actions: each nested final class carries the data for one action
 * and gives it field-based equality, hashing, and a Name(field=value, ...) toString, while
 * Cancelled and Dismissed are field-less singletons. Consumers tell actions apart by their runtime
 * type and read the public final fields directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;
import java.util.List;

public abstract class CalendarAction {
    // --- Concrete Action Implementations ---

    public static final class AddParticipants extends CalendarAction {
        /**
         * AddParticipants, EditEvent and DeleteParticipants each pair an event id with a date
         * under one equality and hash scheme; the instanceof check means equals never matches
         * across these types.
         */
        public final long eventId;
        public final AbstractDate.SolarDate date;

        public AddParticipants(long eventId, AbstractDate.SolarDate date) {
            super(null);
            this.eventId = eventId;
            this.date = date;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof AddParticipants)) {
                return false;
            }

            AddParticipants that = (AddParticipants) o;

            // Ids are compared with !=, and dates through Intrinsics.areEqual, which treats two
            // nulls as equal.
            if (eventId != that.eventId)
                return false;
            if (!Intrinsics.areEqual(date, that.date)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into an int by XORing its high and low halves, as Long.hashCode
            // does; for eventId 4294967297 (high 1, low 1) this gives 0, so the hash becomes just
            // date.hashCode().
            int result = (int) (eventId ^ (eventId >>> 32));
            // Unlike equals, this calls date.hashCode() directly, so hashing needs a non-null
            // date.
            result = 31 * result + date.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Yields text such as AddParticipants(eventId=7, date=...), with the date in its own
            // toString form.
            StringBuilder sb = new StringBuilder();
            sb.append("AddParticipants");
            sb.append('(');
            sb.append("eventId=").append(eventId).append(", ");
            sb.append("date=").append(date);
            sb.append(')');
            return sb.toString();
        }
    }


    public static final class EditEvent extends CalendarAction {
        public final long eventId;
        public final AbstractDate.SolarDate date;

        public EditEvent(long eventId, AbstractDate.SolarDate date) {
            super(null);
            this.eventId = eventId;
            this.date = date;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof EditEvent)) {
                return false;
            }

            EditEvent that = (EditEvent) o;

            if (eventId != that.eventId)
                return false;
            if (!Intrinsics.areEqual(date, that.date)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Same folding as AddParticipants, so an EditEvent and an AddParticipants with equal
            // fields hash alike but stay unequal.
            int result = (int) (eventId ^ (eventId >>> 32));
            result = 31 * result + date.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("EditEvent");
            sb.append('(');
            sb.append("eventId=").append(eventId).append(", ");
            sb.append("date=").append(date);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Same fields and scheme as AddParticipants; only the type tells them apart.
     */
    public static final class DeleteParticipants extends CalendarAction {
        public final long eventId;
        public final AbstractDate.SolarDate date;

        public DeleteParticipants(long eventId, AbstractDate.SolarDate date) {
            super(null);
            this.eventId = eventId;
            this.date = date;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof DeleteParticipants)) {
                return false;
            }

            DeleteParticipants that = (DeleteParticipants) o;

            if (eventId != that.eventId)
                return false;
            if (!Intrinsics.areEqual(date, that.date)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = (int) (eventId ^ (eventId >>> 32));
            result = 31 * result + date.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DeleteParticipants");
            sb.append('(');
            sb.append("eventId=").append(eventId).append(", ");
            sb.append("date=").append(date);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class DeleteEvent extends CalendarAction {
        /**
         * Equality and hash rest only on details, so deletes carrying equal EventState values
         * compare equal.
         */
        public final EventState details;

        public DeleteEvent(EventState details) {
            super(null);
            this.details = details;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof DeleteEvent)) {
                return false;
            }

            DeleteEvent that = (DeleteEvent) o;

            if (!Intrinsics.areEqual(details, that.details)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return details.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DeleteEvent");
            sb.append('(');
            sb.append("details=").append(details);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Share extends CalendarAction {
        /**
         * The title goes through Intrinsics.areEqual in equals but is hashed without a null check,
         * so hashing needs a non-null title.
         */
        public final String title;
        public final String shareLink;

        public Share(String title, String shareLink) {
            super(null);
            this.title = title;
            this.shareLink = shareLink;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof Share)) {
                return false;
            }

            Share that = (Share) o;

            if (!Intrinsics.areEqual(title, that.title))
                return false;
            // A null shareLink matches only another null; otherwise String.equals decides.
            if ((shareLink != null ? !shareLink.equals(that.shareLink) : that.shareLink != null)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = title.hashCode();
            // A null link adds 0; for title "a" and no link, the hash is 31 * 97 + 0 = 3007.
            result = 31 * result + (shareLink != null ? shareLink.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Share");
            sb.append('(');
            sb.append("title=").append(title).append(", ");
            sb.append("shareLink=").append(shareLink);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class ShowMenu extends CalendarAction {
        /**
         * A raw List holding the MenuOption values passed in, stored by reference, so later
         * changes to that list change this action's equality and hash.
         */
        public final List options;

        public ShowMenu(List<MenuOption> options) {
            super(null);
            this.options = options;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof ShowMenu)) {
                return false;
            }

            ShowMenu that = (ShowMenu) o;

            // List equality is element-wise and depends on order, so the same options in another
            // order make a different action.
            if (!Intrinsics.areEqual(options, that.options)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return options.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ShowMenu");
            sb.append('(');
            sb.append("options=").append(options);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class OpenNotificationPermission extends CalendarAction {
        /**
         * Equality and hash depend entirely on AlarmPermissionsState's own equals and hashCode.
         */
        public final AlarmPermissionsState state;

        public OpenNotificationPermission(AlarmPermissionsState state) {
            super(null);
            this.state = state;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof OpenNotificationPermission)) {
                return false;
            }

            OpenNotificationPermission that = (OpenNotificationPermission) o;

            if (!Intrinsics.areEqual(state, that.state)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return state.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The printed label is OpenNotificationPermissionActivity rather than the class name,
            // which matters when searching logs.
            sb.append("OpenNotificationPermissionActivity");
            sb.append('(');
            sb.append("state=").append(state);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class ShowRemindBottomSheet extends CalendarAction {
        /**
         * A raw List of RemindOption values, stored by reference and compared element by element
         * in order, as in ShowMenu.
         */
        public final List selectedReminds;

        public ShowRemindBottomSheet(List<? extends RemindOption> selectedReminds) {
            super(null);
            this.selectedReminds = selectedReminds;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof ShowRemindBottomSheet)) {
                return false;
            }

            ShowRemindBottomSheet that = (ShowRemindBottomSheet) o;

            if (!Intrinsics.areEqual(selectedReminds, that.selectedReminds)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return selectedReminds.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ShowRemindBottomSheet");
            sb.append('(');
            sb.append("selectedReminds=").append(selectedReminds);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Cancelled extends CalendarAction {
        /**
         * The one shared instance; with the constructor private and no equals override, compare
         * against INSTANCE by identity.
         */
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super(null);
        }
    }

    public static final class Dismissed extends CalendarAction {
        /**
         * Follows the same singleton pattern as Cancelled.
         */
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
            super(null);
        }
    }

    public static final class EventDeleted extends CalendarAction {
        public final String smsMessage;
        public final ArrayList phoneNumbers;

        /**
         * Default-argument bridge: bit 1 of i replaces smsMessage with null and bit 2 replaces
         * phoneNumbers; with i = 2, the message is kept and the numbers become null. The marker is
         * ignored.
         */
        public EventDeleted(String smsMessage, ArrayList phoneNumbers, int i, DefaultConstructorMarker marker) {
            this((i & 1) != 0 ? null : smsMessage, (i & 2) != 0 ? null : phoneNumbers);
        }

        public EventDeleted() {
            // Passing 3 sets both bits, so both fields start as null.
            this(null, null, 3, null);
        }

        public EventDeleted(String str, ArrayList<String> arrayList) {
            super(null);
            this.smsMessage = str;
            this.phoneNumbers = arrayList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof EventDeleted)) {
                return false;
            }

            EventDeleted that = (EventDeleted) o;

            // Both fields go through Intrinsics.areEqual, so two events with a null message and
            // null numbers are equal.
            if (!Intrinsics.areEqual(smsMessage, that.smsMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(phoneNumbers, that.phoneNumbers)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Null fields hash as 0, so EventDeleted() hashes to 31 * 0 + 0 = 0.
            int result = smsMessage != null ? smsMessage.hashCode() : 0;
            result = 31 * result + (phoneNumbers != null ? phoneNumbers.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("EventDeleted");
            sb.append('(');
            sb.append("smsMessage=").append(smsMessage).append(", ");
            sb.append("phoneNumbers=").append(phoneNumbers);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Every nested class calls super(null), which selects this overload; the marker is ignored,
     * and the call goes on to the empty private constructor.
     */
    public CalendarAction(DefaultConstructorMarker marker) {
        this();
    }

    private CalendarAction() {
    }

}
