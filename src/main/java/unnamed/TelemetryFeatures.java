/*
 * Play services Feature constants for client telemetry and client notification telemetry, both at
 * version 1; FEATURES holds them in that order.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {

  public static final Feature CLIENT_TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);

  public static final Feature CLIENT_NOTIFICATION_TELEMETRY_FEATURE = new Feature("CLIENT_NOTIFICATION_TELEMETRY", 1L);

  public static final Feature[] FEATURES = {CLIENT_TELEMETRY_FEATURE, CLIENT_NOTIFICATION_TELEMETRY_FEATURE};
}
