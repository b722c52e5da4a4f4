/*
 * Lets a fragment pick a phone number from the device contacts and publishes the chosen name and
 * number as a map in LiveData. The constructor registers an activity-result launcher on the
 * fragment. openContact launches the picker, onActivityResult reads the picked row through the
 * activity's ContentResolver, and the normalized result is posted for observers. onDestroy
 * unregisters the launcher.
 */
package com.prilavel.payment.util;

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
import androidx.lifecycle.MutableLiveData;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.BaseLifecycleClass;

import java.util.HashMap;
import java.util.Map;

public class Contact extends BaseLifecycleClass {
    public static final String CONTACT_NAME = "contactName";
    public static final String CONTACT_MOBILE = "contactMobile";

    private static final String IRAN_COUNTRY_CODE = "+98";
    private final Activity activity;
    private final Fragment fragment;
    private final MutableLiveData<Map<String, String>> contactMobileNumber = new MutableLiveData<>();
    ActivityResultLauncher<Intent> mStartContactForResult;

    public Contact(Fragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
        // registerForActivityResult is called from here, so AndroidX requires this object to be
        // built before the fragment is started.
        init();
    }

    /**
     * Example: "+98 912 345 6789" becomes "0 912 345 6789" and then "09123456789".
     */
    private String editNumberFormat(String contactMobile) {
        return removeCountryCode(contactMobile).replace(" ", "");
    }

    /**
     * Does nothing when the intent or its URI is missing. A missing column makes
     * getColumnIndexOrThrow throw; the exception is caught and printed, so nothing is posted and
     * observers keep the previous value.
     */
    private void getContactData(Intent data) {
        if (data != null && data.getData() != null) {
            Uri contactUri = data.getData();
            try (Cursor cursor = activity.getContentResolver().query(contactUri, null, null, null, null)) {
                if (cursor != null) {
                    try {
                        cursor.moveToFirst();
                        int nameColumnIndex = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME);
                        String contactName = cursor.getString(nameColumnIndex);

                        cursor.moveToFirst();
                        int numberColumnIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        String contactMobile = editNumberFormat(cursor.getString(numberColumnIndex));

                        HashMap<String, String> result = new HashMap<>();
                        result.put(CONTACT_NAME, contactName);
                        result.put(CONTACT_MOBILE, contactMobile);
                        setContactMobileNumber(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void init() {
        mStartContactForResult = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onActivityResult);
    }

    /**
     * A cancelled picker returns a different result code and is ignored.
     */
    private void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            getContactData(result.getData());
        }
    }

    /**
     * Only a number starting with "+98" is changed; local numbers such as "0912..." pass through
     * unchanged.
     */
    private String removeCountryCode(String contactMobile) {
        if (contactMobile.startsWith(IRAN_COUNTRY_CODE))
            contactMobile = contactMobile.replace(IRAN_COUNTRY_CODE, "0");

        return contactMobile;
    }

    /**
     * setValue must run on the main thread, which is where activity result callbacks are
     * delivered.
     */
    private void setContactMobileNumber(Map<String, String> value) {
        contactMobileNumber.setValue(value);
    }

    public MutableLiveData<Map<String, String>> getContactMobileNumber() {
        return contactMobileNumber;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mStartContactForResult.unregister();
    }

    /**
     * Picks from Phone.CONTENT_URI, so the returned URI points at a phone row that holds both the
     * number and the display name. If launching fails, a toast says the contact list can't be
     * opened.
     */
    public void openContact() {
        try {
            Intent addContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            mStartContactForResult.launch(addContactIntent);
        } catch (Exception e) {
            Toast.makeText(activity, R.string.not_access_contact_list, Toast.LENGTH_SHORT).show();
        }
    }

}
