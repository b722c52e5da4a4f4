/*
 * Stand-in for ActionBarSherlock's SherlockActivity (com.actionbarsherlock), which no Maven
 * registry serves as a jar; written from the app's callers. An Activity over the platform's own
 * action bar: the menu callbacks that take the Sherlock Menu and MenuItem are fed from the
 * platform's callbacks, and the Sherlock menu inflater inflates into the platform menu.
 */
package com.actionbarsherlock.app;

import android.app.ActionBar;
import android.app.Activity;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

public class SherlockActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public MenuInflater getSupportMenuInflater() {
        return new MenuInflater(getMenuInflater());
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        return onCreateOptionsMenu(new Menu(menu));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu.toPlatform());
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        return onOptionsItemSelected(new MenuItem(item));
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item.toPlatform());
    }
}
