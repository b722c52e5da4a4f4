/*
 * Saves the font size label chosen at an index into the fragment's preferences under "fontSizeNB",
 * then puts the fragment into its loading state.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import com.prilavel.badesaba.R;

public final class FontSizeChangeListener implements PageIndexListener {
    public final NotificationDateFragment fragment;

    public FontSizeChangeListener(NotificationDateFragment notificationDateFragment) {
        this.fragment = notificationDateFragment;
    }

    @Override
    public final void onIndexChanged(int i) {
        // i indexes the font_size_lable array directly, so it must be within its bounds or an
        // ArrayIndexOutOfBoundsException is thrown.
        String[] stringArray = fragment.getResources().getStringArray(R.array.font_size_lable);
        stringArray.getClass();
        AppSettings appPreferences = fragment.preferences;
        if (appPreferences != null) {
            String fontSize = stringArray[i];
            SharedPreferences.Editor editor = appPreferences.sharedPreferences.edit();
            editor.putString("fontSizeNB", fontSize);
            // commit writes synchronously, so the new value is stored before setLoading runs.
            editor.commit();
            fragment.setLoading(true);
        } else {
            // Reached when preferences was never set; the call throws, so the throw null after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }
}
