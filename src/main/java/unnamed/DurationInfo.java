/*
 * Abstract record of a time and an offset in milliseconds plus a label; its Builder declares
 * nothing.
 */
package unnamed;

public abstract class DurationInfo {
    public abstract long getTimeMillis();

    public abstract String getLabel();

    public abstract long getOffsetMillis();

    public static abstract class Builder {
    }
}
