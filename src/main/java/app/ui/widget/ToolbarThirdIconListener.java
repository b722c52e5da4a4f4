package app.ui.widget;

/**
 * Called on a third-icon tap. If unset, that tap disables the icon instead.
 */
public interface ToolbarThirdIconListener {
    void onToolbarThirdIconClick();
}
