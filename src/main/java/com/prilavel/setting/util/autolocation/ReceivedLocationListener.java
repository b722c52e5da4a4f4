/*
 * Callback that hands over a Location once one has been obtained.
 */
package com.prilavel.setting.util.autolocation;

import android.location.Location;

public interface ReceivedLocationListener {
    void onReceivedLocation(Location currentLocation);
}
