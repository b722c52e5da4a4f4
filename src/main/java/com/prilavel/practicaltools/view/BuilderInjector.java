/*
 * Static setters that store the given ToolbarBuilder in the builder field of a
 * PracticalToolsFragment or a TabFragment.
 */
package com.prilavel.practicaltools.view;

import app.ui.widget.ToolbarBuilder;

public abstract class BuilderInjector {

    public static void injectPracticalToolsBuilder(PracticalToolsFragment instance, ToolbarBuilder builder) {
        instance.builder = builder;
    }

    public static void injectTabBuilder(TabFragment instance, ToolbarBuilder builder) {
        instance.builder = builder;
    }
}
