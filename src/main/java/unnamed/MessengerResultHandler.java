/*
 * Continues a PendingResult: a failure, a null bundle or a bundle without the "google.messenger"
 * key is returned as is. Otherwise the same extras are sent again through the client.
 */
package unnamed;

import android.os.Bundle;

public final class MessengerResultHandler implements ValueLoader {
    public final MessengerRpc client;
    public final Bundle extras;

    public MessengerResultHandler(MessengerRpc client, Bundle extras) {
        this.client = client;
        this.extras = extras;
    }

    @Override
    public final Object loadValue(PendingResult task) {
        MessengerRpc client = this.client;
        if (!task.isSuccessful()) {
            return task;
        }
        Bundle bundle = (Bundle) task.getResult();
        if (bundle != null && bundle.containsKey("google.messenger")) {
            // The resend's result passes through MessengerResponseContinuation on the client's
            // callback executor.
            return client.sendRequest(extras).continueWith(MessengerRpc.callbackExecutor, MessengerResponseContinuation.INSTANCE);
        }
        return task;
    }
}
