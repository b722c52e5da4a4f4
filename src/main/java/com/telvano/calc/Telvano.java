/*
 * Computes the bearing from a stored location toward fixed target coordinates in degrees, using
 * either of two formulas, and turns a heading plus that bearing into an on-screen offset.
 * calculateQibleAnble must be called before getTelvanoAngle, because the angle field stays 0 until
 * then. The choice of formula also decides the range of the result.
 */
package com.telvano.calc;

public class Telvano {

	private static final double MAKKAH_LATITUDE = 21.4225;
	private static final double MAKKAH_LONGITUDE = 39.8262;

	private double mLatitude;
	private double mLongitude;

	/**
	 * Longitude comes first here, the reverse of the usual latitude-then-longitude order.
	 */
	public Telvano(double longitude, double latitude) {
		mLongitude = longitude;
		mLatitude = latitude;
	}

	private double mTelvanoAngle;

	private final static double PI = 3.141592653589793d;

	/**
	 * atan2 gives degrees in -180..180, clockwise from north. Example: at latitude 0 on the
	 * target's longitude, y is sin(0)=0 and x is tan(21.4225°), which is positive, so the result
	 * is 0.
	 */
	private double findTelvanoAngle() {
		double angle = Math.atan2(
				Math.sin(Math.toRadians(MAKKAH_LONGITUDE)
						- Math.toRadians(mLongitude)),

				Math.cos(Math.toRadians(mLatitude))
						* Math.tan(Math.toRadians(MAKKAH_LATITUDE))
						- Math.sin(Math.toRadians(mLatitude))
						* Math.cos(Math.toRadians(mLongitude)
								- Math.toRadians(MAKKAH_LONGITUDE)));
		angle = Math.toDegrees(angle);

		return angle;
	}

	/**
	 * Same formula as findTelvanoAngle, but it takes the coordinates as arguments and rounds to a
	 * whole degree.
	 */
	private double findTelvanoAngle2(double longitude, double latitude) {
		double qibla_angle;
		// Compute the qibla direction
		double makkah_lat_radian = DEG_TO_RAD(MAKKAH_LATITUDE);
		double makkag_long_radian = DEG_TO_RAD(MAKKAH_LONGITUDE);
		double location_lat_radina = DEG_TO_RAD(latitude);
		double location_long_radian = DEG_TO_RAD(longitude);

		double y = Math.sin(location_long_radian - makkag_long_radian);
		double x = (Math.cos(location_lat_radina) * Math.tan(makkah_lat_radian))
				- (Math.sin(location_lat_radina) * Math.cos(location_long_radian
						- makkag_long_radian));

		qibla_angle = (Math.atan2(y, x));

		qibla_angle = RAD_TO_DEG(qibla_angle);
		// Math.round rounds halves upward, so -12.5 becomes -12. It returns a long, which is
		// widened back to double.
		qibla_angle = Math.round(qibla_angle);

		return (qibla_angle);
	}

	/**
	 * Same as findTelvanoAngle2 without the rounding.
	 */
	private double findTelvanoAngle3(double longitude, double latitude) {

		double qibla_angle;

		double y = Math.sin(DEG_TO_RAD(longitude)
				- DEG_TO_RAD(MAKKAH_LONGITUDE));
		double x = (Math.cos(DEG_TO_RAD(latitude))
				* Math.tan(DEG_TO_RAD(MAKKAH_LATITUDE)) - (Math
				.sin(DEG_TO_RAD(latitude)) * Math.cos(DEG_TO_RAD(longitude)
				- DEG_TO_RAD(MAKKAH_LONGITUDE))));

		qibla_angle = RAD_TO_DEG((Math.atan2(y, x)));
		return (qibla_angle);
	}

	private double findTelvanoAngle4() {
		// Converts decimal degrees to radians
		double dtor = PI / 180d;
		double L = Math.toRadians(mLatitude);
		double l = Math.toRadians(MAKKAH_LATITUDE);
		// Both longitudes are negated, so in this method east is negative.
		double lo = Math.toRadians(-mLongitude);
		double lomecca = Math.toRadians(-MAKKAH_LONGITUDE);

		double h1 = Math.sin((L - l) / 2);
		double h2 = Math.sin((lo - lomecca) / 2);
		// Haversine formula for delta, the angular distance in radians between the two points.
		double delta = 2 * Math.asin(Math.sqrt((h1 * h1) + (Math.cos(L)
				* Math.cos(l) * (h2 * h2))));

		// When delta is 0 the location is the target itself, and the bearing stays 0; this also
		// keeps sin(delta) out of a division. The branch picks acos (0..π, target to the east) or
		// 2π minus it, so results run from 0 to 360 inclusive. Example: at latitude 0 on the
		// target's longitude, the sine test gives 0, so the else branch runs and acos(1)=0 yields
		// 360 rather than 0.
		double tc1 = 0;
		// Find initial great-circle bearing
		if (delta > 0) {

			// direction depends on the sign of the longitude difference
			if (Math.sin(lomecca - lo) < 0)

				tc1 = Math.acos((Math.sin(l) - Math.sin(L) * Math.cos(delta))
						/ (Math.sin(delta) * Math.cos(L)));
			else
				tc1 = PI * 2
						- Math.acos((Math.sin(l) - Math.sin(L)
								* Math.cos(delta))
								/ (Math.sin(delta) * Math.cos(L)));
		} else
			tc1 = 0;

		// Converts the radians to degrees by dividing by dtor.
		return(tc1 / dtor);

	}

	private double DEG_TO_RAD(double deg) {
		return deg * (PI / 180.0);
	}

	private double RAD_TO_DEG(double rad) {
		return rad / (PI / 180.0);
	}

	private int[] findTelvanoPosition(int x, int y, float mBearing) {
		// This is the telvano angle relative to the current heading. x and y act as radii, and the
		// pair is the marker's offset.
		double angle = Math.toRadians(mBearing - mTelvanoAngle);
		int mTelvanoX;
		int mTelvanoY;

		// The int casts truncate toward zero. Example: when mBearing equals the stored angle, the
		// angle is 0 and the offset is (0, y).
		mTelvanoX = (int) (x * Math.sin(angle));
		mTelvanoY = (int) (y * Math.cos(angle));

		int[] positions = new int[] { mTelvanoX, mTelvanoY };
		return positions;
	}

	public void calculateQibleAnble(boolean eb) {
		// true selects the haversine method (0..360), and false selects the atan2 method
		// (-180..180).
		if (eb)
			mTelvanoAngle = findTelvanoAngle4();
		else
			mTelvanoAngle = findTelvanoAngle();
	}

	public double getLatitude() {
		return mLatitude;
	}

	public double getLongitude() {
		return mLongitude;
	}

	public double getTelvanoAngle() {
		return mTelvanoAngle;
	}

}
