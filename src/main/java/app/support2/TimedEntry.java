package app.support2;

import app.chat.MessageStatus;

/**
 * Base for entries holding a timestamp, a label and MessageStatus details, all final.
 */
public abstract class TimedEntry {

    public final long          timestamp;
    public final String        label;
    public final MessageStatus details;

    public TimedEntry(long timestamp, String label, MessageStatus details) {
        this.timestamp = timestamp;
        this.label = label;
        this.details = details;
    }

}
