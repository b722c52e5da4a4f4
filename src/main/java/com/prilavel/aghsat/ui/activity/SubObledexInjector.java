package com.prilavel.aghsat.ui.activity;

/**
 * Marker type. Hilt_SubObledexActivity casts its generated component to it, then to ActivityComponent.
 */
public interface SubObledexInjector {
}
