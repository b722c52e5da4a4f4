/*
 * Callback notified with a time in milliseconds when that time changes.
 */
package unnamed;

public interface TimeListener {
    void onTimeChanged(long millisecond);
}
