/*
 * Turns a selected index into a font size: it reads the label array, parses the entry at that
 * index, launches SetFontSizeCoroutine in the view model's scope and then clears the selection.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.prilavel.badesaba.R;

public final class FontSizeSelectListener implements PageIndexListener {
    public final PrayTimesNotificationSettingsFragment fragment;

    @Override
    public final void onIndexChanged(int i) {
        PrayTimesNotificationSettingsFragment fragment = this.fragment;
        String[] stringArray = fragment.getResources().getStringArray(R.array.font_size_lable);
        stringArray.getClass();
        NotificationSettingsViewModel2 viewModel2 = fragment.getViewModel();
        String str = stringArray[i];
        str.getClass();
        // Each label must be a plain integer, so "14" gives 14. A non-numeric label throws
        // NumberFormatException, and an index outside the array throws as well.
        int parseInt = Integer.parseInt(str);
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel2), null, null, new SetFontSizeCoroutine(viewModel2, parseInt, null), 3);
        fragment.clearSelection();
    }

    public FontSizeSelectListener(PrayTimesNotificationSettingsFragment prayTimesNotificationSettingsFragment) {
        this.fragment = prayTimesNotificationSettingsFragment;
    }
}
