package com.telvano.calc;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.prilavel.activity.QiblaCompass;

public final class CompassListener implements SensorEventListener {

	private QiblaCompass compassActivity;
	
	public CompassListener(QiblaCompass cActivity) {
		compassActivity = cActivity;
	}
	
	private static final float ALPHA = 0.15f;
	
	private float azimuth;
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		// not in use
	}

	// compute the new orientation, filter out noise and rotate the compass view
	@Override
	public void onSensorChanged(SensorEvent event) {
		azimuth  = this.lowPass(event.values[0], azimuth);
		compassActivity.qibleView.setBearing(azimuth);
		// redraw the compass instantly
		compassActivity.qibleView.invalidate();
	}
	
	// low-pass filter to remove noise from compass readings; near north the raw value is taken as is
	private float lowPass( float current, float last ) {
		// Covers readings below 10 or above 350 degrees. Averaging across the 0/360 wrap would
		// swing the needle through south: 355 and 5 blend to about 180.
		if (Math.abs(180 - current) > 170)
			return current;
		// Moves 15% of the way toward the new reading. With last 100 and current 120, the result
		// is 103.
		return last + ALPHA * (current - last);
	}
	
}
