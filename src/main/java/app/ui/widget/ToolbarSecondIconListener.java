package app.ui.widget;

/**
 * Called on a second-icon tap. If unset, that tap disables the icon instead.
 */
public interface ToolbarSecondIconListener {
    void onToolbarSecondIconClick();
}
