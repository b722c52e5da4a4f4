/*
 * Process-wide holder for a telemetry configuration. getInstance is synchronized on the class, so
 * concurrent first calls still produce a single instance. config starts null, and defaultConfig is
 * one shared constant configuration.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigManager {
    public static TelemetryConfigManager instance;
    public static final RootTelemetryConfiguration defaultConfig = new RootTelemetryConfiguration(0, false, false, 0, 0);
    public RootTelemetryConfiguration config;

    private TelemetryConfigManager() {
    }

    public static synchronized TelemetryConfigManager getInstance() {
        if (instance == null) {
            instance = new TelemetryConfigManager();
        }
        return instance;
    }
}
