/*
 * Broadcast receiver that forwards every broadcast it receives to one listener as a bare event,
 * passing on neither the context nor the intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverAdapter extends BroadcastReceiver {
    public final ReceiverHost.ReceiverListener listener;

    public ReceiverAdapter(ReceiverHost.ReceiverListener receiverListener) {
        this.listener = receiverListener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.listener.onEvent();
    }
}
