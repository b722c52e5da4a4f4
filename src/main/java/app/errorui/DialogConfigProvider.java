/*
 * Single-method source of the ErrorUiState that configures a dialog.
 */
package app.errorui;

public interface DialogConfigProvider {
    ErrorUiState getDialogConfig();
}
