/*
 * Outcomes of a fence check: inside, outside, or the reason no location was obtained.
 */
package app.location2;

public enum FenceStatus {
    IS_IN_FENCE,
    IS_NOT_IN_FENCE,
    DO_NOT_HAVE_PERMISSION,
    GPS_IS_OFF,
    GET_LOCATION_ERROR
}
