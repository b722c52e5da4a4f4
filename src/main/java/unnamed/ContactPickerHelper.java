/*
 * Lets a fragment open the system contact picker for phone numbers and routes the picked result to
 * a CallbackDispatcher. The result launcher is registered in the constructor, launchContactPicker
 * starts it, and onDestroy unregisters it, so launches must happen between construction and
 * destruction.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

public class ContactPickerHelper extends LifecycleAwareView {
    public final ValueHolder4 pendingCallbacks;
    public final SettingsLauncher pickerLauncher;

    public final Activity activity;

    public ContactPickerHelper(Fragment fragment, Activity activity) {
        super();
        pendingCallbacks = new ValueHolder4();
        this.activity = activity;
        IntentResultContract contract = new IntentResultContract();
        CallbackDispatcher callback = new CallbackDispatcher(this, 22);
        // Registration goes through the fragment during construction; the returned launcher is
        // kept for launching and for unregistering.
        pickerLauncher = (SettingsLauncher) fragment.q1(callback, contract);
    }

    public final void launchContactPicker() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            pickerLauncher.launch(intent);
        } catch (Exception e) {
            Toast.makeText(activity, R.string.no_app_found_to_handle_intent, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        pickerLauncher.unregister();
    }

}
