package com.prilavel.telvano.view;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.badesaba.R;
import com.prilavel.donation.ui.activity.DonateActivity;
import com.prilavel.activity.QiblaCompassView;
import com.prilavel.activity.TelvanoActivity;
import com.prilavel.base.BaseFragment;

import nd.HelpDialog;

import app.location3.AppSettings;

import ui.SensorCallbacks;

/*
    TelvanoSensorFragment class is a simple Fragment that uses the sensor to show the Qibleh direction.
    TelvanoSensorFragment class is embedded inside the TelvanoActivity.

    In this class, after creating the compass, the Qibleh angle of the saved location is calculated, and when the device changes angle, the compass angle changes.
 */

public class TelvanoSensorFragment extends BaseFragment implements View.OnClickListener, SensorCallbacks.SensorValueListener
{
    //region fields
    private QiblaCompassView qibleView;
    private AppSettings getPreference;
    private int currID;
    private int[] id;

    //sensor
    private SensorManager sensorManager;
    private SensorEventListener compassListener;
    private Sensor sensor;
    private boolean mSensorRegistered = false;
    private boolean isFirstRun = true;
    //endregion

    //region init method
    private void initView()
    {
        //init compass object
        qibleView = currView.findViewById(R.id.qiblaCompassView);

        getPreference = AppSettings.getInstance(getActivity());

        //call title
        setTitle();
    }

    /**
     * The "ID" and "CurrID" keys must match the ones read in onCreate.
     */
    public static TelvanoSensorFragment newInstance(int[] id, int currID)
    {
        TelvanoSensorFragment telvanoFragment = new TelvanoSensorFragment();

        Bundle args = new Bundle();
        args.putIntArray("ID", id);
        args.putInt("CurrID", currID);

        telvanoFragment.setArguments(args);

        return telvanoFragment;
    }

    //region sensor method
    private void prepareQibleAlgorithm()
    {
        //remove the previous sensor listener before computing the angle again
        unregisterListeners();
        // Cleared only after unregisterListeners has run, because unregistering needs the old
        // listener instance.
        compassListener = null;

        int decimalLongitude = 0;
        int decimalLatitude = 1;

        double[] coord = new double[2];
        coord[decimalLongitude] = getPreference.getLongitude();
        coord[decimalLatitude] = getPreference.getLatitude();

        // These two fixed coordinates are the target point of the bearing. Note that the value
        // named qiblatude is subtracted from the device longitude, and qiblongitude goes into the
        // tan term.
        double qiblatude = 39.8262;
        double qiblongitude = 21.4225;

        //this code is Qibleh direction algorithm that is based on degree
        double OC = Math.sin(Math.toRadians(coord[decimalLongitude]) - Math.toRadians(qiblatude));
        // Together these form the great-circle initial bearing: atan2(sin Δlon, cos lat·tan latT −
        // sin lat·cos Δlon). For example, a device at latitude 0 on the same longitude gives OC =
        // 0, CD = 0 and OD > 0, so the angle is 0.
        double OD = Math.cos(Math.toRadians(coord[decimalLatitude])) * Math.tan(Math.toRadians(qiblongitude));
        double CD = Math.sin(Math.toRadians(coord[decimalLatitude])) * Math.cos(Math.toRadians(coord[decimalLongitude]) - Math.toRadians(qiblatude));

        // atan2 keeps the quadrant, so the result is in degrees within (-180, 180].
        double angle = Math.atan2(OC, OD - CD);
        angle = Math.toDegrees(angle);

        //call compassView and initialize by angle
        qibleView.qiblaAngle = (float) angle;
        qibleView.applyQiblaAngle();
        qibleView.invalidate();

        //initialize listener to call changeValueSensor method after changing sensor angle
        compassListener = new SensorCallbacks(this);

        // This call also fills the sensorManager and sensor fields, so it must run before
        // registerListeners. With no sensor, only a toast is shown and nothing is registered.
        if (!isSensorSupport(mContext))
            Toast.makeText(getContext(), getString(R.string.sensorNotFound), Toast.LENGTH_LONG).show();

        //initialize sensor listener
        registerListeners();
    }

