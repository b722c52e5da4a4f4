/*
 * Lets the user type a city name, latitude and longitude and pick a time zone, and a checkbox can
 * fill the coordinates from GPSTracker. When the dialog closes with the positive button and all
 * four values are non-empty, they are inserted into the city database through ManageDBCity.
 */
package com.prilavel.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.prilavel.badesaba.R;
import com.prilavel.database.ManageDBCity;

public class GetGPSPreference extends DialogPreference implements View.OnClickListener {
	public static final String sepreator = "@";
	public static final String defaultVal = "@@@@";
	private Context mContext;
	private CheckBox active_ch;
	private EditText longText, latText, cityText;
	private Spinner timeZone;
	// Stored format: name@lat@long@timezone
	public static String getTimeZone (String time){
		return time.split("@")[3];
	}
	public GetGPSPreference(Context ctxt,AttributeSet attrs) {
		super(ctxt,attrs);
		mContext=ctxt;
		setPositiveButtonText("Set");
		setNegativeButtonText("Cancel");
		setDialogLayoutResource(R.layout.getgps);

	}
	@Override
	protected View onCreateDialogView(){
		View root = super.onCreateDialogView();
		active_ch =(CheckBox)root.findViewById(R.id.active_ch);
		active_ch.setClickable(true);
		active_ch.setOnClickListener(this);
		longText=(EditText)root.findViewById(R.id.long_text);
		latText=(EditText)root.findViewById(R.id.lat_text);
		cityText=(EditText)root.findViewById(R.id.city_name);
		timeZone=(Spinner)root.findViewById(R.id.time_zone_spiner);
		timeZone.setSelection(17);

		return root;
	}

	protected void onBindDialogView(View v) {
		super.onBindDialogView(v);

	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed(positiveResult);

		if (positiveResult) {
			String n=cityText.getText().toString();
			String lo=longText.getText().toString();
			String la=latText.getText().toString();
			String timeZ=timeZone.getSelectedItem().toString();
			// If any field is empty, nothing is saved and no message is shown; latitude comes
			// before longitude, both here and in the insert.
			if ((n!=null)&&(lo!=null)&&(la!=null)&&(timeZ!=null)&&(n.length()>0)&&(lo.length()>0)&&(la.length()>0)&&(timeZ.length()>0)) {
				String setTime=n+sepreator+la+sepreator+lo+sepreator+timeZ;
				ManageDBCity dbCity = new ManageDBCity();
				dbCity.setDB();
				dbCity.insertIntoOther(n, la, lo, timeZ);
			}
		}


	}

	@Override
	protected Object onGetDefaultValue(TypedArray a,int index){
		return a.getString(index);
	}

	public void onClick(View v) {

		// Checking the box fills both coordinates from GPS; if no location is available it
		// unchecks the box and shows the settings alert. Unchecking changes nothing.
		if (active_ch.isChecked()) {
			GPSTracker gps=new GPSTracker(mContext);

			if(gps.canGetLocation()){

				double latitude = gps.getLatitude();
				double longitude = gps.getLongitude();
				longText.setText(Double.toString(longitude));
				latText.setText(Double.toString(latitude));

			}else{

				active_ch.setChecked(false);
				gps.showSettingsAlert();
			} }

	}
	public void show(){

		onClick();
	}
}
