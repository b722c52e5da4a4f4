package com.prilavel.city.ui.activity;

import app.ui.widget.ToolbarBuilder;

public abstract class BuilderInjector {
    /**
     * Called from inject(). It must run before setupToolbar reads builder.
     */
    public static void setBuilder(SendCityActivity activity, ToolbarBuilder builder) {
        activity.builder = builder;
    }
}
