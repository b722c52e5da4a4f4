/*
 * Stand-in for ActionBarSherlock's MenuItem (com.actionbarsherlock), which no Maven registry serves
 * as a jar; written from the app's callers. A platform menu item.
 */
package com.actionbarsherlock.view;

import android.view.ActionProvider;
import android.view.SubMenu;

public class MenuItem {
    private final android.view.MenuItem item;

    public MenuItem(android.view.MenuItem item) {
        this.item = item;
    }

    public android.view.MenuItem toPlatform() {
        return item;
    }

    public int getItemId() {
        return item.getItemId();
    }

    public ActionProvider getActionProvider() {
        return item.getActionProvider();
    }

    public SubMenu getSubMenu() {
        return item.getSubMenu();
    }
}
