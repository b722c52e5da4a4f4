/*
 * Lists four dismissal kinds; UNKNOWN_DISMISS_TYPE is first, so its ordinal is 0.
 */
package unnamed;

public enum DismissType {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE
}
