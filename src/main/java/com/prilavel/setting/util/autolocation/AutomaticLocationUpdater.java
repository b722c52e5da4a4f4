package com.prilavel.setting.util.autolocation;

import android.content.Context;
import android.database.Cursor;
import android.location.Location;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.GoogleApiAvailability;
import com.prilavel.city.ui.fragment.ShowCitysDefaultFragment;

import dj.m_2;
import dj.o_2;

import o2.h_2;

import vf.c_2;

import w1.k_2;

import x7.d_2;
import x7.e_2;

/**
 * Turns the device location into a city and saves its index. It is registered as a lifecycle
 * observer so the subscription and location requests are released on destroy.
 */
public class AutomaticLocationUpdater implements b_2.a_2,
		LifecycleObserver {

	private final Context mContext;
	public b_2 locationManager;
	private Location newLocation;
	private fj.b_2 mDisposable;

	public AutomaticLocationUpdater(Context context) {
		this.mContext = context;
	}

	public void updateLocation() {
		Context context = mContext;
		b_2 manager = new b_2(context, this);
		locationManager = manager;
		// When either check fails, onReceivedLocation(null) is called, which does nothing.
		if (b_2.a(context) && LocationPermission.isLocationPermissionGranted(context)) {
			// without Google Play services the location is read once from the fallback provider
			if (GoogleApiAvailability.e.d(context) != 0) {
				manager.d = new c_2(context);
				onReceivedLocation(manager.d.b());
				manager.d.e();
			} else {
				manager.a.c().b(new k_2(manager, 8));
			}
		} else {
			onReceivedLocation(null);
		}
	}

	@Override
	public void onReceivedLocation(Location location) {
		// A null location is ignored and any earlier newLocation is kept.
		if (location != null) {
			newLocation = location;
			update();
		}
	}

	private m_2<Object> updateCityObservable() {
		return new m_2<Object>() {
			@Override
			public void g(o_2 observer) {
				manageUpdateCity();
			}
		};
	}

	/**
	 * The city lookup runs through this chain. Each call overwrites mDisposable, so onDestroyView
	 * disposes only the latest subscription.
	 */
	private void update() {
		m_2<Object> updateCityObservable = updateCityObservable()
				.h(zj.a_2.b)
				.e(ej.a_2.a());

		kj.a_2.c_2 onError = kj.a_2.d;
		mj.e_2 observer = new mj.e_2<>(onError);
		updateCityObservable.c(observer);
		mDisposable = observer;
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onDestroyView() {
		disposeLocationUpdateObserver();
		removeLocationRequest();
	}

	private void manageUpdateCity() {
		if (newLocation != null) {
			ag.a_2 cityData = findCityData();
			if (cityData != null)
				updateEveryWhereDependsOnLocation(cityData);
		}
	}

	private ag.a_2 findCityData() {
		h_2 getCityFromLatLng = new h_2(mContext, 2);
		Location location = newLocation;
		if (((c_2) getCityFromLatLng.b).d(location.getLatitude(), location.getLongitude())) {
			double latitude = location.getLatitude();
			double longitude = location.getLongitude();
			// normalize longitude into [-180, 180)
			if (longitude < -180.0 || !(longitude < 180.0)) {
				// Java's % keeps the sign, hence the second % 360. Example: 190 → 10 → 370 → 10 →
				// -170. Example: -200 → -20 → 340 → 340 → 160.
				longitude = ((longitude + -180.0) % 360.0 + 360.0) % 360.0 + -180.0;
			}
			double clampedLatitude = Math.max(-90.0, Math.min(90.0, latitude));
			// 25 and 40 already lie in range, so clamping leaves them unchanged.
			double minLatitude = Math.max(-90.0, Math.min(90.0, 25.0));
			double maxLatitude = Math.max(-90.0, Math.min(90.0, 40.0));
			int index = 0;
			// cityType stays 1 only when the full-database fallback is taken, whether or not it
			// finds a city.
			int cityType = 1;
			y7.b_2 city;
			int sourceType;
			// locations inside this box are searched in the first city source, others in the second
			if (minLatitude <= clampedLatitude && clampedLatitude <= maxLatitude
					&& 43.0 <= longitude && longitude <= 64.0) {
				Context context = (Context) getCityFromLatLng.a;
				x7.a_2 citySource = new x7.a_2();
				citySource.d(context);
				city = getCityFromLatLng.a(citySource.a(), location);
				sourceType = 3;
			} else {
				Context context = (Context) getCityFromLatLng.a;
				x7.c_2 citySource = new x7.c_2();
				citySource.e(context);
				city = getCityFromLatLng.a(citySource.a(), location);
				sourceType = 2;
			}
			// fall back to the complete city database
			if (city == null && ShowCitysDefaultFragment.isSaveCompleteDB((Context) getCityFromLatLng.a)) {
				p8.c_2 database = e_2.e((Context) getCityFromLatLng.a);
				database.d();
				Cursor cursor = database.c.query("TABLE_NAME_FCITY",
						new String[]{"LAT_COORD", "LON_COORD", "City_EN_Name", "MainID"}, null, null, null, null, null);
				// Every row is loaded into memory. An empty table gives an empty array and no
				// match. The city name is read but not used.
				cursor.moveToFirst();
				int count = cursor.getCount();
				y7.b_2[] cities = new y7.b_2[count];
				for (; index < count; index++) {
					cities[index] = new y7.b_2();
					byte[] latCoord = cursor.getBlob(cursor.getColumnIndex("LAT_COORD"));
					byte[] lonCoord = cursor.getBlob(cursor.getColumnIndex("LON_COORD"));
					cursor.getString(cursor.getColumnIndex("City_EN_Name"));
					cities[index].d = cursor.getInt(cursor.getColumnIndex("MainID"));
					cities[index].a = latCoord;
					cities[index].b = lonCoord;
					cursor.moveToNext();
				}
				cursor.close();
				city = getCityFromLatLng.a(cities, location);
			} else {
				cityType = sourceType;
			}
			if (city != null)
				return new ag.a_2(city.d, cityType);
		}
		return null;
	}

	private void updateEveryWhereDependsOnLocation(ag.a_2 cityData) {
		int index;

		Context context = mContext;

		d_2 iPrayManager = new d_2();

		// When m() is false the index is 0. Otherwise a -1 from i() means no match, and k() is
		// tried instead.
		if (iPrayManager.m(context)) {
			index = iPrayManager.i(cityData.b, cityData.a);
			if (index == -1)
				index = iPrayManager.k(cityData.b, cityData.a);
		} else {
			index = 0;
		}

		new bb.a_2(context).h(index);
	}

	private void disposeLocationUpdateObserver() {
		if (mDisposable != null)
			mDisposable.dispose();
	}

	private void removeLocationRequest() {
		if (locationManager != null) {
			if (locationManager.c != null)
				locationManager.a.d(locationManager.c);
			c_2 fallbackProvider = locationManager.d;
			if (fallbackProvider != null)
				fallbackProvider.e();
		}
	}
}
