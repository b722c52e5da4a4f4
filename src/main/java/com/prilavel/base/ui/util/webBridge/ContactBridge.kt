package com.prilavel.base.ui.util.webBridge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.gson.Gson

/**
 * Bridge between WebView and native contact picker.
 *
 * Scenario:
 * 1. JS calls ContactBridge.pickContact()
 * 2. Native opens system contact picker
 * 3. User selects a contact
 * 4. Contact data is sent back to WebView
 * 5. Web dispatches "onContactSelected" event
 */
class ContactBridge(
    private val fragment: Fragment,
    private val webView: WebView,
) {
    // Launcher for system contact picker (startActivityForResult replacement)
    private val pickContactLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->

            // Extract selected contact URI
            val uri = result.data?.data

            if (result.resultCode == Activity.RESULT_OK && uri != null) {

                // Read contact info and send back to WebView
                readContact(uri) { contact ->
                    val json = Gson().toJson(contact)
                    postToWeb(json)
                }
            }
        }

    /**
     * Send contact data back to WebView by dispatching a JS event.
     */
    internal fun postToWeb(json: String) {
        webView.evaluateJavascript(
            "dispatchWebViewEvent(\"onContactSelected\",$json);",
            null,
        )
    }

    /**
     * Reads contact details (name + phone number) from ContentResolver
     * and returns them via callback.
     */
    private fun readContact(
        uri: Uri,
        onContact: (Contact) -> Unit,
    ) {
        val projection =
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            )

        val cursor =
            fragment
                .requireActivity()
                .contentResolver
                .query(uri, projection, null, null, null)

        cursor?.use {
            if (it.moveToFirst()) {

                // Get column indexes for number and name
                val numberIndex =
                    it.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                    )

                val nameIndex =
                    it.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    )

                // Extract values
                val numberRaw = it.getString(numberIndex)
                val name = it.getString(nameIndex)

                // Clean phone number (remove dashes and spaces)
                val number =
                    numberRaw
                        ?.replace("-", "")
                        ?.replace(" ", "")
                        ?: ""

                // Return parsed contact data
                onContact(Contact(name, number))
            }
        }
    }

    /**
     * Called from JavaScript.
     *
     * Opens the device's contact picker screen.
     */
    @JavascriptInterface
    fun pickContact() {
        val intent =
            Intent(Intent.ACTION_PICK).apply {
                type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            }

        pickContactLauncher.launch(intent)
    }
}
