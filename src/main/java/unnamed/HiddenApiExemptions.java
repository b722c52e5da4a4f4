/*
 * When the class first loads, on API 28 and later, adds its prefixes to the shared
 * HiddenApiAccess.exemptions set and passes the whole merged set to HiddenApiAccess.setExemptions
 * as an array. Any exception is swallowed, so the class still loads and INSTANCE is set even when
 * that step fails.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;

public final class HiddenApiExemptions {
    public static final HiddenApiExemptions INSTANCE;

    public enum ExemptionStatus {
        ENABLED,
        DISABLED,
        NO_INFO,
        UNEXPECTED_RESULT
    }

    private HiddenApiExemptions() {
    }

    static {
        HiddenApiExemptions hiddenApiExemptions = new HiddenApiExemptions();
        INSTANCE = hiddenApiExemptions;
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                String[] prefixes = {""};
                HashSet exemptions = HiddenApiAccess.exemptions;
                exemptions.addAll(Arrays.asList(prefixes));
                // The array is sized to the set, so toArray fills it in place.
                String[] allPrefixes = new String[exemptions.size()];
                exemptions.toArray(allPrefixes);
                HiddenApiAccess.setExemptions(allPrefixes);
            } catch (Exception e) {
                // Failures are ignored.
            }
        }
    }

}
