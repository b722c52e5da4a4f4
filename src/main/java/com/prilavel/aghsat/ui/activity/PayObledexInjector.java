package com.prilavel.aghsat.ui.activity;

/**
 * Marker type. Hilt_PayObledexActivity casts its generated component to it, then to ActivityComponent.
 */
public interface PayObledexInjector {
}
