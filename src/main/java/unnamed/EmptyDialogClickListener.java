/*
 * Dialog click listener whose onClick ignores its arguments and does nothing.
 */
package unnamed;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    public EmptyDialogClickListener(CardDeleteListener listener) {

    }

    @Override
    public final void onClick(DialogInterface dialog, int pos) {

    }
}
