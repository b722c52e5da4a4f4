/*
 * Contract for handling an incoming intent and for cancelling pending work.
 */
package unnamed;

import android.content.Intent;

public abstract class IntentHandler {
    public abstract void handleIntent(Intent intent);

    public abstract void cancelPending();
}
