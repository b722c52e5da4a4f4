/*
 * Finds the city nearest the device's location and makes it the current city. updateLocation gets
 * one fix: from the fused client's last location when Play services are available, or from a
 * fallback provider otherwise. Each non-null fix lands in onReceivedLocation, is stored in
 * newLocation and starts a task on the io scheduler. That task picks a city source by whether the
 * fix lies in a fixed latitude/longitude box, falls back to the complete database when the chosen
 * source has no city within 20 km, and hands the city id and source type to the saved-city list.
 * On ON_DESTROY the task is disposed and any location updates are removed.
 */
package com.prilavel.setting.util.autolocation;

import android.content.Context;
import android.database.Cursor;
import android.location.Location;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.prilavel.city.ui.fragment.ShowCitysDefaultFragment;

import account.profile2.DataHelper;
import com.google.android.gms.maps.model.LatLng;
import app.math.GeoMath;
import app.notification6.LocationTracker;
import app.othercity.CityDb;
import app.othercity.DefaultDbHelper;
import app.othercity.MinorDb;
import app.othercity.OtherCityDb;
import app.settings.model.IntPairHolder;
import app.timesync.CityChangeHelper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import places.PlaceCoordinates;
import unnamed.LocationHelper2;
import unnamed.LocationListener2;

