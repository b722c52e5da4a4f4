/*
 * Callback for a chosen Theme, with an overload that also passes a title string.
 */
package theme.callback;

import com.prilavel.theme.data.model.Theme;

public interface ThemeItemClickListener {
    void onThemeItemClick(Theme theme);
    void onThemeItemClick(Theme theme, String title);
}
