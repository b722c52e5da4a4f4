package com.prilavel.city.ui.activity;

import unnamed.ToolbarController;

public abstract class BuilderInjector {
    /**
     * Called from inject(). It must run before setupToolbar reads toolbarBuilder.
     */
    public static void setBuilder(SendCityActivity activity, ToolbarController.ToolbarBuilder builder) {
        activity.toolbarBuilder = builder;
    }
}
