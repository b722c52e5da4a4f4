/*
 * Lazily supplies one of four values for a pray-times notification settings fragment, chosen by
 * the type fixed at construction. Types 0 and 1 read the fragment's current binding and return its
 * eight row layouts or its eight custom checkboxes in order 1 to 8. Index i of one array therefore
 * lines up with index i of the other. Type 2 returns the persianDigits string array and any other
 * type returns the prayTimeCalendar array, both from the fragment's resources. Every call builds a
 * new array, so the binding or the context must be available whenever invoke runs.
 */
package unnamed;

import android.widget.LinearLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;

public final class ViewArrayProvider implements Producer {
    /**
     * Picks the branch in invoke: 0 gives layouts, 1 gives checkboxes, 2 gives digit strings, and
     * any other value gives calendar strings.
     */
    public final int type;
    public final PrayTimesNotificationSettingsFragment f;

    public ViewArrayProvider(PrayTimesNotificationSettingsFragment f, int type) {
        this.type = type;
        this.f = f;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0:
                PrayTimesNotificationSettingsBinding binding = f.binding;
                // getClass only forces a null check, so a missing binding throws
                // NullPointerException before any row is read.
                binding.getClass();
                LinearLayout layout1 = binding.prayTimesSelectionBinding.layout1;
                PrayTimesNotificationSettingsBinding binding2 = f.binding;
                binding2.getClass();
                LinearLayout layout2 = binding2.prayTimesSelectionBinding.layout2;
                PrayTimesNotificationSettingsBinding binding3 = f.binding;
                binding3.getClass();
                LinearLayout layout3 = binding3.prayTimesSelectionBinding.layout3;
                PrayTimesNotificationSettingsBinding binding4 = f.binding;
                binding4.getClass();
                LinearLayout layout4 = binding4.prayTimesSelectionBinding.layout4;
                PrayTimesNotificationSettingsBinding binding5 = f.binding;
                binding5.getClass();
                LinearLayout layout5 = binding5.prayTimesSelectionBinding.layout5;
                PrayTimesNotificationSettingsBinding binding6 = f.binding;
                binding6.getClass();
                LinearLayout layout6 = binding6.prayTimesSelectionBinding.layout6;
                PrayTimesNotificationSettingsBinding binding7 = f.binding;
                binding7.getClass();
                LinearLayout layout7 = binding7.prayTimesSelectionBinding.layout7;
                PrayTimesNotificationSettingsBinding binding8 = f.binding;
                binding8.getClass();
                // Exactly eight entries, with layout8 read from the last binding lookup.
                return new LinearLayout[]{layout1, layout2, layout3, layout4, layout5, layout6, layout7, binding8.prayTimesSelectionBinding.layout8};
            case 1:
                PrayTimesNotificationSettingsBinding binding9 = f.binding;
                binding9.getClass();
                CheckBoxCustom checkBox1 = binding9.prayTimesSelectionBinding.checkBox1;
                PrayTimesNotificationSettingsBinding binding10 = f.binding;
                binding10.getClass();
                CheckBoxCustom checkBox2 = binding10.prayTimesSelectionBinding.checkBox2;
                PrayTimesNotificationSettingsBinding binding11 = f.binding;
                binding11.getClass();
                CheckBoxCustom checkBox3 = binding11.prayTimesSelectionBinding.checkBox3;
                PrayTimesNotificationSettingsBinding binding12 = f.binding;
                binding12.getClass();
                CheckBoxCustom checkBox4 = binding12.prayTimesSelectionBinding.checkBox4;
                PrayTimesNotificationSettingsBinding binding13 = f.binding;
                binding13.getClass();
                CheckBoxCustom checkBox5 = binding13.prayTimesSelectionBinding.checkBox5;
                PrayTimesNotificationSettingsBinding binding14 = f.binding;
                binding14.getClass();
                CheckBoxCustom checkBox6 = binding14.prayTimesSelectionBinding.checkBox6;
                PrayTimesNotificationSettingsBinding binding15 = f.binding;
                binding15.getClass();
                CheckBoxCustom checkBox7 = binding15.prayTimesSelectionBinding.checkBox7;
                PrayTimesNotificationSettingsBinding binding16 = f.binding;
                binding16.getClass();
                return new CheckBoxCustom[]{checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, binding16.prayTimesSelectionBinding.checkBox8};
            case 2:
                PrayTimesNotificationSettingsFragment.Companion companion = PrayTimesNotificationSettingsFragment.companion;
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                return f.requireContext().getResources().getStringArray(R.array.persianDigits);
            // Every type other than 0, 1 or 2 lands here, so an unexpected value still yields a
            // string array instead of failing.
            default:
                companion = PrayTimesNotificationSettingsFragment.companion;
                return f.requireContext().getResources().getStringArray(R.array.prayTimeCalendar);
        }
    }
}
