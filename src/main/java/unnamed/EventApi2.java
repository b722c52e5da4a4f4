/*
 * Declares calls that share a calendar event sent as JSON and fetch an event from a URL the caller
 * supplies.
 */
package unnamed;

public interface EventApi2 {
    @StaticHeaders("Content-Type: application/json")
    @Endpoint("event/share")
    AbstractPreference<Response<ShareResult>> shareEvent(@Payload CalendarEvent calendarEvent);

    @Endpoint
    AbstractPreference<Response<CalendarEvent>> fetchEvent(@DynamicUrl String str);
}
