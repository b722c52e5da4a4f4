package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import com.prilavel.badesaba.R;

/**
 * Opens the system location-source settings screen, or shows a short toast when no activity
 * handles that intent.
 */
public final class LocationSettingsHelper {

    public static void openLocationSettings(Activity activity) {
        Intent intent =
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

        // Checking resolveActivity first avoids ActivityNotFoundException; the result comes back
        // through onActivityResult with request code 6.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {

            activity.startActivityForResult(intent, 6);

        } else {

            Toast.makeText(
                    activity,
                    R.string.location_settings_not_available,
                    Toast.LENGTH_SHORT
            ).show();

        }
    }
}
