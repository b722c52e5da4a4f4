/*
 * Finds the city nearest to the device's GPS fix off the main thread and reports it to
 * WizardGpsViewModel. onPreExecute resets the cancel flag, shows loading and asks the tracker for
 * a location. doInBackground reads that fix, loads city coordinates from one of two databases,
 * decrypts and measures each city, and returns a status code. onPostExecute hides loading, stops
 * location updates and turns the code into a view model update. The codes are 6 for no location, 7
 * for invalid coordinates, 8 for a selected city and 9 for cancellation.
 */
package app.wizard.gps;

import app.othercity.CityDb;
import app.othercity.MinorDb;
import app.notification6.LocationTracker;
import account.profile2.DataHelper;
import citysearch.LoadingState;
import places.PlaceCoordinates;
import com.google.android.gms.maps.model.LatLng;
import app.math.GeoMath;

import android.os.AsyncTask;

import com.prilavel.wizard.ui.gps.WizardGpsViewModel;

public final class GpsSearchTask extends AsyncTask<String, Void, Integer> {
   public final WizardGpsViewModel viewModel;

   public GpsSearchTask(WizardGpsViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public final Integer doInBackground(String... params) {
      WizardGpsViewModel viewModel = this.viewModel;
      int result;
      // Without an available location the task skips all database work and returns 6.
      if (WizardGpsViewModel.isLocationAvailable(viewModel)) {
         double latitude = WizardGpsViewModel.getGpsTracker(viewModel).getLatitude();
         double longitude = WizardGpsViewModel.getGpsTracker(viewModel).getLongitude();
         // The fix is stored first, so the database choice and every distance below use this same
         // point.
         WizardGpsViewModel.setCurrentLocation(viewModel, new LatLng(latitude, longitude));
         if (!LocationTracker.isValidCoordinate(latitude, longitude)) {
            result = 7;
         } else {
            // The view model picks the source table from the fix; the same flag is passed to
            // selectCity, so the chosen id is resolved against the matching source.
            boolean useMinorDb = WizardGpsViewModel.shouldUseMinorDb(viewModel, WizardGpsViewModel.getCurrentLocation(viewModel));
            PlaceCoordinates[] cities;
            if (useMinorDb) {
               MinorDb minorDb = new MinorDb();
               minorDb.open(WizardGpsViewModel.getDbContext(viewModel));
               cities = minorDb.loadMinors();
            } else {
               CityDb cityDb = new CityDb();
               cityDb.open(WizardGpsViewModel.getDbContext(viewModel));
               cities = cityDb.loadCityCoords();
            }

            // default city kept when no city lies within the search radius
            PlaceCoordinates nearest = new PlaceCoordinates(0);
            nearest.id = 284;
            viewModel.getString(2131952595);
            nearest.location = new LatLng(35.7D, 51.42D);
            DataHelper dataHelper = new DataHelper(9);
            // Search radius in meters: a city replaces the default only if it is strictly closer
            // than 20 km, and each later city must beat the best distance so far. For example,
            // cities at 12 km and then 15 km leave the 12 km city selected; with an empty list, or
            // nothing under 20 km, the default id 284 is kept.
            double minDistance = 20000.0D;
            int lastProgress = 0;
            // The loop also stops early once the view model is flagged cancelled; the check after
            // the loop then returns 9 without selecting anything.
            for (int i = 0; i < cities.length && !WizardGpsViewModel.isCancelled(viewModel); i++) {
               // Both coordinates are stored as encrypted text and decrypted with the same key
               // before parsing; a value that is not a number makes Double.parseDouble throw and
               // ends the task.
               String latText = dataHelper.decrypt(MinorDb.path, cities[i].latCoord);
               String lonText = dataHelper.decrypt(MinorDb.path, cities[i].lonCoord);
               double cityLatitude = Double.parseDouble(latText);
               double cityLongitude = Double.parseDouble(lonText);
               cities[i].location = new LatLng(cityLatitude, cityLongitude);
               // Integer percentage of cities processed. With 400 cities, i = 4 and i = 5 both
               // give 1, so setLoading is called only when the whole percent changes.
               int progress = i * 100 / cities.length;
               if (progress != lastProgress) {
                  LoadingState loading = LoadingState.VISIBLE;
                  // The progress is written onto the VISIBLE constant itself before that constant
                  // is handed to setLoading.
                  loading.progress = progress;
                  viewModel.setLoading(loading);
                  lastProgress = progress;
               }

               LatLng current = WizardGpsViewModel.getCurrentLocation(viewModel);
               LatLng cityLocation = (LatLng)cities[i].location;
               double fromLatitude = current.latitude;
               double toLatitude = cityLocation.latitude;
               // Haversine inputs are the half-angle differences in radians and the cosines of
               // both latitudes; GeoMath.haversineTerm's result is used as the value under the
               // square roots.
               double dLat = Math.toRadians(toLatitude - fromLatitude);
               double dLon = Math.toRadians(cityLocation.longitude - current.longitude);
               double halfLat = dLat / 2.0D;
               double sinHalfLat = Math.sin(halfLat);
               double sinLatSquared = Math.sin(halfLat) * sinHalfLat;
               double cosFrom = Math.cos(Math.toRadians(fromLatitude));
               double cosProduct = Math.cos(Math.toRadians(toLatitude)) * cosFrom;
               double halfLon = dLon / 2.0D;
               double term = GeoMath.haversineTerm(halfLon, Math.sin(halfLon) * cosProduct, sinLatSquared);
               // great-circle distance in meters
               double distance = Math.atan2(Math.sqrt(term), Math.sqrt(1.0D - term)) * 2.0D * 6.371E06;
               // Multiplying the central angle by the Earth radius of 6,371,000 m gives meters,
               // the same unit as minDistance.
               if (minDistance > distance) {
                  nearest = cities[i];
                  minDistance = distance;
               }
            }

            // Cancellation takes precedence over a found city, so a cancel requested during the
            // last iterations still returns 9.
            if (WizardGpsViewModel.isCancelled(viewModel)) {
               result = 9;
            } else {
               WizardGpsViewModel.selectCity(viewModel, nearest.id, useMinorDb);
               result = 8;
            }
         }
      } else {
         result = 6;
      }

      return result;
   }

   @Override
   public final void onPostExecute(Integer result) {
      LoadingState loadingState = LoadingState.GONE;
      WizardGpsViewModel viewModel = this.viewModel;
      // Runs on the main thread after doInBackground. Loading is hidden and location updates stop
      // for every status, including 9, which needs nothing further.
      viewModel.setLoading(loadingState);
      WizardGpsViewModel.getGpsTracker(viewModel).stopLocationUpdates();
      int status = result;
      // Status 6 posts an INFO message carrying code 6. Status 7 raises the invalid-data flag.
      // Status 8 notifies the view model and sets findByGPS. Status 9 matches none of these
      // branches.
      if (status != 6) {
         if (status != 7) {
            if (status == 8) {
               WizardGpsViewModel.onCityFound(viewModel);
               viewModel.setFindByGPS(true);
            }
         } else {
            viewModel.setShowMessageDataInvalid(true);
         }
      } else {
         WizardGpsViewModel.getMessageLiveData(viewModel).setValue(new UiMessage(viewModel.getString(2131951780), 6, MessageType.INFO));
      }

   }

   @Override
   public final void onPreExecute() {
      WizardGpsViewModel viewModel = this.viewModel;
      // Clearing the flag first lets a task started after an earlier cancellation run its loop.
      // requestLocation is issued here, before the background work, so the tracker has started
      // looking for a fix when doInBackground reads it.
      WizardGpsViewModel.setCancelled(viewModel, false);
      viewModel.setLoading(LoadingState.VISIBLE);
      WizardGpsViewModel.getGpsTracker(viewModel).requestLocation();
   }
}
