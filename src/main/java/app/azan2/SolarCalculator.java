/*
 * Computes sun positions and hour-of-day times for solar events from a Julian date and a latitude
 * held in public fields. Static helpers wrap angles into [0, 360) and hours into [0, 24), take
 * sines of degree values and format hours as H:MM text. prayerTime calls sunCoordinates for
 * julianDate plus a day offset and solves for the hour at which the sun reaches a given angle
 * before or after noon. Callers must set julianDate and latitude before calling prayerTime, while
 * stepTowards reads only the method field.
 */
package app.azan2;

public final class SolarCalculator {

    public static double normalizeDegrees(final double degrees) {
        // Subtracting whole turns found with floor keeps negative inputs correct, e.g. -30 gives
        // -30 - 360 * (-1) = 330.
        double normalized = degrees - 360.0 * Math.floor(degrees / 360.0);
        if (normalized < 0.0) {
            normalized += 360.0;
        }
        return normalized;
    }

    /**
     * Chooses the step rule in stepTowards: 1, 2 or 3; any other value gives a zero step.
     */
    public int method;
    public double longitude;
    /**
     * Degrees; read by prayerTime.
     */
    public double latitude;
    public static double normalizeHours(final double hours) {
        double normalized = hours - 24.0 * Math.floor(hours / 24.0);
        if (normalized < 0.0) {
            normalized += 24.0;
        }
        return normalized;
    }

    public static double sinDegrees(final double degrees) {
        return Math.sin(3.141592653589793 * degrees / 180.0);
    }

    // Rounds to the nearest minute and formats as H:MM.
    public static String formatHours(double hours) {
        // Adding 1/120 hour (half a minute) before truncating rounds the value, e.g. 5.9917
        // becomes 6.0 and prints 6:00; the normalization also wraps 23.995 round to 0:00.
        double normalized = normalizeHours(hours + 0.008333333333333333);
        int floorHours = (int) Math.floor(normalized);
        int minutes = (int) Math.floor((normalized - floorHours) * 60.0);
        StringBuilder output = new StringBuilder().append(floorHours).append(":");
        return output.append(minutes < 10 ? "0" + minutes : String.valueOf(minutes)).toString();
    }

    public static double[] sunCoordinates(final double jd) {
        // Days since the J2000.0 epoch. The first result is solar declination in degrees, and the
        // second is the mean longitude in hours minus the apparent right ascension in hours.
        double days = jd - 2451545.0;
        double meanAnomaly = normalizeDegrees(357.529 + 0.98560028 * days);
        double meanLongitude = normalizeDegrees(280.459 + 0.98564736 * days);
        double trueLongitude = normalizeDegrees(meanLongitude + 1.915 * sinDegrees(meanAnomaly) + 0.02 * sinDegrees(2.0 * meanAnomaly));
        double obliquity = 23.439 - 3.6E-7 * days;
        double rightAscension = meanLongitude / 15.0 - normalizeHours(Math.atan2(
                Math.cos(3.141592653589793 * obliquity / 180.0) * sinDegrees(trueLongitude),
                Math.cos(3.141592653589793 * trueLongitude / 180.0)
        ) * 180.0 / 3.141592653589793 / 15.0);
        double declination = Math.asin(sinDegrees(obliquity) * sinDegrees(trueLongitude));
        return new double[]{declination * 180.0 / 3.141592653589793, rightAscension};
    }

    public final double stepTowards(final double current, final double target, final double hoursPerPrayer, final double direction, final String direction2) {
        double angularStep = 0.0;
        if (this.method == 1) {
            angularStep = 0.5;
        } else if (this.method == 2) {
            angularStep = 30.0 / 210.0;
        } else if (this.method == 3) {
            angularStep = hoursPerPrayer * 0.016666666666666666;
        }
        angularStep *= direction;
        // For cw the arc is how far current lies past target, wrapped into [0, 24). For example,
        // with method 1, cw and target 4.0, current 5.0 gives arc 1.0 > 0.5 and returns 4.5, while
        // current 4.3 is kept.
        double arc = normalizeHours("ccw".equals(direction2) ? (target - current) : (current - target));
        return (Double.isNaN(current) || arc > angularStep) ? (target + angularStep * ("ccw".equals(direction2) ? -1 : 1)) : current;
    }

    public final double prayerTime(final double declination, final double afternoon, final String direction) {
        // Both sun values come from the same shifted date: julianDate plus the afternoon offset.
        double declinationAfternoon = sunCoordinates(this.julianDate + afternoon)[0];
        double solarNoon = normalizeHours(12.0 - sunCoordinates(this.julianDate + afternoon)[1]);
        // Hour-angle formula with the first argument standing for the sun's angle. acos yields NaN
        // when the ratio falls outside [-1, 1], and multiplying by 1/15 turns degrees into hours.
        double angle = -sinDegrees(declination) - sinDegrees(this.latitude) * sinDegrees(declinationAfternoon);
        double nimeshab = Math.cos(3.141592653589793 * declinationAfternoon / 180.0) * Math.cos(3.141592653589793 * this.latitude / 180.0);
        return solarNoon + ("ccw".equals(direction) ? -1 : 1) * (Math.acos(angle / nimeshab) * 180.0 / 3.141592653589793) * 0.066666666666666666666666;
    }

    public double[] coordinates;
    public double altitude;
    /**
     * Base date that prayerTime offsets by its afternoon argument.
     */
    public double julianDate;
    public double[] adjustments;
    public String fajrText;
    public String sunriseText;
    public String noonText;
    public String asrText;
    public String sunsetText;
    public String ishaText;
    public String maghribText;
}
