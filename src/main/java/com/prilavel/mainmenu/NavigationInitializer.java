/*
 * Static helper that stores an UpdateChecker in the given ManageNavigationAndHeader's
 * initialAppConfigManager field.
 */
package com.prilavel.mainmenu;

import app.update4.UpdateChecker;

public abstract class NavigationInitializer {
    public static void setInitialAppConfigManager(ManageNavigationAndHeader manageNavigationAndHeader, UpdateChecker appConfigManager) {
        manageNavigationAndHeader.initialAppConfigManager = appConfigManager;
    }
}
