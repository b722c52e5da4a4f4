/*
 * Closed family of event request values: adding an event, fetching one event's detail for a date,
 * listing events for an optional year, month and day, and searching by a query. The base
 * constructor is private, so only the nested subclasses can extend it, and they reach it through
 * the public marker constructor. Each subclass is an immutable value whose equals, hashCode and
 * toString cover all its fields. Most subclasses also offer a bitmask constructor that replaces
 * unset arguments with null. clone is Object's shallow copy, which the Cloneable marker permits.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public abstract class EventRequest implements Cloneable, Serializable {
    public static final Companion Companion = new Companion(null);

    /**
     * The marker argument is ignored; the call simply forwards to the private constructor.
     */
    public EventRequest(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone shares its field objects, such as the alarms list, with the
        // original.
        return super.clone();
    }

    private EventRequest() {
    }

    /**
     * Data for creating an event. Every field is nullable, so a default instance has all twelve
     * fields null. equals compares all twelve fields through zi4.a. hashCode folds the fields in
     * declaration order with multiplier 31 and counts a null field as 0.
     */
    public static final class AddEvent extends EventRequest {
        public static final Companion Companion = new Companion(null);
        public final Long id;
        public final String title;
        public final EventDate.Day date;
        public final EventTime time;
        public final String duration;
        /**
         * Filled from a List<String> parameter in the main constructor; hashCode uses the list's
         * own hashCode, so equal alarm lists hash alike.
         */
        public final List alarms;
        public final Boolean sendSms;
        public final Integer color;
        public final String rrule;
        public final String location;
        public final String link;
        public final String description;

        public AddEvent(Long id, String title, EventDate.Day date, EventTime time, String duration, List alarms, Boolean sendSms, Integer color, String rrule, String location, String link, String description, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Each of the low twelve bits of i forces one argument to null, in declaration order:
            // 1 is id, 2 is title, and so on up to 2048 for description. Example: i = 6 nulls
            // title and date and keeps the other ten arguments.
            this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : title, (i & 4) != 0 ? null : date, (i & 8) != 0 ? null : time, (i & 16) != 0 ? null : duration, (i & 32) != 0 ? null : alarms, (i & 64) != 0 ? null : sendSms, (i & 128) != 0 ? null : color, (i & 256) != 0 ? null : rrule, (i & 512) != 0 ? null : location, (i & 1024) != 0 ? null : link, (i & 2048) != 0 ? null : description);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddEvent)) {
                return false;
            }
            AddEvent addEvent = (AddEvent) obj;
            return Intrinsics.areEqual(this.id, addEvent.id) && Intrinsics.areEqual(this.title, addEvent.title) && Intrinsics.areEqual(this.date, addEvent.date) && Intrinsics.areEqual(this.time, addEvent.time) && Intrinsics.areEqual(this.duration, addEvent.duration) && Intrinsics.areEqual(this.alarms, addEvent.alarms) && Intrinsics.areEqual(this.sendSms, addEvent.sendSms) && Intrinsics.areEqual(this.color, addEvent.color) && Intrinsics.areEqual(this.rrule, addEvent.rrule) && Intrinsics.areEqual(this.location, addEvent.location) && Intrinsics.areEqual(this.link, addEvent.link) && Intrinsics.areEqual(this.description, addEvent.description);
        }

        public int hashCode() {
            int i = 0;
            Long id = this.id;
            int hashCode = (id == null ? 0 : id.hashCode()) * 31;
            String title = this.title;
            int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
            EventDate date = this.date;
            int hashCode3 = (hashCode2 + (date == null ? 0 : date.hashCode())) * 31;
            EventTime time = this.time;
            int hashCode4 = (hashCode3 + (time == null ? 0 : time.hashCode())) * 31;
            String duration = this.duration;
            int hashCode5 = (hashCode4 + (duration == null ? 0 : duration.hashCode())) * 31;
            List alarms = this.alarms;
            int hashCode6 = (hashCode5 + (alarms == null ? 0 : alarms.hashCode())) * 31;
            Boolean sendSms = this.sendSms;
            int hashCode7 = (hashCode6 + (sendSms == null ? 0 : sendSms.hashCode())) * 31;
            Integer color = this.color;
            int hashCode8 = (hashCode7 + (color == null ? 0 : color.hashCode())) * 31;
            String rrule = this.rrule;
            int hashCode9 = (hashCode8 + (rrule == null ? 0 : rrule.hashCode())) * 31;
            String location = this.location;
            int hashCode10 = (hashCode9 + (location == null ? 0 : location.hashCode())) * 31;
            String link = this.link;
            int hashCode11 = (hashCode10 + (link == null ? 0 : link.hashCode())) * 31;
            String description = this.description;
            // The last field is added without a final multiply by 31; because i is 0, a null
            // description contributes 0.
            return hashCode11 + (description != null ? description.hashCode() : i);
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("AddEvent(id=");
            builder.append(this.id);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", date=");
            builder.append(this.date);
            builder.append(", time=");
            builder.append(this.time);
            builder.append(", duration=");
            builder.append(this.duration);
            builder.append(", alarms=");
            builder.append(this.alarms);
            builder.append(", sendSms=");
            builder.append(this.sendSms);
            builder.append(", color=");
            builder.append(this.color);
            builder.append(", rrule=");
            // The labels ", location=", ", link=" and ", description=" and the closing ")" are
            // passed to these helpers together with the remaining values.
            TextConcat.appendPairs(builder, this.rrule, ", location=", this.location, ", link=");
            return TextBuilder.appendAndBuild(builder, this.link, ", description=", this.description, ")");
        }

        public AddEvent() {
            // 4095 is 2^12 - 1, so all twelve bits are set and every field becomes null.
            this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
        }

        public AddEvent(Long id, String title, EventDate.Day date, EventTime time, String duration, List<String> alarms, Boolean sendSms, Integer color, String rrule, String location, String link, String description) {
            super(null);
            this.id = id;
            this.title = title;
            this.date = date;
            this.time = time;
            this.duration = duration;
            this.alarms = alarms;
            this.sendSms = sendSms;
            this.color = color;
            this.rrule = rrule;
            this.location = location;
            this.link = link;
            this.description = description;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private Companion() {
            }
        }
    }

    /**
     * Empty holder that is created once as the static Companion field and carries no state.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Identifies one event by its numeric ID together with an optional day; a null date is allowed
     * and counts as 0 in hashCode.
     */
    public static final class EventDetail extends EventRequest {
        public static final Companion Companion = new Companion(null);
        public final long eventId;
        public final EventDate.Day date;

        public EventDetail(long eventId, EventDate.Day date) {
            super(null);
            this.eventId = eventId;
            this.date = date;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventDetail)) {
                return false;
            }
            EventDetail eventDetail = (EventDetail) obj;
            return this.eventId == eventDetail.eventId && Intrinsics.areEqual(this.date, eventDetail.date);
        }

        public int hashCode() {
            long eventId = this.eventId;
            EventDate date = this.date;
            // The ID is folded the same way Long.hashCode folds a long, then multiplied by 31 and
            // added to the date hash. Example: eventId 5 with a null date gives (5 ^ 0) * 31 + 0 =
            // 155.
            return (int) (eventId ^ eventId >>> 32) * 31 + (date == null ? 0 : date.hashCode());
        }

        public String toString() {
            return "EventDetail(eventId=" + this.eventId + ", date=" + this.date + ")";
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private Companion() {
            }
        }
    }

    /**
     * Filter for listing events by year, month and day, each of which may be null; the no-argument
     * constructor leaves all three null.
     */
    public static final class EventList extends EventRequest {
        public static final Companion Companion = new Companion(null);
        public final Integer year;
        public final Integer month;
        public final Integer day;

        public EventList(Integer year, Integer month, Integer day, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits 1, 2 and 4 null year, month and day respectively; the no-argument constructor
            // passes 7 to null all three.
            this((i & 1) != 0 ? null : year, (i & 2) != 0 ? null : month, (i & 4) != 0 ? null : day);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventList)) {
                return false;
            }
            EventList eventList = (EventList) obj;
            return Intrinsics.areEqual(this.year, eventList.year) && Intrinsics.areEqual(this.month, eventList.month) && Intrinsics.areEqual(this.day, eventList.day);
        }

        public int hashCode() {
            Integer year = this.year;
            int hashCode = (year == null ? 0 : year.hashCode()) * 31;
            Integer month = this.month;
            int hashCode2 = (hashCode + (month == null ? 0 : month.hashCode())) * 31;
            Integer day = this.day;
            // Example: year 1, month 2 and day 3 hash as ((1 * 31) + 2) * 31 + 3 = 1026.
            return hashCode2 + (day != null ? day.hashCode() : 0);
        }

        public String toString() {
            return "EventList(year=" + this.year + ", month=" + this.month + ", day=" + this.day + ")";
        }

        public EventList() {
            this(null, null, null, 7, null);
        }

        public EventList(Integer year, Integer month, Integer day) {
            super(null);
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private Companion() {
            }
        }
    }

    /**
     * Text search request holding a single nullable query; a null query hashes to 0.
     */
    public static final class Search extends EventRequest {
        public static final Companion Companion = new Companion(null);
        public final String query;

        public Search(String query, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 of i forces query to null, and the no-argument constructor passes 1, so a
            // default Search has no query.
            this((i & 1) != 0 ? null : query);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Search)) {
                return false;
            }
            Search search = (Search) obj;
            return Intrinsics.areEqual(this.query, search.query);
        }

        public int hashCode() {
            String query = this.query;
            if (query == null) {
                return 0;
            }
            return query.hashCode();
        }

        public String toString() {
            return TextBuilder.concat("Search(query=", this.query, ")");
        }

        public Search(String query) {
            super(null);
            this.query = query;
        }

        public Search() {
            this(null, 1, null);
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private Companion() {
            }
        }
    }
}
