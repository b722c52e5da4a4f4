/*
 * A callback interface that receives one android Location on each onLocation call.
 */
package unnamed;

import android.location.Location;

public interface LocationListener2 {
    void onLocation(Location location);
}
