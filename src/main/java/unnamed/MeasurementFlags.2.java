/*
 * Declares one measurement flag for the storage consent support version, built with the shared
 * settings cache and the number 203600.
 */
package unnamed;

public final class MeasurementFlags {
  public static final MeasurementEventRecord storageConsentSupportFlag =
      new MeasurementEventRecord(
          "com.google.android.gms.measurement",
          "measurement.service.storage_consent_support_version",
          MeasurementSettings.INSTANCE.cache,
          203600L);
}
