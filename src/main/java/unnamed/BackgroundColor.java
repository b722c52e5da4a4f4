/*
 * The two background colours of the religious-times widget, stored in preferences by name.
 */
package unnamed;

public enum BackgroundColor {
    WITHE,
    BLACK
}
