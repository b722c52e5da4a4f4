/*
 * Binder-style interface, since it extends IInterface, that declares the calls made on a Play
 * services measurement service. These cover session and data handling, default parameters,
 * instance id lookup, conditional and user property queries, event logging, timestamps, listener
 * and trigger registration, and batch flush and upload. Most calls take a zzr argument, and the
 * queries return a raw List with no element type.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

public interface MeasurementServiceInterface extends IInterface {
    void beginSession(zzr appInfo);

    void clearStorage(zzr appInfo);

    void deactivateApp(zzr appInfo);

    void resetData(zzr appInfo);

    void setDefaultParameters(Bundle params, zzr appInfo);

    String getAppInstanceId(zzr appInfo);

    List getConditionalPropertiesByOrigin(String origin, String packageName, zzr appInfo);

    /**
     * Unlike the by-origin query above, this one takes three strings and no zzr value.
     */
    List getConditionalPropertiesForApp(String packageName, String origin, String prefix);

    List getUserProperties(boolean includeAll, String packageName, String origin, String prefix);

    List getUserPropertiesByName(String origin, String prefix, boolean includeAll, zzr appInfo);

    zzao fetchAppMetadata(zzr appInfo);

    void flushBatches(zzr appInfo);

    void initialize(zzr appInfo);

    void logEvent(zzbh event, zzr appInfo);

    /**
     * Takes a package name in place of a zzr value and returns raw bytes.
     */
    byte[] logEventBytes(zzbh event, String packageName);

    void recordTimestamp(long ms, String measurementName, String reportType, String packageName);

    void registerEventListener(zzr param, zzaf listener);

    void registerTrigger(zzr param, zzoo severity, zeb listener);

    void requestBundle(zzr params, Bundle event, ueb listener);

    void setUserAttribute(zzpl attribute, zzr info);

    void storeConditionalProperty(zzah info, zzr property);

    void uploadBatches(zzr appInfo);
}
