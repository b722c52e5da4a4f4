/*
 * Callback run when the toolbar's back button is clicked.
 */
package app.ui.widget;

public interface ToolbarBackListener {
    void onToolbarBackClick();
}
