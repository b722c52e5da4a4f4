package com.prilavel.qibla.ui.map;

/**
 * The type that Hilt_QiblaMapFragment's inject casts the fragment's generated component to.
 */
public interface QiblaMapFragment_GeneratedInjector {
    void injectQiblaMapFragment(QiblaMapFragment fragment);
}
