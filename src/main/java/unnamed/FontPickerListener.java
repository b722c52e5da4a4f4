/*
 * Turns a font picker selection into a saved setting. The chosen position indexes the fonts_value
 * resource array, a FontTypeSaver for that value is handed to j1b.L together with the fragment's
 * view model, and the fragment's selection is then cleared.
 */
package unnamed;

import com.prilavel.badesaba.R;

import java.util.Objects;

public final class FontPickerListener implements PageIndexListener {
    public final PrayTimesNotificationSettingsFragment fragment;

    public FontPickerListener(PrayTimesNotificationSettingsFragment prayTimesNotificationSettingsFragment) {
        this.fragment = prayTimesNotificationSettingsFragment;
    }

    @Override // unnamed.PageIndexListener
    public final void onIndexChanged(int i) {
        PrayTimesNotificationSettingsFragment prayTimesNotificationSettingsFragment = this.fragment;
        String[] stringArray = prayTimesNotificationSettingsFragment.O0().getStringArray(R.array.fonts_value);
        Objects.requireNonNull(stringArray);
        NotificationSettingsViewModel2 viewModel = prayTimesNotificationSettingsFragment.getViewModel();
        // An index outside the array throws before anything is saved.
        String str = stringArray[i];
        Objects.requireNonNull(str);
        j1b.L(k5a.a(viewModel), null, null, new FontTypeSaver(viewModel, str, null), 3);
        prayTimesNotificationSettingsFragment.clearSelection();
    }
}
