/*
 * Callback run when the action text of a CustomSnackbar is clicked.
 */
package app.ui.widget;

public interface SnackbarActionListener {
    void onSnackBarActionClick(CustomSnackbar snackbar);
}
