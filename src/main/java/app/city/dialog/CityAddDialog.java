/*
 * Collects a new city's name, coordinates and time zone in a dialog, can fill the coordinates from
 * the device location, and stores the city only if no matching row exists yet. show2 wires the
 * views, and all clicks go through onClick, which either validates and inserts or starts GPS
 * filling. When location permission is missing, filling waits on an event subscription held in
 * disposable. Every path that closes the dialog also disposes that subscription, and a successful
 * insert reports the new id to the fragment when one was given.
 */
package app.city.dialog;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.dialog.BaseDialog;
import app.support.AppUtils;
import app.notification6.CancelClickListener;
import app.notification6.LocationSettingsClickListener;
import app.notification6.LocationTracker;
import app.permission2.PermissionIntentBuilder;
import app.multi.EventChannel;
import app.othercity.OtherCityDb;
import io.reactivex.disposables.Disposables;
import io.reactivex.disposables.Disposable;
import com.prilavel.badesaba.R;
import com.prilavel.city.ui.fragment.ShowCitysDefaultFragment;

public final class CityAddDialog extends BaseDialog implements View.OnClickListener {

    public CheckBox gpsCB;
    public EditText nameET;
    public EditText longitudeET;
    public EditText latitudeET;
    public Spinner timeZoneSP;

    /**
     * Optional; when null, a saved city is still stored but no screen is told about it.
     */
    @Nullable
    public final ShowCitysDefaultFragment fragment;
    /**
     * Subscription waiting for the result of a location-permission request; at most one is kept,
     * replaced on each new request and disposed whenever the dialog closes.
     */
    public Disposable disposable;

    /**
     * Id returned by OtherCityDb.insertCity for the last saved city; it stays -1 until a save
     * succeeds.
     */
    public int cityId = -1;

