/*
 * Callback for a "more" request carrying a category, a title and a light-theme flag.
 */
package theme.callback;

public interface ThemeMoreClickListener {
    void onMoreThemeClick(String category, String title, boolean isLightTheme);
}
