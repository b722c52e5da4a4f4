/*
 * Runs the wizard page that collects the user's gender and birth date. It also shows a
 * privacy-policy link built as HTML. Tapping the birthday field opens a date picker,
 * onDateSelected accepts only dates before the current time, and the toggle group records the
 * gender. When the wizard's next button is pressed, onNextClick hands both values to the view
 * model's saveData.
 */
package com.prilavel.wizard.ui.profile;

import app.di4.AppContextProvider;

import app.calendar.datepicker.DateTimePickerManager;
import app.calendar.datepicker.DefaultDateRangePicker;
import app.calendar.datepicker.OnDateSelectedListener;
import app.config.urls.UrlKey;
import app.date.Epoch;
import app.date.StructDate;
import app.date.StructMonth;
import app.date.TimeOfDay;
import app.location3.AppSettings;
import app.profile3.GenderType;
import app.support.AppUtils;
import app.ui.widget.TextDrawable;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentWizardProfileBinding;
import com.prilavel.wizard.ui.main.WizardNextClickListener;

import java.util.Calendar;
import java.util.TimeZone;

import links.LinkTouchMethod;

public class WizardProfileFragment extends InjectableProfileFragment implements View.OnClickListener,
        OnDateSelectedListener, MaterialButtonToggleGroup.OnButtonCheckedListener, WizardNextClickListener {

    /**
     * Created in onCreate through ViewModelProvider, so it is scoped to this fragment.
     */
    public WizardProfileViewModel viewModel;
    private FragmentWizardProfileBinding mBinding;
    private DateTimePickerManager dateTimePickerManager = null;
    /**
     * Stays null until a gender button is checked, and is passed to saveData as it is.
     */
    private String gender;
    /**
     * Null until a date is picked; a rejected future date replaces it with a new StructMonth.
     */
    private StructDate birthDate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wizard_profile;
    }

    @Override
    public ViewBinding getBindView() {
        // getLayoutInflater goes through onGetLayoutInflater in the base class, so the binding is
        // inflated with the component context.
        mBinding = FragmentWizardProfileBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void setupView() {
        setPrivacyAndPolicyMovementLink();
        setBirthdayView();
        setOnClick();
    }

    private void setPrivacyAndPolicyMovementLink() {
        String link = AppSettings.getInstance(AppContextProvider.getAppContext()).getBaseUrl(UrlKey.PRIVACY_POLICY_KEY.key);

        // The mask drops the alpha byte, leaving six hex digits for the font tag: color 0xFF1A73E8
        // becomes "#1a73e8".
        String linkBuilder = "<font color=" +
                "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.wizard_title_link) & 0x00ffffff) +
                ">" +
                "<a href=" + link + ">" +
                mContext.getString(R.string.privacyLinkTitle_wizard) +
                "</a>" +
                "</font>";

        // The link HTML is inserted as a format argument into the surrounding sentence, and
        // Html.fromHtml turns the result into clickable text handled by LinkTouchMethod.
        String linkBeforeWizard = mContext.getString(R.string.privacyLinkTitle_before_wizard, linkBuilder);
        mBinding.wizardPrivacyInclude.wizardInfoTv.setText(Html.fromHtml(linkBeforeWizard));
        mBinding.wizardPrivacyInclude.wizardInfoTv.setMovementMethod(new LinkTouchMethod(mContext, getString(R.string.privacyLinkTitle)));
    }

    private void setBirthdayView() {
        mBinding.birthdayLET.setStartIconDrawable(getDrawable());
    }

    /**
     * Draws a glyph from the icon typeface as a 20sp centered text drawable, used as the birthday
     * field's start icon.
     */
    private TextDrawable getDrawable() {

        String text1 = mContext.getString(R.string.text_CalendarIcon);
        int textSize1 = 20;
        int textColor1 = ContextCompat.getColor(mContext, R.color.wizard_title);
        Typeface fontIcon = AppUtils.getIconTypeface();

        TextDrawable myTextDrawable = new TextDrawable(mContext);
        myTextDrawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize1);
        myTextDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        myTextDrawable.setTypeface(fontIcon);
        myTextDrawable.setText(text1);
        myTextDrawable.setTextColor(textColor1);

        return myTextDrawable;
    }

    private void setOnClick() {
        mBinding.birthdayLET.setOnClickListener(this);
        mBinding.birthdayEt.setOnClickListener(this);

        mBinding.btnWoman.setOnClickListener(this);
        mBinding.btnMan.setOnClickListener(this);
        mBinding.viewGender.addOnButtonCheckedListener(this);
    }

    private void openDateTimePicker() {
        if (dateTimePickerManager == null) {
            // The picker is created on first use and reused for every later opening.
            dateTimePickerManager = new DefaultDateRangePicker(mContext, this, getString(R.string.birthdayTitle), true, 0);
        }

        mBinding.birthdayLET.setErrorEnabled(false);
        // The picker reopens at the stored date only when its year is above zero; otherwise it is
        // reset, which also covers the empty StructMonth stored after a rejected date.
        if (birthDate != null && birthDate.year > 0) {
            // The picker receives a value built with copyWith from the stored fields, not the
            // stored object itself.
            dateTimePickerManager.setDateTime(birthDate.copyWith(birthDate.year, birthDate.month, birthDate.day, birthDate.getTimeZone(), birthDate.getCachedMillis()), new TimeOfDay(), false);
        } else {
            dateTimePickerManager.reset();
        }

        dateTimePickerManager.show();
    }

    private void saveUserInformation() {
        viewModel.saveData(gender, birthDate);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(WizardProfileViewModel.class);
    }

    @Override
    public void onNextClick() {
        saveUserInformation();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the outer layout and its inner edit text open the picker, so a tap anywhere on the
        // field works.
        if (id == R.id.birthday_et || id == R.id.birthday_L_e_t) {
            openDateTimePicker();
        }
    }

    @Override
    public void onDateSelected(StructMonth birthDate) {

        TimeZone zone = TimeZone.getDefault();
        // The chosen day is turned into millis in the device's default time zone and compared with
        // the current time; only earlier dates are accepted.
        long millis = birthDate.toDay().computeMillisAt(new TimeOfDay(), zone, true);
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        new Epoch(timeInMillis);
        if (millis < timeInMillis) {

            mBinding.birthdayLET.setErrorEnabled(false);

            // Months are 1-based, hence the minus one: month 3 selects index 2 of the montStr
            // array.
            String sentence = getString(R.string.birthdayHintText,
                    birthDate.day, getResources().getStringArray(R.array.montStr)[birthDate.month - 1], birthDate.year);
            mBinding.birthdayEt.setText(sentence);
            this.birthDate = birthDate;
        } else {
            // For a date that is not in the past, the text is cleared, an empty StructMonth is
            // stored and an error is shown on the layout.
            mBinding.birthdayEt.setText("");
            this.birthDate = new StructMonth();
            mBinding.birthdayLET.setErrorEnabled(true);
            mBinding.birthdayLET.setError(getString(R.string.inputDateError));
        }
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Unchecked events are ignored. The activated flags are set in opposite pairs so only the
        // selected button looks active, and the gender field keeps the GenderType value.
        if (isChecked) {
            if (checkedId == R.id.btn_woman) {
                mBinding.btnWoman.setActivated(true);
                mBinding.btnMan.setActivated(false);
                gender = GenderType.FEMALE.getValue();
            } else if (checkedId == R.id.btn_man) {
                mBinding.btnMan.setActivated(true);
                mBinding.btnWoman.setActivated(false);
                gender = GenderType.MALE.getValue();
            }
        }
    }
}
