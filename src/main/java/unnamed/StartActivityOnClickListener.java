/*
 * Dialog button listener that starts the Intent given at construction from the activity reached
 * through its DonateClickListener's owner. It does not check which button was pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

public final class StartActivityOnClickListener implements DialogInterface.OnClickListener {
    public final Intent intent;
    public final DonateClickListener owner;

    public StartActivityOnClickListener(DonateClickListener donateClickListener, Intent intent) {
        this.owner = donateClickListener;
        this.intent = intent;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.owner.activity.startActivity(this.intent);
    }
}
