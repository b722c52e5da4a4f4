/*
 * Static wrappers that open and close android.os.Trace sections, and do nothing when Flags2.sdkInt
 * is below 18.
 */
package unnamed;

import android.os.Trace;

public final class TraceCompat {

    private TraceCompat() {
    }

    public static void beginTrace(String sectionName) {
        if (Flags2.sdkInt >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void endTrace() {
        if (Flags2.sdkInt >= 18) {
            Trace.endSection();
        }
    }
}
