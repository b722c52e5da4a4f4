package app.ui;

import android.hardware.GeomagneticField;
import android.location.Location;

import com.prilavel.qibla.ui.map.QiblaMapFragment;
import com.prilavel.setting.util.autolocation.ReceivedLocationListener;

/**
 * Feeds a received location into the map and the view model.
 */
public final class QiblaLocationListener implements ReceivedLocationListener
{

    public final QiblaMapFragment fragment;

    public QiblaLocationListener(QiblaMapFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedLocation(Location appLocation)
    {
        // A null location is ignored and leaves the map unchanged.
        if (appLocation != null)
        {
            fragment.showHelpText();
            fragment.addMapControllers(appLocation);
            GeomagneticField geomagneticField = fragment.updateGeomagneticField(appLocation);
            // The location and declination are stored before the map data is calculated from the
            // circle height.
            fragment
                .getViewModel()
                .setLocationInfo(appLocation, geomagneticField.getDeclination());
            fragment.getViewModel().calculateDataForMapsInfo(fragment.getCircleDrawableHeight());
        }
    }
}
