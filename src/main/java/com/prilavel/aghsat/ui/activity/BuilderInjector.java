package com.prilavel.aghsat.ui.activity;

import app.ui.widget.ToolbarBuilder;

/**
 * Sets each activity's injected toolbar builder from outside the class (PayObledexActivity keeps it
 * as toolbarBuilder, the field its onCreate reads).
 */
public abstract class BuilderInjector {

    public static void setAddObledexBuilder(AddObledexActivity instance, ToolbarBuilder builder) {
        instance.builder = builder;
    }

    public static void setEditObledexBuilder(EditObledexActivity instance, ToolbarBuilder builder) {
        instance.builder = builder;
    }

    public static void setMainAghsatBuilder(MainAghsatActivity instance, ToolbarBuilder builder) {
        instance.builder = builder;
    }

    public static void setPayObledexBuilder(PayObledexActivity instance, ToolbarBuilder builder) {
        instance.toolbarBuilder = builder;
    }
}
