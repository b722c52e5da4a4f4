/*
 * Collects a birth date and a gender on a profile wizard screen and shows a privacy-policy link.
 * setupViews builds the link text and attaches the click and toggle listeners. Clicking the
 * birthday field opens a date picker, and its choice returns through onDateSelected, which accepts
 * only dates before the current time. The accepted date and the gender are kept in selectedDate
 * and selectedGender. viewModel is fetched in onCreate from a ViewModelProvider scoped to this
 * fragment.
 */
package unnamed;

import app.date.TimeOfDay;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

import kotlin.jvm.internal.Reflection;

public class ProfileWizardFragment extends BaseBindingFragment implements View.OnClickListener, DateSelectListener, ToggleListener, ButtonCheckListener {

    /**
     * Created on the first birthday click and reused on later clicks.
     */
    public CalendarPagerAdapter datePicker = null;
    /**
     * Null until a date is picked. A rejected date replaces it with a new DateInfo, and onClick
     * treats it as set only when it is non-null with year above 0.
     */
    public AbstractDate.SolarDate selectedDate;
    public String selectedGender;

    public AppViewModel viewModel;

    public FragmentWizardProfileBinding binding;

    /**
     * Converts the picked day to Gregorian and then to epoch millis, and compares that with now. A
     * strictly earlier date clears the error and shows day, month name and year. The month name
     * comes from solarMonthName at month - 1, so month 7 reads index 6. Any other date clears the
     * input and shows the invalid-date error.
     */
    @Override
    public final void onDateSelected(AbstractDate.SolarDate dateInfoItem) {

        ClockConverter clockConverter = new ClockConverter();

        long calendarTimeMillis = clockConverter.toMillis(dateInfoItem.toGregorian());

        long currentTimeMillis = Epoch.Companion.now().millis;
        if (calendarTimeMillis < currentTimeMillis) {

            binding.birthdayLayout.setErrorEnabled(false);
            binding.birthdayInput.setText(getString(
                    R.string.reminder_detail_date_format1,
                    dateInfoItem.day,
                    getResources().getStringArray(R.array.solarMonthName)[dateInfoItem.month - 1],
                    dateInfoItem.year
            ));
            selectedDate = dateInfoItem;
            return;
        }
        binding.birthdayInput.setText("");
        selectedDate = new AbstractDate.SolarDate();
        binding.birthdayLayout.setErrorEnabled(true);
        binding.birthdayLayout.setError(getString(R.string.not_valid_birth_date));
    }

    @Override
    public final void onItemToggled(int checkedId, boolean isChecked) {
        if (isChecked) {
            if (checkedId == R.id.btnWoman) {
                binding.btnWoman.setActivated(true);
                binding.btnMan.setActivated(false);
                selectedGender = Gender.FEMALE.value;
            } else if (checkedId == R.id.btnMan) {
                binding.btnMan.setActivated(true);
                binding.btnWoman.setActivated(false);
                selectedGender = Gender.MALE.value;
            }
        }
    }

    @Override
    public final ViewBinding createViewBinding() {
        binding = FragmentWizardProfileBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_wizard_profile;
    }

    @Override
    public final void setupViews() {
        String privacyUrl = SettingsManager.getInstance(App.Companion.getInstance()).getValue(RemoteLinks.Key.PRIVACY_POLICY_KEY.key);
        // The colour is masked with 0xffffff to drop alpha before hex formatting; 0xFF1E88E5 gives
        // "1e88e5". toHexString drops leading zeros, so 0xFF0000FF gives "ff".
        binding.privacyLayout.privacyText.setText(Html.fromHtml(mContext.getString(R.string.privacyPolicyTextWizard, "<font color=" + "#" + Integer.toHexString(mContext.getColor(R.color.textColorLightBlue) & 0xffffff) + "><a href=" + privacyUrl + ">" + mContext.getString(R.string.privacyPolicy) + "</a></font>")));
        binding.privacyLayout.privacyText.setMovementMethod(new ClickableLinkMovementMethod(mContext, getString(R.string.privacy)));

        new ActivityNavigator();
        // The bs_month text is drawn into a drawable and used as the birthday field's start icon.
        binding.birthdayLayout.setStartIconDrawable(ActivityNavigator.textToDrawable(mContext, mContext.getString(R.string.bs_month),
                mContext.getColor(R.color.textColorLight), 20));

        binding.birthdayLayout.setOnClickListener(this);
        binding.birthdayInput.setOnClickListener(this);

        binding.btnWoman.setOnClickListener(this);
        binding.btnMan.setOnClickListener(this);

        binding.genderGroup.P.add(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (AppViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(AppViewModel.class));
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Both the layout and its input field open the same picker.
        if (id == R.id.birthdayLET || id == R.id.birthday_et) {
            if (datePicker == null)
                datePicker = new CalendarPagerAdapter(mContext, J0(), this,
                        getString(R.string.birthDate), true);
            binding.birthdayLayout.setErrorEnabled(false);

            AbstractDate dateInfoItem = selectedDate;
            // When a valid earlier choice exists, a copy of it is passed to the picker. Otherwise
            // the picker opens on its default page.
            if (dateInfoItem != null && dateInfoItem.year > 0) {
                AbstractDate selectedDateCopy = AbstractDate.copy(dateInfoItem, 0, 0, 0, null, null, 31);
                datePicker.setDate(selectedDateCopy, new TimeOfDay(), false);
            } else
                datePicker.addDefaultPage();
            datePicker.show();
        }
    }

}
