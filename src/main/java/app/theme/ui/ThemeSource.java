/*
 * Three sources a theme can come from: local, default, or online.
 */
package app.theme.ui;

public enum ThemeSource {
    LOCAL,
    DEFAULT,
    ONLINE
}
