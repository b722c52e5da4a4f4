/*
 * Holds the screen state for the profile step and writes gender and birth date into the stored
 * UserProfile. saveData saves synchronously through EventBus, then sets saveInfo to true for the
 * fragment to react. provideTitleText builds the step title and publishes it through title.
 */
package com.prilavel.usersetting.ui.profile;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.badesaba.R;
import com.prilavel.base.mvvm.BaseViewModel;

import java.util.Calendar;
import java.util.TimeZone;

import ic.EventBus;

import t7.ServerDate;

import ka.DateBuilder;

import ze.UserProfile;

public class UserSettingProfileViewModel extends BaseViewModel<Object> {

    private final MutableLiveData<Boolean> submitButtonActive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveInfo = new MutableLiveData<>();
    private final MutableLiveData<String> title = new MutableLiveData<>();

    public UserSettingProfileViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Converts the solar date to Gregorian and returns local midnight of that day in milliseconds,
     * the same value the fragment compares with now before accepting a date.
     */
    private long getBirthDateMillisecond(ServerDate date) {
        TimeZone tz = TimeZone.getDefault();
        DateBuilder dateBuilderServerDate = DateBuilder.getInstance();
        dateBuilderServerDate.setSolarDate(date);
        ServerDate serverDateNormalized = dateBuilderServerDate.toGregorian();
        Calendar now = Calendar.getInstance(tz);
        now.set(serverDateNormalized.year, serverDateNormalized.month - 1, serverDateNormalized.day, 0, 0, 0);
        now.set(Calendar.MILLISECOND, 0);
        return now.getTimeInMillis();
    }

    private Context getContext() {
        return this.getApplication().getApplicationContext();
    }

    private void saveUserData(String gender, ServerDate birthDate) {
        EventBus eventBus = new EventBus(getContext());
        UserProfile currentUserProfile = eventBus.getUserProfile();
        UserProfile updatedUserProfile;
        String birthDateString;
        // A missing date, or a year of 0, is stored as an empty string rather than a timestamp.
        if (birthDate == null || birthDate.year == 0) {
            birthDateString = "";
        } else {
            birthDateString = String.valueOf(getBirthDateMillisecond(birthDate));
        }
        // Keeps the name from the current profile, sets the third field to empty, and replaces
        // gender and birth date with the new values.
        updatedUserProfile = new UserProfile(currentUserProfile.name, currentUserProfile.name,
                "", gender, birthDateString);
        eventBus.saveUserProfile(updatedUserProfile);
    }

    public MutableLiveData<Boolean> getSubmitButtonActive() {
        return submitButtonActive;
    }


    public MutableLiveData<String> getTitle() {
        return title;
    }

    public void provideTitleText(int level) {
        String[] titleStep = getContext().getResources().getStringArray(R.array.UserSettingStep);
        String[] levelTagStep = getContext().getResources().getStringArray(R.array.UserSettingStepTag);
        // level must be a valid index into UserSettingStepTag; the step name is the fifth
        // UserSettingStep entry (index 4).
        String titleText = getContext().getString(R.string.wizard_title, levelTagStep[level], titleStep[4]);
        title.setValue(titleText);
    }

    public void saveData(String gender, ServerDate birthDate) {
        saveUserData(gender, birthDate);
        // Set after the save returns, so the observer sees true only once the profile is written;
        // setValue must be called on the main thread.
        saveInfo.setValue(true);
    }

    public MutableLiveData<Boolean> saveInfo() {
        return saveInfo;
    }

    public void updateSubmitButtonStatus(boolean active) {
        submitButtonActive.setValue(active);
    }
}