    public CityAddDialog(Context context, @Nullable ShowCitysDefaultFragment fragment) {
        super(context, 2131558593);
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {
        // Disposing here keeps a permission result that arrives after closing from writing
        // coordinates into a dismissed dialog.
        dismissDialog();
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    public void show2() {
        // The view lookups below read contentView, so they must come after super.show2().
        super.show2();

        gpsCB = contentView.findViewById(R.id.activeGpsCB);
        gpsCB.setClickable(true);
        gpsCB.setOnClickListener(this);

        longitudeET = contentView.findViewById(R.id.longitudeEt);
        longitudeET.setTypeface(AppUtils.getLightTypeface());

        latitudeET = contentView.findViewById(R.id.latitudeEt);
        latitudeET.setTypeface(AppUtils.getLightTypeface());

        nameET = contentView.findViewById(R.id.nameEt);
        nameET.setTypeface(AppUtils.getLightTypeface());

        timeZoneSP = contentView.findViewById(R.id.utcSpinner);
        // Preselects the spinner entry at index 17.
        timeZoneSP.setSelection(17);

        int[] tvIdList = {
                R.id.nameEtDesc,
                R.id.longitudeEtDesc,
                R.id.latitudeEtDesc,
                R.id.utcDesc,
                R.id.activeGpsCBtxt,
        };
        for (int id : tvIdList) {
            TextView tv = contentView.findViewById(id);
            tv.setTypeface(AppUtils.getLightTypeface());
        }

        int[] btnIdList = {
                R.id.yesDialogBtn,
                R.id.noDialogBtn,
        };
        // Both buttons are forced visible and routed to onClick, which tells them apart by view
        // id.
        for (int id : btnIdList) {
            Button but = contentView.findViewById(id);
            but.setVisibility(View.VISIBLE);
            but.setOnClickListener(this);
        }
        Button yesButton = contentView.findViewById(R.id.yesDialogBtn);
        yesButton.setSelected(true);

    }

    /**
     * Acts only while the checkbox is checked, so a click that unchecks it leaves the fields
     * alone. With the provider enabled, it writes the tracked coordinates into the fields if
     * LocationTracker accepts them, and otherwise shows the last string of the Manage_City_Setting
     * array. With the provider off, it unchecks the box and offers the location settings.
     */
    public void fillFromGps() {
        if (gpsCB.isChecked()) {
            final LocationTracker tracker = new LocationTracker(context);
            tracker.requestLocation();
            if (tracker.providerEnabled) {
                double latitude = tracker.getLatitude();
                double longitude = tracker.getLongitude();

                if (!LocationTracker.isValidCoordinate(latitude, longitude)) {
                    String[] splashScreenErorr = context.getResources().getStringArray(R.array.Manage_City_Setting);
                    Toast.makeText(context, splashScreenErorr[splashScreenErorr.length - 1], Toast.LENGTH_LONG).show();

                } else {
                    longitudeET.setText(Double.toString(longitude));
                    latitudeET.setText(Double.toString(latitude));
                }

            } else {

                // Unchecking first keeps the box in step with the unfilled fields, so the user
                // must click again after turning the provider on.
                gpsCB.setChecked(false);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("GPS is settings");
                builder.setMessage("GPS is not enabled. Do you want to go to settings menu?");
                builder.setPositiveButton("Settings", new LocationSettingsClickListener(tracker));
                builder.setNegativeButton("Cancel", new CancelClickListener());
                builder.show();
            }
        }
    }

    /**
     * Dispatches by view id: confirm validates and saves, cancel closes and disposes, and the
     * checkbox fills from GPS, either at once when permission is held or after a permission event.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.yesDialogBtn) {
            String nameCity = nameET.getText().toString();
            String strLongitude = longitudeET.getText().toString();
            String strLatitude = latitudeET.getText().toString();

            String timeZone = timeZoneSP.getSelectedItem().toString();
            final double latitude;
            final double longitude;
            try {
                // An empty field returns before parsing, so the error_long_lat message is kept for
                // text that is present but not a number.
                if ((nameCity.isEmpty()) || (strLongitude.isEmpty()) || (strLatitude.isEmpty())) {
                    Toast.makeText(context, context.getString(R.string.please_enter_value), Toast.LENGTH_LONG).show();
                    return;
                }
                latitude = Double.parseDouble(strLatitude);
                longitude = Double.parseDouble(strLongitude);
            } catch (Exception ed) {
                Toast.makeText(context, context.getString(R.string.error_long_lat), Toast.LENGTH_LONG).show();
                return;
            }
            // The ranges are inclusive: latitude 90 with longitude -180 passes, while latitude
            // 90.1 fails and shows the last Manage_City_Setting string.
            if (!(latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180)) {
                String[] splashScreenErorr = context.getResources().getStringArray(R.array.Manage_City_Setting);
                Toast.makeText(context, splashScreenErorr[splashScreenErorr.length - 1], Toast.LENGTH_LONG).show();

            } else {
                // An empty time-zone label or a false result from createTable ends the click with
                // no message, and the dialog stays open.
                if (!timeZone.isEmpty()) {
                    if (new OtherCityDb().createTable(context)) {

                        String mQuery = "SELECT name " +
                                "FROM TABLE_OTHER_CITY " +
                                "WHERE (name LIKE ? " +
                                "and lat LIKE ? " +
                                "and lon LIKE ? " +
                                "and time LIKE ?);";
                        // The duplicate check binds the entered text, not the parsed doubles, to
                        // all four LIKE patterns, so a row counts as existing only when name, lat,
                        // lon and time all match.
                        Cursor cursor = OtherCityDb.copyFromAssets().rawQuery(mQuery,
                                new String[]{nameCity, strLatitude, strLongitude, timeZone});
                        int cityCount = cursor.getCount();
                        // Only the row count is needed, so the cursor is closed before any insert.
                        cursor.close();
                        if (cityCount == 0) {
                            // The id is kept in the field and passed to the fragment below.
                            cityId = OtherCityDb.insertCity(nameCity, strLatitude, strLongitude, timeZone);
                            dismissDialog();
                            if (disposable != null && !disposable.isDisposed())
                                disposable.dispose();
                            // Called after dismissal, so the list owner receives the id of the row
                            // just inserted.
                            if (fragment != null)
                                fragment.onNewCityListener(cityId);
                        } else {
                            Toast.makeText(context, context.getString(R.string.exsit_city), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        } else if (id == R.id.noDialogBtn) {
            dismissDialog();
            if (disposable != null && !disposable.isDisposed())
                disposable.dispose();
        } else if (id == R.id.activeGpsCB) {
            if (AppUtils.hasLocationPermission(context)) {
                fillFromGps();
            } else {
                // Dropping an earlier subscription keeps repeated checkbox clicks from queuing
                // several fill callbacks for one permission event.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                // Only an event with enabled set fills the fields; a denied result leaves the
                // subscription alive until the dialog closes or the box is clicked again.
                disposable = EventChannel.getSecondary().subscribe(permissionEvent -> {
                    if (permissionEvent.enabled) {
                        fillFromGps();
                    }
                });

                // The request uses code 500 and the deny and never-ask texts. The fill waits on
                // the channel subscribed above, not on this call.
                PermissionIntentBuilder permissionBuilder = new PermissionIntentBuilder();
                permissionBuilder.context = context;
                permissionBuilder.permissions = AppUtils.getLocationPermissions(false);
                permissionBuilder.requestCode = 500;
                permissionBuilder.permissionMessage = context.getString(R.string.need_location_permission);
                permissionBuilder.setDenyDialog(context.getString(R.string.allow_button), context.getString(R.string.need_location_permission_explanation));
                permissionBuilder.setNeverAskDialog(context.getString(R.string.allow_button), context.getString(R.string.need_location_permission_never_ask));
                permissionBuilder.neverAskCancelButton = context.getString(R.string.not_now);
                permissionBuilder.show();
            }
        }
    }
}
