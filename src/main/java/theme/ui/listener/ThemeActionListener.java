package theme.ui.listener;

import com.prilavel.theme.data.model.Theme;

/**
 * Handles user actions on theme items.
 */
public interface ThemeActionListener {

    /**
     * Called when the user taps a theme item.
     *
     * @param theme The theme that was tapped.
     */
    void onThemeItemClick(Theme theme);

    /**
     * Called when the user presses the "apply" button for a theme.
     *
     * @param theme The theme to be applied.
     */
    void onApplyClick(Theme theme);

    /**
     * Called when the user requests deletion of a theme.
     *
     * @param theme The theme to be deleted.
     */
    void onDeleteClick(Theme theme);
}
