/*
 * Stand-in for ActionBarSherlock's MenuInflater (com.actionbarsherlock), which no Maven registry
 * serves as a jar; written from the app's callers. Inflates a menu resource into the platform menu.
 */
package com.actionbarsherlock.view;

public class MenuInflater {
    private final android.view.MenuInflater inflater;

    public MenuInflater(android.view.MenuInflater inflater) {
        this.inflater = inflater;
    }

    public void inflate(int menuRes, Menu menu) {
        inflater.inflate(menuRes, menu.toPlatform());
    }
}
