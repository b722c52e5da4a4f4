/*
 * Backs a profile screen by publishing login state, the stored profile and form-validation results
 * through LiveData that the view observes. checkLogin starts the flow: a logged-in user gets the
 * main view and a profile load, and anyone else gets the empty view only. The stored profile is
 * read through EventBus.getUserInfo and written as a JSON string into shared preferences, so reads
 * see what saveUserData last wrote. While the user edits, updateSubmitButtonStatus compares the
 * form against that stored profile, and saveData checks the name length before writing.
 */
package com.prilavel.profile.ui.main;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.mvvm.BaseViewModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import f9.BirthDate;
import fc.BirthDateBuilder;
import app.location3.AppSettings;
import re.EventBus;
import sg.ProfileRepository;
import si.UserInfo;

public class ProfileFragmentViewModel extends BaseViewModel<ProfileRepository> {

    private final MutableLiveData<String> mobileNumber = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showMainView = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showEmptyView = new MutableLiveData<>();
    private final MutableLiveData<Boolean> submitButtonActive = new MutableLiveData<>();
    private final MutableLiveData<UserInfo> showUserInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> nameMinLengthErr = new MutableLiveData<>();

    public ProfileFragmentViewModel(Application application) {
        super(application);
        setRepository(new ProfileRepository(getContext()));
    }

    /**
     * A logged-out call only switches the views; it never sets the mobile number or loads user
     * data, so those LiveData keep their earlier values.
     */
    public void checkLogin(boolean isLogin, String mobile) {
        if (!isLogin) {
            setShowMainView(false);
            setShowEmptyView(true);
            return;
        }
        setShowMainView(true);
        setShowEmptyView(false);
        setMobileNumber(mobile);
        getUserData();
    }

    /**
     * If the stored profile was saved under a different number than the current login, its name,
     * gender and birthday are wiped and the profile is read again, so one user never sees
     * another's data.
     */
    private void getUserData() {
        EventBus eventBus = new EventBus(getContext(), 5);
        UserInfo userInfo = eventBus.getUserInfo();
        if (checkUserIsChanged(userInfo.mobile, userInfo.profileMobile)) {
            saveUserData(userInfo.mobile, "", "", "", new BirthDate());
            userInfo = eventBus.getUserInfo();
        }
        userInfo.genderLabel = getGenderValues(userInfo.gender);
        setUserInfo(userInfo);
    }

    public void saveData(String mobile, String name, String gender, BirthDate birthDate) {
        // The name is trimmed before the length check, so "  ab " counts as two characters and
        // raises the length error instead of saving.
        if (name.trim().length() >= 3) {
            // Passing the mobile as profileMobile ties the saved profile to this number, which
            // checkUserIsChanged later tests.
            saveUserData(mobile, mobile, name, gender, birthDate);
            this.saveInfo.setValue(true);
        } else {
            nameMinLengthErr.setValue(true);
        }
    }

    private void saveUserData(String mobile, String profileMobile, String name, String gender, BirthDate birthDate) {
        EventBus eventBus = new EventBus(getContext(), 5);
        // An empty string is stored when there is no date or its year is 0.
        String birthDateMilliseconds = "";
        if (birthDate != null && birthDate.year != 0)
            birthDateMilliseconds = String.valueOf(getBirthDateMillisecond(birthDate));
        ProfileRepository repository = (ProfileRepository) eventBus.repository;
        // The profile is stored as JSON under the "userInfo" preference key
        JSONObject userInfoJson = new JSONObject();
        try {
            userInfoJson.put("profileMobile", profileMobile);
            userInfoJson.put("name", name);
            userInfoJson.put("gender", gender);
            userInfoJson.put("birthday", birthDateMilliseconds);
        } catch (JSONException e) {
            // On a JSON failure the error is only printed, and whatever fields were already added
            // are still written.
            e.printStackTrace();
        }
        String userInfoValue = userInfoJson.toString();
        SharedPreferences.Editor editor = ((AppSettings) repository.preferences).sharedPreferences.edit();
        editor.putString("userInfo", userInfoValue);
        // apply() commits asynchronously, so a read straight after may still come from the
        // in-memory preferences rather than disk.
        editor.apply();
        ((AppSettings) repository.preferences).setUserMobile(mobile);
    }

