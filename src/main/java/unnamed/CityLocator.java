/*
 * Finds the nearest city to the device's position and posts its id with a status flag to the UI
 * thread through CheckedChangeTask. startLocating reads one fix from LocationTracker. With a valid
 * fix and a network, it sends the coordinates in a request whose reply returns through
 * onDataReceived, onResult and handleResponse. Without a network, it sets state to 2 and runs
 * SearchTask, which scans a local city list instead. The state field decides which loading dialog
 * showLoading and hideLoading manage, and resume repeats whichever path state names.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import app.notification6.LocationTracker;
import android.content.Context;
import android.os.AsyncTask;

import com.prilavel.badesaba.R;

public class CityLocator implements Refreshable3, OnStartListener, TextEventCallback
{
    public final FragmentActivity activity;
    public final LocationTracker locator;
    public CityPicker listener;
    /**
     * 1 while the online request path is running and 2 once the local SearchTask path is chosen;
     * any other value makes resume do nothing.
     */
    public int state;
    public ConfirmDialog dialogHost;
    /**
     * Last coordinates read from the tracker, reset to (0, 0) at the start of every startLocating
     * call.
     */
    public LatLng location;
    public GpsPrompt gpsPrompt;
    /**
     * Used only in state 2; SearchTask reports scan progress to it while it is non-null.
     */
    public WaitDialog dialog;
    /**
     * Set by showLoading and cleared by hideLoading; onResult ignores replies that arrive while it
     * is false.
     */
    public boolean loading = false;
    public LoadingDialog loadingIndicator;

    public CityLocator(FragmentActivity hostActivity)
    {
        this.activity = hostActivity;
        this.locator = new LocationTracker(hostActivity);
    }

    // Haversine distance in meters between two coordinates
    public static double distanceMeters(LatLng locationA, LatLng locationB)
    {
        // @formatter:off
        double latDiff = Math.toRadians(locationB.latitude - locationA.latitude);
        // Both differences are in radians; a and b are then combined as a = sin²(Δlat/2) +
        // cos(latA)·cos(latB)·sin²(Δlon/2) with mean earth radius 6371000 m, so identical points
        // give 0.
        double lonDiff = Math.toRadians(locationB.longitude - locationA.longitude);
        double haversineA = Math.sin(latDiff / 2) * Math.sin(latDiff / 2) + Math.cos(
                Math.toRadians(locationA.latitude)) * Math.cos(
                Math.toRadians(locationB.latitude)) * Math.sin(lonDiff / 2) * Math.sin(lonDiff / 2);
        return 6371000 * (2 * Math.atan2(Math.sqrt(haversineA), Math.sqrt(1 - haversineA)));
        // @formatter:on
    }

    @Override
    public final void refresh()
    {
    }

    @Override
    public final void onStart()
    {
        // Runs when the GPS prompt's listener is started, sending the user to the system location
        // settings.
        new LocationSettingsHelper();
        LocationSettingsHelper.openLocationSettings(this.activity);
    }

    @Override
    public final void onNotified(int type, String reason)
    {
        // A notification carries no payload, so onResult receives null data and only closes the
        // loading dialog.
        this.onResult(type, null);
    }

    @Override
    public final void onDataReceived(String tag, int resultCode, byte[] data)
    {
        this.onResult(resultCode, data);
    }

    public final void handleResponse(String response)
    {
        // A bare "%%" posts DispatchRunnable with code 17; otherwise text shaped "id~~flag" is
        // parsed, e.g. "12~~1" gives city 12 with status true.
        response = response.trim();
        if(response.equalsIgnoreCase("%%"))
        {
            final FragmentActivity activity = this.activity;
            if(activity != null)
                activity.runOnUiThread(new DispatchRunnable(this, 17));
        }
        else
        {
            // Text without "~~" is dropped silently; "12~~" splits to one element, so split[1]
            // throws, which onResult's catch absorbs.
            if((response.length() > 0) && (response.contains("~~")))
            {
                String[] split = response.split("~~");
                boolean status = Integer.parseInt(split[1]) == 1;
                int cityId = Integer.parseInt(split[0]);
                final FragmentActivity activity = this.activity;
                if(activity != null)
                    activity.runOnUiThread(new CheckedChangeTask(this, cityId, status));
            }
        }
    }

    public final void hideLoading()
    {
        // Dismisses the dialog type that matches the current state, so state must not change
        // between showLoading and this call.
        if(this.state == 2)
        {
            if(this.dialog != null)
            {
                this.dialog.dismissDialog();
                this.dialog = null;
            }
        }
        else if(this.loadingIndicator != null)
        {
            this.loadingIndicator.dismiss();
            this.loadingIndicator = null;
        }
        this.loading = false;
    }

    public final void onResult(int resultCode, byte[] data)
    {
        try
        {
            // A reply is used only while loading, with a non-empty body and result code 200; every
            // other case just closes the dialog.
            if(this.loading && data != null && data.length > 0 && resultCode == 200)
            {
                this.hideLoading();
                // Decoded with the platform default charset.
                String resultText = new String(data).trim();
                if(resultText.startsWith("##") && resultText.length() > 2)
                {
                    // Splitting "##X##Y" yields ["", "X", "Y"], so parts[1] is the first segment;
                    // "##%%##12~~1" sends "12~~1" to handleResponse.
                    String[] parts = resultText.split("##");
                    resultText = parts[1];
                    if(!resultText.equalsIgnoreCase("%%"))
                    {
                        final FragmentActivity activity = this.activity;
                        if(activity != null)
                            activity.runOnUiThread(new StringCommandRunnable(this, resultText));
                    }
                    else
                        handleResponse(parts[2]);
                }
            }
            else
                this.hideLoading();
        }
        catch(Exception cause)
        {
            // Any parsing failure, such as a missing segment or a non-numeric id, ends here with
            // the dialog closed.
            cause.printStackTrace();
            this.hideLoading();
        }
    }

    public final void showLoading()
    {
        // Closes any earlier dialog first so two loading dialogs are never open at once.
        this.hideLoading();
        Context context = this.activity;
        if(this.state == 2)
        {
            this.dialog = new WaitDialog(context);
            this.dialog.title = context.getString(R.string.information_str);
            this.dialog.message = context.getString(R.string.WaitForFoundCity);
            this.dialog.listener = this;
            this.dialog.show();
        }
        else
        {
            this.loadingIndicator = new LoadingDialog(context, R.drawable.anim_loading_progress);
            this.loadingIndicator.setMessage(context.getString(R.string.WaitForFoundCity));
            this.loadingIndicator.show();
        }
        this.loading = true;
    }

    public final void showErrorDialog(int dialogType, String message)
    {
        // dialogHost must already be assigned; the old dialog is closed so its text can be
        // rebuilt.
        if(this.dialogHost.isDialogShowing())
            this.dialogHost.dismissDialog();
        this.dialogHost.listener.title = this.activity.getString(R.string.information_str);
        this.dialogHost.listener.message = message;
        this.dialogHost.listener.negativeText = this.activity.getString(R.string.enseraf_fa);
        // Type 1 adds a positive action running ActionHandler code 17; other types offer only the
        // cancel button.
        if(dialogType == 1)
            this.dialogHost.listener.positiveListener = new ActionHandler(this, 17);
        else
            this.dialogHost.listener.positiveListener = null;
        this.dialogHost.listener.build();
    }

    @Override
    public final void resume()
    {
        // State 1 repeats the online attempt from scratch, state 2 reruns the local search.
        if(this.state != 1)
        {
            if(this.state == 2)
            {
                this.state = 2;
                new SearchTask().execute(new String[0]);
            }
        }
        else
            this.startLocating();
    }

    public final void startLocating()
    {
        int locationStatus;
        // Marks the online path so hideLoading closes the LoadingDialog rather than the
        // WaitDialog.
        this.state = 1;
        this.locator.requestLocation();
        this.location = new LatLng(0, 0);
        // Status 1 means no active provider, 2 means an invalid fix and 3 means usable
        // coordinates.
        if(this.locator.providerEnabled)
        {
            double lat = this.locator.getLatitude(), lon = this.locator.getLongitude();
            this.location = new LatLng(lat, lon);
            locationStatus = LocationTracker.isValidCoordinate(lat, lon) ? 3 : 2;
        }
        else
            locationStatus = 1;
        // Only a single reading is needed, so updates stop before any dialog or request starts.
        this.locator.stopLocationUpdates();
        Context context = this.activity;
        switch(locationStatus)
        {
            case 1:
                this.showErrorDialog(1, context.getString(R.string.TuranOnWiFiOrGPS));
                break;
            case 2:
                this.gpsPrompt.listener = this;
                this.gpsPrompt.show();
                break;
            case 3:
                // Coordinates are sent as plain decimal strings built by string concatenation.
                String longitude = "" + this.location.longitude;
                String latitude = "" + this.location.latitude;
                if(IntentHelper.isNetworkAvailable(context))
                {
                    this.showLoading();
                    NewsApiRequest request = new NewsApiRequest(context);
                    request.request(latitude, longitude);
                    request.callback = this;
                }
                else
                {
                    // With no network the lookup falls back to the local list, and state 2 makes
                    // the WaitDialog show progress.
                    this.state = 2;
                    new SearchTask().execute(new String[0]);
                }
                break;
        }
    }

    public class SearchTask extends AsyncTask
    {
        @Override
        public final Object doInBackground(Object[] args)
        {
            // Returns 1 with no provider, 2 with an invalid fix and 3 after a city is posted;
            // onPostExecute acts only on 1 and 2.
            CityLocator owner = CityLocator.this;
            CityInfo bestCity = new CityInfo();
            bestCity.cityId = 284;
            FragmentActivity context = owner.activity;

            context.getString(R.string.default_city_name);
            final LatLng defaultCoords = new LatLng(35.7, 51.42);
            bestCity.location = defaultCoords;

            int result = 1;
            LocationTracker tracker = owner.locator;
            if(tracker.providerActive)
            {
                double lat = tracker.getLatitude();
                double lon = tracker.getLongitude();
                owner.location = new LatLng(lat, lon);
                boolean isValidLoc = LocationTracker.isValidCoordinate(lat, lon);
                if(!isValidLoc)
                    result = 2;
                else
                {
                    CityInfo[] cities;
                    LatLng ll = owner.location;
                    LatLng southWest = new LatLng(25.00000, 43.0000);
                    LatLng northEast = new LatLng(40.00000, 64.0000);
                    GeoBounds bounds = new GeoBounds(southWest, northEast);
                    // Points inside the box use CityLookupService's list; others use MthDataSource
                    // and set result 0, so the posted status is false.
                    if(bounds.contains(ll))
                    {
                        CityLookupService cls = new CityLookupService(context);
                        cities = cls.getCities();
                    }
                    else
                    {
                        MthDataSource dl = new MthDataSource(context);
                        cities = dl.getItems();
                        result = 0;
                    }

                    CoordinateDecoder decoder = new CoordinateDecoder();
                    // Distances are in meters, so a city replaces the default only if it lies
                    // nearer than 20000 m; if none does, id 284 is posted.
                    double min = 20000;
                    int progress = 0;
                    for(int i = 0; i < cities.length; i++)
                    {
                        try
                        {
                            String latText = decoder.decode(CityLookupService.key, cities[i].encodedLatitude);
                            String lonText = decoder.decode(CityLookupService.key, cities[i].encodedLongitude);
                            double dlat = Double.parseDouble(latText);
                            double dlon = Double.parseDouble(lonText);
                            cities[i].location = new LatLng(dlat, dlon);
                            // Integer percentage of cities scanned, e.g. i = 3 of 50 gives 6; the
                            // UI is posted only when it changes.
                            int ii = i * 100 / cities.length;
                            if(ii != progress)
                            {
                                progress = ii;
                                if(owner.dialog != null)
                                {
                                    final int finalI = i;
                                    final int finalProgress = progress;
                                    context.runOnUiThread(
                                            new RunnableDispatcher(owner, finalProgress, finalI));
                                }
                            }
                            double temp = distanceMeters(owner.location, cities[i].location);
                            if(min > temp)
                            {
                                min = temp;
                                bestCity = cities[i];
                            }
                        }
                        catch(Exception ex)
                        {
                            // A city whose coordinates fail to decode or parse is skipped, and the
                            // scan continues.
                            ex.printStackTrace();
                        }
                    }
                    int fi = bestCity.cityId;
                    if(context != null)
                    {
                        final int finalFi = fi;
                        final int finalResult1 = result;
                        context.runOnUiThread(new CheckedChangeTask(owner, finalFi, finalResult1 != 0));
                    }
                    // Success needs no dialog afterwards, because the city was already posted
                    // above.
                    result = 3;
                }
            }
            return result;
        }

        @Override
        public final void onPostExecute(Object ret)
        {
            Integer result = (Integer) ret;
            CityLocator owner = CityLocator.this;
            owner.hideLoading();
            // Stops the updates that onPreExecute started, whatever the result.
            owner.locator.stopLocationUpdates();
            FragmentActivity activity = owner.activity;
            // Dialogs are not shown on an activity that is gone or finishing.
            if((activity != null) && !activity.isFinishing())
            {
                switch(result)
                {
                    case 1:
                        owner.showErrorDialog(1, activity.getString(R.string.TuranOnWiFiOrGPS));
                        break;
                    case 2:
                        owner.gpsPrompt.listener = owner;
                        owner.gpsPrompt.show();
                        break;
                }
            }
        }

        @Override
        public final void onPreExecute()
        {
            CityLocator owner = CityLocator.this;
            owner.showLoading();
            // Starts location updates before the background read, which checks providerActive on
            // this same tracker.
            owner.locator.requestLocation();
        }
    }
}
