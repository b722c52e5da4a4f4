/*
 * Callback asked to refresh the theme list after an uninstall.
 */
package app.theme.local;

public interface UninstallCallback {
    void updateListAfterUninstall();
}
