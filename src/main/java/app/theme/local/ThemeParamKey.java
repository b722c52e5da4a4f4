/*
 * Pairs each theme parameter constant with a fixed short string key.
 */
package app.theme.local;

public enum ThemeParamKey {
    TAB("tab"),
    THEME_NAME("name"),
    THEME_ID("id"),
    PACKAGE_NAME("package");

    public final String key;

    ThemeParamKey(String value) {
        this.key = value;
    }
}
