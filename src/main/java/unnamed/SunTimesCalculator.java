/*
 * computeSunTimes derives sunrise and sunset in the same millisecond scale as its input and stores
 * them, together with state, in the object's fields. Callers read those fields after each call,
 * and each call overwrites the previous results.
 */
package unnamed;

/**
 * Computes sunrise and sunset times.
 */
public class SunTimesCalculator {
    public static SunTimesCalculator instance;
    public int state;
    public long sunrise, sunset;

    public final void computeSunTimes(double latDeg, double longDeg, long unixtime) {
        // Both results reverse this scaling: a value d on this scale becomes Math.round(d *
        // 8.64E07) + 946728000000.
        float unixLocalNoon = (unixtime - 946728000000L) / 8.64E07F;
        float meanSolarAnomaly = 0.01720197F * unixLocalNoon + 6.24006f;
        double angleToSun = 0.03341960161924362 * Math.sin(meanSolarAnomaly) + meanSolarAnomaly
                + 0.00034906598739326 * Math.sin(2.0f * meanSolarAnomaly)
                + 5.236000106378924E-6 * Math.sin(3.0f * meanSolarAnomaly)
                + 1.796593063 + 3.141592653589793;
        double longWestRotations = -longDeg / 360.0;
        double localSolarTransit = Math.round((unixLocalNoon - 9.0E-4f) - longWestRotations)
                + 9.0E-4f + longWestRotations;
        localSolarTransit += 0.0053 * Math.sin(meanSolarAnomaly);
        localSolarTransit += -0.0069 * Math.sin(2.0 * angleToSun);
        double sunDeclination =
                Math.asin(Math.sin(0.4092797040939331) * Math.sin(angleToSun));
        double latitudeRad = 0.01745329238474369 * latDeg;
        double angleToHorizonRad = -0.10471975803375244;
        // This ratio feeds acos below; at 1 or above, or at -1 or below, no crossing exists and
        // both times become -1.
        double hourAngleRad = (Math.sin(angleToHorizonRad) - Math.sin(latitudeRad) * Math.sin(sunDeclination))
                / (Math.cos(latitudeRad) * Math.cos(sunDeclination));
        if (hourAngleRad >= 1.0) {
            state = 1;  // polar night (no sunrise or sunset)
            sunrise = sunset = -1L;
            return;
        } else if (hourAngleRad <= -1.0) {
            state = 0;  // midnight sun (no sunrise or sunset)
            sunrise = sunset = -1L;
            return;
        }
        // A ratio of 0 gives acos of π/2, so hourAngle is 0.25, and sunrise and sunset lie 0.25 ×
        // 8.64E07 = 21,600,000 ms on either side of the transit.
        float hourAngle = (float) (Math.acos(hourAngleRad) / (2.0 * Math.PI));
        sunrise = Math.round((localSolarTransit - hourAngle) * 8.64E07) + 946728000000L;
        sunset = Math.round((localSolarTransit + hourAngle) * 8.64E07) + 946728000000L;
        // state is 0 only when unixtime falls strictly after the computed sunrise and before the
        // computed sunset, and 1 otherwise.
        state = sunrise < unixtime && sunset > unixtime ? 0 : 1;
    }
}
