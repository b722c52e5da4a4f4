/*
 * Empty type that Hilt_QiblaFinderActivity casts the result of generatedComponent to.
 */
package com.prilavel.qibla.ui.activity;

public interface QiblaFinderComponent {
}
