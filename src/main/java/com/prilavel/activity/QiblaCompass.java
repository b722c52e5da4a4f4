/*
 * Shows a compass that points toward the Qibla from the location saved in AppSettings.
 * updateDirection computes the bearing to fixed Mecca coordinates with one of two formulas, hands
 * the angle to the compass view and attaches an orientation-sensor listener for the chosen mode.
 * The mode comes from the saved algorithm, or from ModeSelector, whose choice returns through
 * onModeSelected. Sensor registration is tracked by a flag and follows onResume and onPause, and
 * the sensor only exists after updateDirection has run once.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.geo.compass.EbrahimiListener;
import com.geo.compass.Location;
import com.geo.compass.MathUtil;
import com.geo.compass.SensorListenerImpl;
import app.location3.AppSettings;
import com.prilavel.util.DialogHelper;
import com.prilavel.util.DialogKeyListener;
import com.prilavel.util.StorageUtils;
import com.prilavel.badesaba.R;
import com.prilavel.qibla.ModeListener;
import com.prilavel.qibla.ModeSelector;

public class QiblaCompass extends BaseActivity implements View.OnClickListener, ModeListener
{
    public QiblaCompassView compassView;
    private SensorListener sensorListener;
    private SensorEventListener sensorEventListener;
    private SensorManager sensorManager;
    private Sensor sensor;
    /**
     * Selects both the bearing formula and the listener type: EbrahimiListener through the
     * SensorEventListener API, or SensorListenerImpl through the older SensorListener API.
     */
    private boolean ebrahimiMode;
    /**
     * Prevents double registration and lets unregisterSensors act only when something is attached.
     */
    private boolean sensorRegistered = false;

    private AppSettings settings;

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setLayout(R.layout.qible);

        compassView = findViewById(R.id.qibla_compass);

        settings = AppSettings.getInstance(this);

        // These four header icons are made visible and sent to onClick.
        int[] iconIds = {R.id.ivchaneAlgorithme, R.id.ivGift, R.id.ivNews, R.id.ivHelp};

        for (int i = 0; i < iconIds.length; i++)
        {
            ImageView img = headerView.findViewById(iconIds[i]);
            img.setVisibility(View.VISIBLE);
            img.setOnClickListener(this);
        }

        String qiblaCityStr = getString(R.string.QibleCity) + "  " + settings.getCity();
        StorageUtils utils = StorageUtils.getInstance();
        utils.setHeaderTitle(headerView, qiblaCityStr);

        // While "Mess_Sel_AL_Qi" is true (the default), the selector is shown and the direction is
        // set once the user picks a mode. Otherwise the saved algorithm is used, where 0 means
        // Ebrahimi mode.
        boolean showMessage = settings.prefs.getBoolean("Mess_Sel_AL_Qi", true);
        if (!showMessage)
            updateDirection(settings.getQiblaAlgorithm() == 0);
        else
            showModeSelector();

        // The help overlay opens automatically only if help type 1 has not been shown yet.
        boolean qiblaDialog = DialogHelper.isHelpShown(1);
        if (!qiblaDialog) showHelpDialog();
    }

    @Override
    public void onResume()
    {
        // On the first resume after the selector opens, sensor is still null, so nothing registers
        // until updateDirection runs.
        registerSensors();
        super.onResume();
    }

    @Override
    public void onPause()
    {
        unregisterSensors();
        super.onPause();
    }

    private void registerSensors()
    {
        // The registration call must match the current mode, because each mode's listener uses a
        // different SensorManager API.
        if (!sensorRegistered && sensor != null)
            if (ebrahimiMode)
                sensorRegistered = sensorManager.registerListener(sensorEventListener, sensor,
                        SensorManager.SENSOR_DELAY_FASTEST);
            else if (!sensorRegistered)
                sensorRegistered = sensorManager.registerListener(sensorListener,
                        SensorManager.SENSOR_ORIENTATION);
    }

    private void unregisterSensors()
    {
        // The mode decides which listener to detach, so this must run before ebrahimiMode changes.
        if (sensorRegistered && sensor != null)
            if (ebrahimiMode)
            {
                sensorManager.unregisterListener(sensorEventListener);
                sensorRegistered = false;
            } else
            {
                sensorManager.unregisterListener(sensorListener);
                sensorRegistered = false;
            }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ivchaneAlgorithme:
                showModeSelector();
                break;
            case R.id.ivGift: {
                StorageUtils utils = StorageUtils.getInstance();
                utils.showGift(this);
            }
            break;
            case R.id.ivNews: {
                StorageUtils utils = StorageUtils.getInstance();
                utils.showNews(this);
            }
            break;
            case R.id.ivHelp:
                showHelpDialog();
                break;
        }
    }

    //that show help dialog
    private void showHelpDialog()
    {
        // Help type 1 selects the Qibla help view; any other type would leave the content view
        // null.
        DialogHelper dialogHelper = new DialogHelper(this);
        dialogHelper.helpType = 1;
        if (dialogHelper.dialog == null)
            dialogHelper.dialog = new Dialog(dialogHelper.context, android.R.style.Theme_Translucent_NoTitleBar);
        dialogHelper.dialog.setOnKeyListener(new DialogKeyListener(dialogHelper));
        Dialog dialog = dialogHelper.dialog;
        int helpType = dialogHelper.helpType;
        dialogHelper.inflater = (LayoutInflater) dialogHelper.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        switch (helpType)
        {
            case 1:
                view = dialogHelper.createQiblaHelpView();
                break;
            default:
                break;
        }
        dialog.setContentView(view);
        WindowManager.LayoutParams attributes = dialogHelper.dialog.getWindow().getAttributes();
        // Dims the activity behind the translucent dialog to 60% darkness.
        attributes.dimAmount = 0.6F;
        Window window = dialogHelper.dialog.getWindow();
        if (window != null)
        {
            window.setAttributes(attributes);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialogHelper.dialog.show();
    }

    private void showModeSelector() {
        final ModeSelector dialogAlgorithm;
        dialogAlgorithm = new ModeSelector(this);
        // Setting the listener sends the user's choice back through onModeSelected.
        dialogAlgorithm.listener = this;
        dialogAlgorithm.showSelector();
    }

    private void updateDirection(boolean ebrahimi) {

        // The old listener is unregistered before the listener fields are cleared and the mode
        // flips; otherwise the old listener could stay attached.
        unregisterSensors();

        sensorListener = null;
        sensorEventListener = null;

        ebrahimiMode = ebrahimi;

        // Screen orientation is fixed in this mode, so rotating the device does not rotate the
        // layout.
        if (ebrahimiMode)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        Location location = new Location(settings.getLatitude(), settings.getLongitude());

        if (ebrahimiMode)
        {
            // great-circle bearing from the current location to Mecca
            double latitude = location.latitude;
            double longitude = location.longitude;

            double lat_actual = Math.toRadians(latitude);
            double lat_mecca = Math.toRadians(21.4225);
            double long_actual = Math.toRadians(-longitude);
            double long_mecca = Math.toRadians(-39.8262);

            double del_long = long_mecca - long_actual;

            double sinHalfLat = Math.sin((lat_actual - lat_mecca) / 2.0);
            double sinHalfLong = Math.sin((long_actual - long_mecca) / 2.0);
            double AB = 2 * MathUtil.asin(Math.sqrt(sinHalfLat * sinHalfLat + sinHalfLong * (Math.cos(lat_actual) * Math.cos(lat_mecca) * sinHalfLong)));

            // At Mecca itself AB is 0, the division by sin(AB) is skipped and the azimuth stays 0.
            double Azimuth = 0;
            if (AB > 0.0)
                if (Math.sin(del_long) < 0.0)
                {
                    Azimuth = MathUtil.acos((Math.sin(lat_mecca) - Math.sin(lat_actual) * Math.cos(AB)) / (Math.cos(lat_actual) * Math.sin(AB)));
                } else
                {
                    Azimuth = 2 * Math.PI - MathUtil.acos((Math.sin(lat_mecca) - Math.sin(lat_actual) * Math.cos(AB)) / (Math.cos(lat_actual) * Math.sin(AB)));
                }
            // Dividing by π/180 converts radians to degrees, giving a bearing from 0 to 360.
            location.direction = Azimuth / 0.017453292519943295;
        } else
            location.direction = Math.toDegrees(Math.atan2(
                    Math.sin(Math.toRadians(location.longitude) - Math.toRadians(39.8262)),
                    Math.cos(Math.toRadians(location.latitude)) * Math.tan(Math.toRadians(21.4225)) -
                            Math.sin(Math.toRadians(location.latitude)) * Math.cos(Math.toRadians(location.longitude) - Math.toRadians(39.8262))));

        compassView.qiblaAngle = (float) location.direction;
        compassView.setAlgorithmEbrahimi(ebrahimiMode);
        // The view receives the angle and mode, refresh() applies them and invalidate() schedules
        // the redraw.
        compassView.refresh();

        compassView.invalidate();

        if (ebrahimiMode)
            sensorEventListener = new EbrahimiListener(QiblaCompass.this);
        else
            sensorListener = new SensorListenerImpl(QiblaCompass.this);

        // The sensor is looked up only here, which is why registerSensors does nothing before the
        // first updateDirection. If the device has no orientation sensor, a toast is shown and
        // registration is skipped.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (sensor == null)
            Toast.makeText(QiblaCompass.this, getString(R.string.QibleCompassNotSupport),
                    Toast.LENGTH_LONG).show();
        registerSensors();

    }

    @Override
    public final void onModeSelected(boolean isEbrahimImode)
    {
        // Callback from ModeSelector; true means Ebrahimi mode.
        updateDirection(isEbrahimImode);
    }
}
