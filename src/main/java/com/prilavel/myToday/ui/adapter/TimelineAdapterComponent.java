package com.prilavel.myToday.ui.adapter;

/**
 * Empty marker interface with no methods.
 */
public interface TimelineAdapterComponent {}
