package com.prilavel.setting.ui.fragment.city;

/**
 * Empty marker type that Hilt_CityAndTimeFragment casts its injection component to before casting
 * further.
 */
public interface CityAndTimeComponent {
}
