/*
 * Lets a fragment open the system contact picker for phone numbers and publishes the picked
 * contact's name and mobile in pendingCallbacks. The result launcher is registered in the constructor, launchContactPicker
 * starts it, and onDestroy unregisters it, so launches must happen between construction and
 * destruction.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseLifecycleClass;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import com.prilavel.badesaba.R;

public class ContactPickerHelper extends BaseLifecycleClass {
    public final ValueHolder4 pendingCallbacks;
    public final ActivityResultLauncher<Intent> pickerLauncher;

    public final Activity activity;

    public ContactPickerHelper(Fragment fragment, Activity activity) {
        super();
        pendingCallbacks = new ValueHolder4();
        this.activity = activity;
        // Registration goes through the fragment during construction; the returned launcher is
        // kept for launching and for unregistering.
        pickerLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onContactPicked);
    }

    /**
     * A picked contact (result OK with a data Uri) is read from its first row: the display name and
     * the number, "+98" turned into "0" and spaces removed, published as contactName and
     * contactMobile.
     */
    public final void onContactPicked(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            final Intent w = activityResult.getData();
            if (w != null && w.getData() != null) {
                final Uri data = w.getData();
                final Cursor query = activity.getContentResolver().query(data, (String[])null, (String)null,(String[])null, (String)null);
                if (query != null) {
                    try {
                        // The display name and the data1 column are both read from the
                        // first row. With an empty cursor or a missing column, the read
                        // throws, the catch prints the exception, and nothing is
                        // published.
                        query.moveToFirst();
                        final String contactName = query.getString(query.getColumnIndexOrThrow("display_name"));
                        query.moveToFirst();
                        final String phoneNumber = query.getString(query.getColumnIndexOrThrow("data1"));
                        String localNumber;
                        // Every "+98" occurrence becomes "0", and spaces are removed
                        // afterwards. For example, "+98 912 000 0000" becomes
                        // "09120000000".
                        if (phoneNumber.startsWith("+98")) {
                            localNumber = phoneNumber.replace("+98", "0");
                        }
                        else {
                            localNumber = phoneNumber;
                        }
                        final String contactMobile = localNumber.replace(" ", "");
                        final HashMap<String, String> hashMap = new HashMap<String, String>();
                        hashMap.put("contactName", contactName);
                        hashMap.put("contactMobile", contactMobile);
                        pendingCallbacks.setValue(hashMap);
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The cursor is closed after the try whether parsing succeeded or not,
                    // because the catch swallows every Exception.
                    query.close();
                }
            }
        }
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