    public void updateSubmitButtonStatus(String currentName, String currentGender, BirthDate currentBirthDate) {
        this.submitButtonActive.setValue(checkFieldIsChange(currentName, currentGender, currentBirthDate));
    }

    private boolean checkFieldIsChange(String name, String gender, BirthDate date) {
        EventBus eventBus = new EventBus(getContext(), 5);
        UserInfo userInfo = eventBus.getUserInfo();
        String birthDate = "";
        if (date != null && date.year != 0)
            birthDate = String.valueOf(getBirthDateMillisecond(date));
        // The button turns active when any one field differs. An empty name, gender or birthday
        // counts as unchanged, so clearing a field alone never enables it.
        return !nameNotChange(name.trim(), userInfo.name.trim()) || !genderNotChange(gender, userInfo.gender) || !birthdayNotChange(birthDate, userInfo.birthday);
    }

    private boolean nameNotChange(String name, String savedName) {
        return name.isEmpty() || name.equalsIgnoreCase(savedName);
    }

    private boolean genderNotChange(String gender, String savedGender) {
        return gender == null || gender.isEmpty() || gender.equalsIgnoreCase(savedGender);
    }

    private boolean birthdayNotChange(String birthDate, String savedBirthDate) {
        return birthDate == null || birthDate.isEmpty() || birthDate.equalsIgnoreCase(savedBirthDate);
    }

    private long getBirthDateMillisecond(BirthDate birthDate) {
        TimeZone currentTimeZone = TimeZone.getDefault();

        BirthDateBuilder birthDateBuilder = BirthDateBuilder.create();
        birthDateBuilder.setBirthDate(birthDate);
        BirthDate birthDate1 = birthDateBuilder.build();
        Calendar calendar = Calendar.getInstance(currentTimeZone);
        // Calendar months start at zero, hence month - 1. For example, 17/5/1990 becomes set(1990,
        // 4, 17, 0, 0, 0), which is local midnight.
        calendar.set(birthDate1.year, birthDate1.month - 1, birthDate1.day, 0, 0, 0);
        // getInstance starts from the current time, so the milliseconds left over from it are
        // cleared. Without this, the same date would give a different value on each call.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Maps a stored gender key to its display label using pairs of string resources. A key that
     * matches neither pair gives null, and an empty key gives "".
     */
    private String getGenderValues(String key) {
        if (!TextUtils.isEmpty(key)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(getString(2131888330), getString(2131888329));
            hashMap.put(getString(2131887435), getString(2131887434));
            return hashMap.get(key);
        }
        return "";
    }

    private boolean checkUserIsChanged(String prevMobile, String currentUserMobile) {
        // True only when both numbers are non-empty and differ, for example "0912" against "0935".
        // A missing number on either side never triggers the reset.
        return !TextUtils.isEmpty(prevMobile) && !TextUtils.isEmpty(currentUserMobile) && !prevMobile.equals(currentUserMobile);
    }

    /**
     * Returns the application context rather than an activity context, so the view model does not
     * hold on to the screen.
     */
    private Context getContext() {
        return getApplication().getApplicationContext();
    }

    private void setMobileNumber(String mobileNumber) {
        this.mobileNumber.setValue(mobileNumber);
    }

    private void setShowEmptyView(Boolean show) {
        this.showEmptyView.setValue(show);
    }

    private void setShowMainView(Boolean show) {
        this.showMainView.setValue(show);
    }

    private void setUserInfo(UserInfo userInfo) {
        this.showUserInfo.setValue(userInfo);
    }

    public MutableLiveData<String> getMobileNumber() {
        return mobileNumber;
    }

    public MutableLiveData<Boolean> getNameMinLengthErr() {
        return nameMinLengthErr;
    }

    public MutableLiveData<Boolean> getShowEmptyView() {
        return showEmptyView;
    }

    public MutableLiveData<Boolean> getShowMainView() {
        return showMainView;
    }

    public MutableLiveData<Boolean> getSubmitButtonActive() {
        return submitButtonActive;
    }

    public MutableLiveData<UserInfo> getUserInfo() {
        return showUserInfo;
    }

    public MutableLiveData<Boolean> saveInfo() {
        return saveInfo;
    }
}
