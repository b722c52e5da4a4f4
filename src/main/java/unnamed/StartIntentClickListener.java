/*
 * Dialog click handler that ignores which button was pressed and always starts the stored intent
 * through the context of the owner dialog's host.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import lombok.AllArgsConstructor;

/**
 * Starts an intent on click.
 */
@AllArgsConstructor
public final class StartIntentClickListener implements DialogInterface.OnClickListener {

    public final IntentDialog owner;
    public final Intent intent;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.host.context.startActivity(intent);
    }
}
