/*
 * Applies the date font chosen by index. It looks up the font value in the date_fonts_value array,
 * applies it to the fragment, saves it under "fontTypeNB" and then puts the fragment into its
 * loading state.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.prilavel.badesaba.R;

public final class FontTypeListener implements PageIndexListener {

    public final NotificationDateFragment fragment;

    public FontTypeListener(NotificationDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onIndexChanged(int index) {

        NotificationDateFragment dateFragment = fragment;
        Resources res = fragment.getResources();
        // index must fall within this array, or the lookups below throw
        // ArrayIndexOutOfBoundsException.
        String[] fontTypes = res.getStringArray(R.array.date_fonts_value);
        fontTypes.getClass();

        // The typeface is applied before preferences are checked, so a missing preferences field
        // still changes the font on screen but saves nothing.
        dateFragment.applyTypeface(fontTypes[index]);
        AppSettings preferences = dateFragment.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
        editor.putString("fontTypeNB", fontTypes[index]);
        // commit writes synchronously, so the stored value is in place before setLoading(true)
        // runs.
        editor.commit();
        dateFragment.setLoading(true);
    }
}
