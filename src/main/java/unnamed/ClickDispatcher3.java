/*
 * Click handler for ReminderSheetDialog buttons, with its behavior chosen by the action code.
 * Action 0 dismisses the dialog and delivers the adapter's checked array to the listener; any
 * other code only dismisses the dialog and checks that a listener is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int action;
    public final ReminderSheetDialog owner;

    public ClickDispatcher3(ReminderSheetDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        ReminderSheetDialog dialog = owner;
        switch (i) {
            case 0:
                dialog.dismissDialog();
                BooleanArrayCallback listener = dialog.listener;
                // The listener must be set before a click; if it is null, the dialog has already
                // been dismissed and the method ends by throwing.
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                    throw null;
                }
                CheckboxListAdapter adapter = dialog.adapter;
                adapter.getClass();
                // The adapter's own array is passed as is, so the listener receives the current
                // checked state of every row.
                boolean[] checkedStates = adapter.checked;
                checkedStates.getClass();
                listener.onResult(checkedStates);
                return;
            default:
                dialog.dismissDialog();
                BooleanArrayCallback listener2 = dialog.listener;
                if (listener2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                    throw null;
                }
                return;
        }
    }
}
