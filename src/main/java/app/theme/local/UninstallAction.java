/*
 * When the user confirms, uninstalls a theme package through the controller's ThemeUninstall.
 */
package app.theme.local;

import com.prilavel.theme.util.ThemeUninstall;

import dialog.PermissionResultListener;

import java.util.List;

public final class UninstallAction implements PermissionResultListener {
    public final ThemeUninstallController controller;

    public UninstallAction(ThemeUninstallController controller) {
        this.controller = controller;
    }

    @Override
    public void onConfirm() {

        List pendingList = controller.detail.suggestedThemes;
        ThemeUninstall themeUninstall =controller.uninstaller;
        // The first suggested theme is uninstalled when that list has entries; a null or empty
        // list falls back to the detail's own package. The controller's detail must already be
        // set.
        if (pendingList != null && !pendingList.isEmpty()) {
            themeUninstall.uninstallTheme((String) controller.detail.suggestedThemes.get(0));
        } else {
           themeUninstall.uninstallTheme(controller.detail.packageName);
        }
    }
}
