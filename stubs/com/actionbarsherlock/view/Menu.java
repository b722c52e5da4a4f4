/*
 * Stand-in for ActionBarSherlock's Menu (com.actionbarsherlock), which no Maven registry serves as
 * a jar; written from the app's callers. The platform menu, with its items seen as Sherlock items.
 */
package com.actionbarsherlock.view;

public class Menu {
    private final android.view.Menu menu;

    public Menu(android.view.Menu menu) {
        this.menu = menu;
    }

    public android.view.Menu toPlatform() {
        return menu;
    }

    public MenuItem findItem(int id) {
        android.view.MenuItem item = menu.findItem(id);
        return item == null ? null : new MenuItem(item);
    }
}
