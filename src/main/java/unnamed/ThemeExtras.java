/*
 * Lists theme extra keys, and each one carries the string used as its key.
 */
package unnamed;

public class ThemeExtras {
    public enum ThemeExtraKey {
        TAB("tab"),
        THEME_NAME("name"),
        THEME_ID("id"),
        PACKAGE_NAME("package");

        public final String value;

        ThemeExtraKey(String value) {
            this.value = value;
        }
    }
}
