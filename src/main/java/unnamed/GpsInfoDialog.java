/*
 * Dialog that lets the user add a city by typing a name, latitude, longitude and time zone, or by
 * filling the coordinates from the device location. showDialog binds the view fields from
 * dialogView, so it must run before any click or fetchGpsLocation call, because those read the
 * fields. Ticking the checkbox first checks location permission. With permission, fetchGpsLocation
 * writes a fix into the text fields. Without it, a PermissionBus subscription is kept in
 * subscription and a permission request is sent. Confirm validates the input, rejects a matching
 * existing row, inserts the city and hands the new id to the listener.
 */
package unnamed;

import app.support.AppUtils;
import app.notification6.LocationTracker;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.prilavel.badesaba.R;

public class GpsInfoDialog extends BaseDialog3 implements View.OnClickListener {

    public CheckBox activeCheckBox;
    public EditText longitudeText;
    public EditText latitudeText;
    public EditText cityNameText;
    public Spinner  timeZoneSpinner;
    /**
     * Row id returned by OtherCityDao.insertCity. It stays -1 until a confirm succeeds and is then
     * copied into the listener's selectedCityId.
     */
    public int insertedId = -1;
    /**
     * Must be a CitySettingsFragment when non-null, because confirm casts it to that type.
     */
    public final OnCityAddedListener  listener;
    /**
     * Latest PermissionBus subscription, replaced on each permission request. Cancel and a
     * successful confirm pass it to y32.a while its b() is false.
     */
    public as4  subscription;

    public GpsInfoDialog(Context context, OnCityAddedListener listener) {
        super(context, R.layout.dialog_get_gps_info);
        this.listener = listener;
    }

