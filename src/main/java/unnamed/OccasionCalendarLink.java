/*
 * Immutable value holding a calendar id, an occasion id and a link, each tagged with an SerializedName key
 * equal to its field name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class OccasionCalendarLink {

    @SerializedName("calendarId") private final String calendarId;
    @SerializedName("occasionId") private final int occasionId;
    @SerializedName("link") private final String link;

    /**
     * Bits in mask replace arguments with defaults: 1 gives an empty calendarId, 2 gives
     * occasionId -1, 4 gives an empty link. For mask 5 only occasionId is kept from the arguments.
     */
    public OccasionCalendarLink(String calendarId, int occasionId, String link, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : calendarId, (mask & 2) != 0 ? -1 : occasionId, (mask & 4) != 0 ? "" : link);
    }

    public final String getCalendarId() {
        return this.calendarId;
    }

    public final String getLink() {
        return this.link;
    }

    public final int getOccasionId() {
        return this.occasionId;
    }

    public OccasionCalendarLink(String calendarId, int occasionId, String link) {
        // getClass forces a NullPointerException for a null string, so both string fields are
        // never null.
        calendarId.getClass();
        link.getClass();
        this.calendarId = calendarId;
        this.occasionId = occasionId;
        this.link = link;
    }

    /**
     * Mask 7 replaces all three, giving an empty calendarId, occasionId -1 and an empty link.
     */
    public OccasionCalendarLink() {
        this(null, 0, null, 7, null);
    }
}
