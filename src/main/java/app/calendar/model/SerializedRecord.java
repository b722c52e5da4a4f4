/*
 * Public mutable fields with no constructor logic; title and enabledDays start null, and the
 * numeric fields start at zero.
 */
package app.calendar.model;

import java.io.Serializable;

/**
 * Serializable holder for a record's fields.
 */
@SuppressWarnings("UnusedDeclaration")
public final class SerializedRecord implements Serializable {
    public String title;
    public long timestamp;
    public int order;
    public boolean[] enabledDays;
    public int count;
    public int status;
}
