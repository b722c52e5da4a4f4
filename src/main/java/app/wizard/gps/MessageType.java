/*
 * Severity of a UiMessage; GpsSearchTask posts INFO when no location is available.
 */
package app.wizard.gps;

public enum MessageType {
   ERROR,
   INFO;
}