    //set title of compass
    private void setHeader(String titl)
    {
        TextView titleView = currView.findViewById(R.id.titleqiblah);
        titleView.setText(titl);
    }

    private void setTitle()
    {
        String tag = getString(R.string.qibleplace) + "  " + getPreference.getCity();
        setHeader(tag);
    }

    private void showHelp()
    {
        int femod = 1;

        HelpDialog helpDialog = new HelpDialog(getActivity(), femod);
        helpDialog.show();
    }
    //endregion
    //endregion

    //region public method
    /*
        on the first call, compute the compass angle, initialize the listener
        and show the help if it was not seen before; later calls do nothing.
     */
    public void initAlgorithm()
    {
        // Guards the whole setup so it runs once per fragment instance, even if onCreateView runs
        // again.
        if (isFirstRun) {
            isFirstRun = false;

            prepareQibleAlgorithm();

            // Uses the same help id 1 that showHelp passes, so the help appears only until it has
            // been seen.
            if (!HelpDialog.isSeen(1))
                showHelp();
        }
    }

    //change the angle of the compass after changes in sensor angle
    @Override
    public void changeValueSensor(float aziMuth)
    {
        // set new bearing on the compass view
        qibleView.setBearing(aziMuth);

        // redraw image
        qibleView.invalidate();
    }

    /*
        call this method to Check the status of the sensor if the sensor is not supported on the device it will be false.
     */
    public boolean isSensorSupport(Context context)
    {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager != null)
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        else
            sensor = null;

        return sensor != null;
    }
    //endregion

    //region Override method
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        id = getArguments().getIntArray("ID");
        // currID must be a valid index into id; the -1 default would throw in onCreateView.
        currID = getArguments().getInt("CurrID", -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        setLayoutView(R.layout.dialog_compass, inflater, container);

        initView();

        // Only here does the compass start during view creation; in any other case nothing starts
        // in this method.
        if (id[currID] == 1)
        {
            boolean hasScrollView = true;
            // The host activity must be a TelvanoActivity for this cast.
            prepareHeader(((TelvanoActivity) getActivity()).getMainView(), hasScrollView);
            initAlgorithm();
        }

        return currView;
    }

    @Override
    public void onClick(View view)
    {
        //set event listener for menu item
        switch (view.getId())
        {
            case R.id.laySayeGardesh:
                openDonateActivity(mContext);
                break;
            case R.id.layhelp:
                showHelp();
                break;
        }
    }

    public void prepareHeader(View MainView, boolean flagScroll)
    {
        // When flagScroll is true, these items are shown and wired to onClick; when false, they
        // are only hidden.
        int[] id = {R.id.layhelp};
        if (flagScroll)
        {
            for (int i = 0; i < id.length; i++)
            {
                View itemLay = MainView.findViewById(id[i]);
                itemLay.setVisibility(View.VISIBLE);
                itemLay.setOnClickListener(this);
            }
        }
        else
        {
            for (int i = 0; i < id.length; i++)
            {
                MainView.findViewById(id[i]).setVisibility(View.GONE);
            }
        }
    }

    public void openDonateActivity(Context mContext)
    {
        // open Donate Activity
        Intent intent = new Intent(mContext, DonateActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        registerListeners();
    }

    @Override
    public void onPause()
    {
        unregisterListeners();
        super.onPause();
    }

    public void registerListeners()
    {
        // Prevents registering twice. registerListener returns false on failure, so the flag stays
        // false and a later call can retry.
        if (!mSensorRegistered)
        {
            if (sensor != null)
                mSensorRegistered = sensorManager.registerListener(compassListener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    public void unregisterListeners()
    {
        // Skips the call when nothing was registered, so calling this repeatedly is harmless.
        if (mSensorRegistered && sensor != null)
        {
            sensorManager.unregisterListener(compassListener);
            mSensorRegistered = false;
        }
    }
    //endregion
}
