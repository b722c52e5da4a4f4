/*
 * Builds a read-only screen that lists device, location and user-profile facts as bold label and
 * value text pairs. onCreateView first gathers every value into an insertion-ordered map, then
 * walks it once and adds two TextViews per entry to the content layout, so rows appear in the
 * order their keys were first put. The push-token entry is added from a callback, so it shows only
 * if that callback has run before the display loop reads the map.
 */
package com.prilavel.test.ui.fragment

import account.work.AccountRepository2
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.profile.ProfileStore
import com.prilavel.badesaba.R
import app.calendar2.DeviceUtils
import app.location3.AppSettings

class HeaderDataFragment : Fragment() {
    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.write_header_data, container, false)

        val linearLayout: LinearLayout = view.findViewById(R.id.content_layout)

        val context = requireContext()
        val model = AccountRepository2().loadAccount()

        var s = ""
        // LinkedHashMap keeps insertion order, so "Phone Model" is always the first row and
        // "Profile ID" comes after the others put before the loop.
        val map = LinkedHashMap<String, String>()
        // The value has the shape BRAND##MODEL##Android Version RELEASE, with "##" joining the
        // three parts.
        s = Build.BRAND + "##" + Build.MODEL + "##Android Version " + Build.VERSION.RELEASE
        map["Phone Model"] = s
        // s and e are scratch variables that are reused and overwritten for several entries below.
        var e = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        map["Android ID"] = e
        s = Build.VERSION.RELEASE
        e = Build.VERSION.SDK_INT.toString()
        map["Android Version"] = s
        map["Android SDK Version"] = e

        // The token is stored in the map whenever the callback delivers it
        DeviceUtils.fetchPushToken { token, _ ->
            map["FCM Token"] = token ?: "N/A"
        }
        // Latitude and longitude come straight from AppSettings and are shown as their toString
        // text, with no rounding.
        map["Latitude"] = AppSettings.getInstance(context).latitude.toString()
        map["Longitude"] = AppSettings.getInstance(context).longitude.toString()
        val gender = model.gender
        map["User Gender"] = gender
        // A null birth date is shown as an empty value, not as "null".
        e = model.birthDate?.toString() ?: ""
        map["User Birthday"] = e
        val profileId = ProfileStore().profileId2
        map["Profile ID"] = profileId

        // Each entry becomes a key view directly followed by its value view, so the layout holds
        // twice as many children as the map has entries.
        for ((key, value) in map.entries) {

            // Create and add TextView for "Key"
            val keyTextView = TextView(requireContext()).apply {
                text = key
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                setTypeface(null, Typeface.BOLD) // Make it bold
                textSize = 16f
            }
            // Create and add TextView for "Value"
            val valueTextView = TextView(requireContext()).apply {
                text = value
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                textSize = 14f
                // setPadding takes pixels, not dp, so the gap between pairs changes with screen
                // density.
                setPadding(0, 0, 0, 16) // Padding below the value
            }

            linearLayout.addView(keyTextView)
            linearLayout.addView(valueTextView)
        }

        return view
    }
}
