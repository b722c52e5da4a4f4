/*
 * Obtains the system WifiManager through the application context when constructed.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiStateHelper {
    public WifiStateHelper(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
    }
}
