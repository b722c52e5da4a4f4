/*
 * Handles a do-not-disturb permission event for the azan reminder screen. It reads the typed
 * silent duration, launches LoadPageCoroutine with the dialog, the selected prayer item and that
 * duration, shows a notice and closes the screen. A back press only refreshes the screen data.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;

import android.widget.EditText;
import android.widget.Toast;

import com.prilavel.badesaba.R;

public final class DndPermissionListener implements Consumer2, BackPressHandler {
    public final AzanRemindFragment dialog;

    public DndPermissionListener(AzanRemindFragment dlg) {
        dialog = dlg;
    }

    @Override
    public final void onBackPressed() {
        dialog.changeDataInScreen();
    }

    @Override
    public final void accept(Object listener) {
        ExtraInfo event = (ExtraInfo) listener;
        if (Intrinsics.areEqual(event.value, "dnd_getting_permission")) {
            AzanRemindFragment dialog = this.dialog;

            AzanSettingItem item = dialog.findPrayerByIndex();
            EditText editText = dialog.silentDurationInput;

            // parseInt throws NumberFormatException on empty or non-numeric input; handling then
            // stops before anything launches.
            int duration;
            try {
                duration = Integer.parseInt(editText.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }

            CoroutineLauncher.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new LoadPageCoroutine(dialog, item, duration, null),
                    3);

            Toast.makeText(dialog.requireContext(), dialog.getString(R.string.saveChangeAfterDndAccess), Toast.LENGTH_SHORT).show();
            dialog.closeAndFinish();
        }
    }
}
