/*
 * Stand-in for Fabric (io.fabric.sdk.android), which no Maven registry serves. Fabric started its
 * kits (here Crashlytics) for the app; this build carries no remote service behind them, so with()
 * only keeps the kits it is given.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {
    private static Fabric instance;
    private final List<Object> kits;

    private Fabric(List<Object> kits) {
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Object... kits) {
        if (instance == null) {
            instance = new Fabric(Arrays.asList(kits));
        }
        return instance;
    }
}
