/*
 * Sends an intent as separate broadcasts, one for each matching receiver, with each copy limited
 * by setPackage to that receiver's package. A null query result counts as empty, and an
 * empty result throws ProcessingException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.List;

public class BroadcastUtil {
    public static void broadcastToAllReceivers(Context context, Intent intent)
            throws ProcessingException {

        List<ResolveInfo> allReceivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        if (allReceivers == null) {
            allReceivers = Collections.emptyList();
        }

        if (allReceivers.size() == 0) {
            throw new ProcessingException("unable to resolve intent: " + intent.toString());
        }
        for (ResolveInfo receiver : allReceivers) {
            // Each receiver gets its own copy, so setting the package never changes the caller's
            // intent or the other copies.
            final Intent newIntent = new Intent(intent);
            if (receiver != null) {
                newIntent.setPackage(receiver.activityInfo.packageName);
                context.sendBroadcast(newIntent);
            }
        }
    }
}
