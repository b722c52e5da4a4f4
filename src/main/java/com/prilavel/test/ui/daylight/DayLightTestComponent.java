/*
 * Marker type that the daylight fragment's generated component is cast to.
 */
package com.prilavel.test.ui.daylight;

public interface DayLightTestComponent {
}