public class AutomaticLocationUpdater implements LocationListener2, ReceivedLocationListener,
		LifecycleObserver {

	private final Context mContext;
	public LocationHelper2 locationManager;
	private Location newLocation;
	private Disposable mDisposable;

	public AutomaticLocationUpdater(Context context) {
		this.mContext = context;
	}

	public void updateLocation() {
		Context context = mContext;
		// The helper is kept in locationManager so removeLocationRequest can later cancel what it
		// started.
		LocationHelper2 manager = new LocationHelper2(context, this);
		locationManager = manager;
		if (LocationHelper2.Companion.isGpsEnabled(context) && LocationPermission.isLocationPermissionGranted(context)) {
			// without Google Play services the location is read once from the fallback provider
			if (!manager.isPlayServicesAvailable()) {
				LocationTracker fallbackProvider = manager.settingsClient.getValue();
				onReceivedLocation(fallbackProvider.requestLocation());
				fallbackProvider.stopLocationUpdates();
			} else {
				// the last known fix; a missing one asks the fused client for one update
				manager.fusedLocationClient.getValue().getLastLocation().addOnCompleteListener(manager::onLocationResult);
			}
		} else {
			// Without GPS or permission this call does nothing, since onReceivedLocation ignores
			// null.
			onReceivedLocation(null);
		}
	}

	// LocationHelper2 reports the fix through its listener type.
	@Override
	public void onLocation(Location location) {
		onReceivedLocation(location);
	}

	@Override
	public void onReceivedLocation(Location location) {
		if (location != null) {
			// Each fix overwrites newLocation and mDisposable and starts a new task; the task
			// reads newLocation when it runs, not the value at this call.
			newLocation = location;
			update();
		}
	}

	private Observable<Object> updateCityObservable() {
		return new Observable<Object>() {
			@Override
			protected void subscribeActual(Observer<? super Object> observer) {
				// Runs the whole lookup during subscription, on the io thread chosen by
				// subscribeOn, and never calls the observer.
				manageUpdateCity();
			}
		};
	}

	private void update() {
		Observable<Object> updateCityObservable = updateCityObservable()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());

		// Nothing is emitted; an error goes to RxJava's error handler.
		mDisposable = updateCityObservable.subscribe();
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onDestroyView() {
		disposeLocationUpdateObserver();
		removeLocationRequest();
	}

	private void manageUpdateCity() {
		if (newLocation != null) {
			IntPairHolder cityData = findCityData();
			if (cityData != null)
				updateEveryWhereDependsOnLocation(cityData);
		}
	}

	/**
	 * The found city's id (first) and source type (second): 3 the Iranian list, 2 the other
	 * countries' list, 1 the complete database.
	 */
	private IntPairHolder findCityData() {
		Location location = newLocation;
		// A fix that fails isValidCoordinate yields null, so nothing is updated.
		if (LocationTracker.isValidCoordinate(location.getLatitude(), location.getLongitude())) {
			double latitude = location.getLatitude();
			double longitude = location.getLongitude();
			// normalize longitude into [-180, 180)
			if (longitude < -180.0 || !(longitude < 180.0)) {
				// Example: 190 becomes ((10 % 360) + 360) % 360 - 180 = -170; 180 itself becomes
				// -180.
				longitude = ((longitude + -180.0) % 360.0 + 360.0) % 360.0 + -180.0;
			}
			double clampedLatitude = Math.max(-90.0, Math.min(90.0, latitude));
			// Both bounds are constants already inside [-90, 90], so the clamps leave 25 and 40
			// unchanged.
			double minLatitude = Math.max(-90.0, Math.min(90.0, 25.0));
			double maxLatitude = Math.max(-90.0, Math.min(90.0, 40.0));
			// cityType stays 1 only when the complete-database branch runs; otherwise it takes the
			// type of the source searched first.
			int index = 0;
			int cityType = 1;
			PlaceCoordinates city;
			int sourceType;
			// locations inside this box are searched in the first city source, others in the second
			if (minLatitude <= clampedLatitude && clampedLatitude <= maxLatitude
					&& 43.0 <= longitude && longitude <= 64.0) {
				Context context = mContext;
				MinorDb citySource = new MinorDb();
				citySource.open(context);
				city = findNearestCity(citySource.loadMinors(), location);
				sourceType = 3;
			} else {
				Context context = mContext;
				CityDb citySource = new CityDb();
				citySource.open(context);
				city = findNearestCity(citySource.loadCityCoords(), location);
				sourceType = 2;
			}
			// fall back to the complete city database
			if (city == null && ShowCitysDefaultFragment.isSaveCompleteDB(mContext)) {
				DefaultDbHelper database = DefaultDbHelper.getInstance(mContext);
				database.openDatabase();
				Cursor cursor = database.database.query("TABLE_NAME_FCITY",
						new String[]{"LAT_COORD", "LON_COORD", "City_EN_Name", "MainID"}, null, null, null, null, null);
				// An empty table gives count 0 and an empty array, so findNearestCity returns null
				// and the method returns null.
				cursor.moveToFirst();
				int count = cursor.getCount();
				PlaceCoordinates[] cities = new PlaceCoordinates[count];
				for (; index < count; index++) {
					cities[index] = new PlaceCoordinates(0);
					byte[] latCoord = cursor.getBlob(cursor.getColumnIndex("LAT_COORD"));
					byte[] lonCoord = cursor.getBlob(cursor.getColumnIndex("LON_COORD"));
					cursor.getString(cursor.getColumnIndex("City_EN_Name"));
					cities[index].id = cursor.getInt(cursor.getColumnIndex("MainID"));
					cities[index].latCoord = latCoord;
					cities[index].lonCoord = lonCoord;
					cursor.moveToNext();
				}
				cursor.close();
				city = findNearestCity(cities, location);
			} else {
				// Reached when a city was found above or the complete database is not saved; in
				// the latter case city is still null and null is returned.
				cityType = sourceType;
			}
			if (city != null) {
				IntPairHolder cityData = new IntPairHolder();
				cityData.first = city.id;
				cityData.second = cityType;
				return cityData;
			}
		}
		return null;
	}

	/**
	 * The city of the list nearest the fix, as the wizard's GPS search finds it (coordinates
	 * decrypted per row, great-circle distance in meters); null when none lies within 20 km.
	 */
	private PlaceCoordinates findNearestCity(PlaceCoordinates[] cities, Location location) {
		DataHelper dataHelper = new DataHelper(9);
		PlaceCoordinates nearest = null;
		// Only cities closer than 20000 m qualify; a later city replaces the current best only
		// when strictly nearer, so ties keep the first one.
		double minDistance = 20000.0D;
		for (PlaceCoordinates candidate : cities) {
			// A decrypted value that is not a number makes parseDouble throw
			// NumberFormatException, which ends the search.
			double cityLatitude = Double.parseDouble(dataHelper.decrypt(MinorDb.path, candidate.latCoord));
			double cityLongitude = Double.parseDouble(dataHelper.decrypt(MinorDb.path, candidate.lonCoord));
			LatLng cityLocation = new LatLng(cityLatitude, cityLongitude);
			// Writes the decoded position into each candidate as a side effect, including ones not
			// chosen.
			candidate.location = cityLocation;
			double fromLatitude = location.getLatitude();
			double dLat = Math.toRadians(cityLocation.latitude - fromLatitude);
			double dLon = Math.toRadians(cityLocation.longitude - location.getLongitude());
			double halfLat = dLat / 2.0D;
			double sinLatSquared = Math.sin(halfLat) * Math.sin(halfLat);
			double cosProduct = Math.cos(Math.toRadians(cityLocation.latitude)) * Math.cos(Math.toRadians(fromLatitude));
			double halfLon = dLon / 2.0D;
			double term = GeoMath.haversineTerm(halfLon, Math.sin(halfLon) * cosProduct, sinLatSquared);
			// The central angle from the term, times an Earth radius of 6,371,000 m. A term near
			// 2.46e-6 gives 2 × atan2(0.00157, ~1) ≈ 0.00314 rad, about 20,000 m, the cutoff.
			double distance = Math.atan2(Math.sqrt(term), Math.sqrt(1.0D - term)) * 2.0D * 6.371E06;
			if (minDistance > distance) {
				nearest = candidate;
				minDistance = distance;
			}
		}
		return nearest;
	}

	private void updateEveryWhereDependsOnLocation(IntPairHolder cityData) {
		int index;

		Context context = mContext;

		OtherCityDb iPrayManager = new OtherCityDb();

		// When the table cannot be made the index is 0. Otherwise a -1 from the lookup means no
		// match, and the city is added instead.
		if (iPrayManager.createTable(context)) {
			index = OtherCityDb.findOtherCityId(cityData.second, cityData.first);
			if (index == -1)
				index = OtherCityDb.getOrInsertOtherCity(cityData.second, cityData.first);
		} else {
			index = 0;
		}

		// the saved city list's row becomes the current city, as the wizard's GPS search saves it
		new CityChangeHelper(context, 1).applyCityFromList(index);
	}

	/**
	 * Null before the first fix, since only update assigns it.
	 */
	private void disposeLocationUpdateObserver() {
		if (mDisposable != null)
			mDisposable.dispose();
	}

	private void removeLocationRequest() {
		if (locationManager != null) {
			if (locationManager.locationCallback != null)
				locationManager.fusedLocationClient.getValue().removeLocationUpdates(locationManager.locationCallback);
			// isInitialized is checked first so stopping does not call getValue to create a
			// fallback provider that was never used.
			if (locationManager.settingsClient.isInitialized())
				locationManager.settingsClient.getValue().stopLocationUpdates();
		}
	}
}
