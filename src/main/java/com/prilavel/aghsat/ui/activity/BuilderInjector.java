package com.prilavel.aghsat.ui.activity;

import app.ui.widget.ToolbarBuilder;

/**
 * Sets each activity's builder field from outside the class. PayObledexActivity's field has no
 * access modifier, so this class must stay in the same package.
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
        instance.builder = builder;
    }
}
