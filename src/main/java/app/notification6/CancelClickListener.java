/*
 * Dialog button listener that cancels its dialog, whichever button index it receives.
 */
package app.notification6;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
