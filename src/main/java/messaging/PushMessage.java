/*
 * Immutable record of one push message: ids, timestamp, message type, platform, display text,
 * priority, badge count, collapse key, event type, deep link and payload. The constructor copies
 * each argument into its final field as is, with no checks, so null strings and enums pass
 * through.
 */
package messaging;

public final class PushMessage {
    public static final int NONE = 0;

    // Reads the enum defaults so their classes are initialised together with this one.
    static {
        MessageType defaultMessageType = MessageType.UNKNOWN;
        Platform defaultPlatform = Platform.UNKNOWN_OS;
        EventType defaultEventType = EventType.UNKNOWN_EVENT;
    }

    public final long timestamp;

    public final String messageId;

    public final String campaignId;

    public final MessageType messageType;

    public final Platform platform;

    public final String title;

    public final String body;

    public final int priority;

    public final int badgeCount;

    public final String collapseKey;

    /**
     * eventType is independent of messageType; nothing here ties the two together.
     */
    public final EventType eventType;

    public final String deepLink;

    public final String payload;


    /**
     * Arguments follow field order; priority and badgeCount are adjacent ints, so swapping them
     * still compiles.
     */
    public PushMessage(
            final long timestamp,
            final String messageId,
            final String campaignId,
            final MessageType messageType,
            final Platform platform,
            final String title,
            final String body,
            final int priority,
            final int badgeCount,
            final String collapseKey,
            final EventType eventType,
            final String deepLink,
            final String payload) {
        this.timestamp = timestamp;
        this.messageId = messageId;
        this.campaignId = campaignId;
        this.messageType = messageType;
        this.platform = platform;
        this.title = title;
        this.body = body;
        this.priority = priority;
        this.badgeCount = badgeCount;
        this.collapseKey = collapseKey;
        this.eventType = eventType;
        this.deepLink = deepLink;
        this.payload = payload;
    }
}
