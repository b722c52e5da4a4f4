/*
 * Analytics event with a fixed category and name, plus a type and a payload that the set methods
 * replace as a whole. setClick, setView and setError each build a fresh payload (the log model's
 * AnalyticsEvent.Context) with a default User and the matching EventAction, and trackScreen and
 * trackError are shortcuts into them. The payload and user types are
 * com.prilavel.log.domain.model.AnalyticsEvent's Context and User, the value types that
 * AnalyticsEventLogger fills with the user and serialises.
 */
package unnamed;

import app.logging.ElementType;
import app.logging.EventAction;
import app.logging.ScreenName;

import com.prilavel.log.domain.model.AnalyticsEvent.Context;
import com.prilavel.log.domain.model.AnalyticsEvent.User;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnalyticsEvent {
    public final ElementType category;
    /**
     * Starts with every field null. Each set call replaces it rather than mutating it, so the last
     * call wins.
     */
    public Context payload;       // The context of the event
    /**
     * Stays null until setClick, setView or setError runs.
     */
    public EventAction type;
    public final String name;  // Event name



    public AnalyticsEvent(ElementType category, String name) {
        this.category = category;
        this.name = name;
        // Every payload field starts null.
        this.payload = new Context();
    }

    // Constructor without name (calls the main constructor with default name)
    public AnalyticsEvent(ElementType category) {
        this(category, "");
    }

    public AnalyticsEvent(ElementType category, String name, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is checked. Mask 2 replaces name with "", and other bits are ignored.
        this(category, (mask & 2) != 0 ? "" : name);
    }

    // track Events
    public final void trackScreen(ScreenName screen) {
        // Mask 62 = 2 + 4 + 8 + 16 + 32 nulls title, destination, position and serverId. The
        // result is a CLICK payload naming only the screen.
        trackClick$default(this, screen, null, null, null, null, 62);
    }

    /**
     * Mask bits 2, 4, 8 and 32 replace title, destination, position and serverId with null before
     * setClick is called.
     */
    public static /* synthetic */ void trackClick$default(AnalyticsEvent analyticsEvent,
                                                         ScreenName moduleName,
                                                         String title, String destination, String position,
                                                         String serverId, int mask)
    {
        // Bit 1 is never tested, so moduleName is always passed through. componentId is always
        // null whatever bit 16 says.
        analyticsEvent.setClick(
                moduleName,
                (mask & 2) != 0 ? null : title,
                (mask & 4) != 0 ? null : destination,
                (mask & 8) != 0 ? null : position ,
                null,
                (mask & 32) != 0 ? null : serverId);
    }


    /**
     * Marks the event as CLICK and replaces payload. The user is always a default User, with null
     * userName and phone and a profileId of "0".
     */
    public final void setClick(ScreenName screen, String title, String destination, String position, String componentId, String serverId) {
        type = EventAction.CLICK;


        // componentType and the three error fields stay null. It keeps user, screen, title,
        // destination, position, componentId and serverId.
        payload = new Context(
                new User(),
                screen,
                title,
                destination,
                position,
                componentId,
                null,
                serverId,
                null,
                null,
                null
        );
    }

    /**
     * errorMessage is passed as null, so only the code and type reach the payload.
     */
    public final void trackError(ScreenName screen, String errorCode, String errorType) {
        setError(screen, errorCode, errorType, null);
    }

    /**
     * Marks the event as ERROR and replaces payload with one carrying only user, screen and the
     * error details.
     */
    public final void setError(
            ScreenName screen,
            String errorCode,
            String errorType,
            String errorMessage
    )
    {
        type = EventAction.ERROR;

        User user = new User();
         // title through serverId stay null. It keeps user, screen, errorMessage, errorCode and
         // errorType.
         payload = new Context(
                user,
                screen,
                null,
                null,
                null,
                null,
                null,
                null,
                errorMessage,
                errorCode,
                errorType
        );
    }

    /**
     * Builds the same payload as setClick for the same arguments. A view and a click with equal
     * arguments therefore have equal payloads and differ only in type.
     */
    public final void setView(ScreenName screen, String title, String destination, String position, String componentId, String serverId) {
        type = EventAction.VIEW;

        payload =  new Context(
                new User(),
                screen,
                title,
                destination,
                position,
                componentId,
                null,
                serverId,
                null,
                null,
                null
        );
    }
}