    @Override
    public void onDialogCancelled() {
        dismissDialog();

        if ( this.subscription!=null && !this.subscription.b() ) {
            y32.a(this.subscription);
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();

        activeCheckBox = (CheckBox) dialogView.findViewById(R.id.active_ch);
        activeCheckBox.setClickable(true);
        activeCheckBox.setOnClickListener(this);

        longitudeText = (EditText) dialogView.findViewById( R.id.long_text );
        longitudeText.setTypeface(FontProvider.getTypeface());
        latitudeText = (EditText) dialogView.findViewById( R.id.lat_text );
        latitudeText.setTypeface(FontProvider.getTypeface());
        cityNameText = (EditText) dialogView.findViewById( R.id.city_name );
        cityNameText.setTypeface(FontProvider.getTypeface());
        timeZoneSpinner = (Spinner) dialogView.findViewById(R.id.time_zone_spiner);
        // Preselects spinner position 17 as the starting time zone entry.
        timeZoneSpinner.setSelection(17);

        // These labels only get the shared typeface here.
        int[] txtRes = {R.id.citylabel,R.id.lonlabel,R.id.lat_label,R.id.timezone_label,R.id.getGps_tv};
        for (int id : txtRes){
            final TextView view = (TextView) dialogView.findViewById(id);
            view.setTypeface(FontProvider.getTypeface());
        }

        // Both buttons are forced visible and routed to this dialog's onClick.
        int[] btnRes = {R.id.confirm_btn, R.id.cancel_btn};
        for (int id : btnRes){
            Button        btn = (Button) dialogView.findViewById(id);
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(this);
        }

        Button btn = (Button) dialogView.findViewById(R.id.confirm_btn);
        btn.setSelected( true );

    }

    public void fetchGpsLocation() {

        // Does nothing while the box is unchecked, so a click that unticks it leaves the typed
        // coordinates alone.
        if (activeCheckBox.isChecked()) {

            LocationTracker      mLocationTracker = new LocationTracker(context);
            mLocationTracker.requestLocation();
            if (mLocationTracker.providerEnabled) {
                double latitude = mLocationTracker.getLatitude();
                double longitude = mLocationTracker.getLongitude();

                // A fix that fails isValidCoordinate leaves the fields untouched and shows the
                // last entry of GpsInvalidData; with a four-entry array that is index 3.
                if (!LocationTracker.isValidCoordinate(latitude, longitude)) {
                    String[] provincesList = context.getResources().getStringArray(R.array.GpsInvalidData);
                    int      massageIndex = provincesList.length - 1;
                    Toast.makeText(context, provincesList[massageIndex], Toast.LENGTH_LONG).show();
                } else {
                    longitudeText.setText(Double.toString(longitude));
                    latitudeText.setText(Double.toString(latitude));
                }
            } else {
                // Unticked so the user must tap again after enabling GPS, which reruns this whole
                // check.
                activeCheckBox.setChecked(false);
                // ask the user to enable GPS in the system settings
                AlertDialog.Builder builder = new AlertDialog.Builder(mLocationTracker.context);
                builder.setTitle("GPS is settings");
                // Prompt text, both button labels and their listeners are set directly on the
                // builder's params; the settings listener is given the tracker.
                AlertController.AlertParams params = builder.a;
                params.f = "GPS is not enabled. Do you want to go to settings menu?";
                GpsSettingsClickListener settingsListener = new GpsSettingsClickListener(mLocationTracker);
                params.g = "Settings";
                params.h = settingsListener;
                GpsCancelClickListener cancelListener = new GpsCancelClickListener();
                params.i = "Cancel";
                params.j = cancelListener;
                builder.create().show();
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cancel_btn:
                dismissDialog();

                // Only a non-null subscription whose b() is false is passed to y32.a.
                if ( this.subscription!=null && !this.subscription.b() ) {
                    y32.a(this.subscription);
                }
                break;
            case R.id.confirm_btn:
                final String cityName = cityNameText.getText().toString();
                String _longitude = longitudeText.getText().toString();
                String _latitude = latitudeText.getText().toString();
                String timeZone = timeZoneSpinner.getSelectedItem().toString();

                double longitude;
                double latitude;
                try {

                    // Empty fields show InfoGPSIsInvalid and return before parsing, leaving the
                    // dialog open.
                    if (cityName.isEmpty() || _longitude.isEmpty() || _latitude.isEmpty()) {
                        Toast.makeText(context, context.getString(R.string.InfoGPSIsInvalid), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Text that is not a number, such as "35,7", makes parseDouble throw; the
                    // catch shows LangLotIsInvalid and keeps the dialog open.
                    latitude = Double.parseDouble(_latitude);
                    longitude = Double.parseDouble(_longitude);
                } catch (Exception e) {
                    Toast.makeText(context, context.getString(R.string.LangLotIsInvalid), Toast.LENGTH_LONG).show();
                    return;
                }

                new LocationTracker(context);
                if (!LocationTracker.isValidCoordinate(latitude, longitude)) {
                    String[] provincesList = context.getResources().getStringArray(R.array.GpsInvalidData);
                    int      massageIndex = provincesList.length - 1;
                    Toast.makeText(context, provincesList[massageIndex], Toast.LENGTH_LONG).show();
                } else {
                    // An empty time zone ends confirm without any message.
                    if ( timeZone.isEmpty() ) {
                        return;
                    }

                    OtherCityDao otherCityDao = new OtherCityDao();
                    boolean      table = otherCityDao.initTable(context);
                    // If initTable reports failure, nothing is saved and no message is shown.
                    if ( !table ) {
                        return;
                    }

                    // The duplicate check matches all four fields against the text as typed, the
                    // same strings later passed to insertCity.
                    final String query = "SELECT name FROM TABLE_OTHER_CITY WHERE (name LIKE ? and lat LIKE ? and lon LIKE ? and time LIKE ?);";
                    Cursor        cursor    = OtherCityDao.getDatabase().rawQuery(query, new String[]{cityName, _latitude, _longitude, timeZone});
                    int cityCount = cursor.getCount();
                    // The cursor is closed before branching, so it is closed on both the duplicate
                    // return and the insert path.
                    cursor.close();
                    if ( cityCount != 0 ) {
                        Toast.makeText(context, context.getString(R.string.CityExist), Toast.LENGTH_LONG).show();
                        return;
                    }

                    // The id is kept for the listener below, and the dialog is dismissed only
                    // after the insert.
                    insertedId = OtherCityDao.insertCity(cityName, _latitude, _longitude, timeZone);
                    dismissDialog();

                    if ( this.subscription!=null && !this.subscription.b() ) {
                        y32.a(this.subscription);
                    }

                    if ( this.listener!=null ) {
                        // Any listener that is not a CitySettingsFragment throws
                        // ClassCastException here. The fragment gets the new id and actionCode 5
                        // before showMessage displays changeOfogh.
                        CitySettingsFragment settings = (CitySettingsFragment) this.listener;
                        settings.selectedCityId = this.insertedId;
                        String message = settings.context.getString(R.string.changeOfogh);
                        settings.actionCode = 5;
                        settings.showMessage(message);
                    }
                }
                break;
            case R.id.active_ch:

                // The checkbox has already toggled when this runs, so with permission granted
                // fetchGpsLocation acts only if the new state is checked.
                final boolean isSupported = AppUtils.hasLocationPermission(context);
                if (isSupported) {
                    fetchGpsLocation();
                } else {

                    // An older subscription is handed to y32.a before a new one is stored, so the
                    // field holds only the latest.
                    if ( this.subscription!= null && !this.subscription.b() ) {
                        y32.a(this.subscription);
                    }

                    final PermissionBus rxPermission = PermissionBus.getInstance();
                    // CallbackAdapter3 is built with this dialog and 23, and the returned
                    // subscription is kept in the field.
                    this.subscription = rxPermission.subscribe( new CallbackAdapter3(this, 23));

                    PermissionRequest permissionModel = new PermissionRequest();
                    permissionModel.context = context;
                    permissionModel.permissions = AppUtils.getLocationPermissions(false);
                    // Request code 500 and the deny and never-ask texts and buttons are attached
                    // to the model, and request() runs only after all of them are set.
                    permissionModel.requestCode = 500;
                    permissionModel.denyMessage          = context.getString(R.string.permission_location_deny_message);
                    permissionModel.setDenyDialogButtons(context.getString(R.string.confirm), context.getString(R.string.permission_management));
                    permissionModel.setNeverAskDialogButtons(context.getString(R.string.confirm), context.getString(R.string.setting_app_permission));
                    permissionModel.neverAskMessage          = context.getString(R.string.locationNeverAskMessage);
                    permissionModel.request();
                }
                break;
        }
    }

}
