package app.ui;

import android.hardware.GeomagneticField;
import android.location.Location;

import com.prilavel.qibla.ui.map.QiblaMapFragment;
import unnamed.LocationListener2;

/**
 * Feeds a received location into the map and the view model; the map's location manager
 * (LocationHelper2) hands each fix to onLocation.
 */
public final class QiblaLocationListener implements LocationListener2
{

    public final QiblaMapFragment fragment;

    public QiblaLocationListener(QiblaMapFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onLocation(Location appLocation)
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
