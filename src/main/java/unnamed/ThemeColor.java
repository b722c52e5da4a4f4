/*
 * Two theme colour constants, WITHE and BLACK, with no extra data.
 */
package unnamed;

public enum ThemeColor {
    WITHE,
    BLACK
}
