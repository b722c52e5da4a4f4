package app.ui.widget;

/**
 * Called on a first-icon tap. If unset, that tap disables the icon instead.
 */
public interface ToolbarFirstIconListener {
    void onToolbarFirstIconClick();
}
