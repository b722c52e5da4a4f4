/*
 * Backs the add/edit form for a lorsaNo record. preparePage reads the mode argument and loads the
 * account and destination list. It then fills giftModel either with donor defaults from the newest
 * stored row (ADD) or with the unfinished record from the repository (edit). updateDestination and
 * updateShareMessage keep selectedDestinationIndex and selectedShareMessageIndex in step with the
 * ContentBundle list. saveLorsaNo validates every field into a fresh OptionSettings, runs the
 * geo-fence check in ADD mode, and then inserts into or updates the lorsaNo table through
 * LorsaNoDao. Results reach the fragment only through the LiveData fields, and preparePage must
 * run first because it sets pageType, userProfileData and defaultDestinationsInfo.
 */
package com.prilavel.lorsano.ui.addedit;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.account.data.model.account.AccountModel;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.lorsano.data.model.LorsaNoModel;
import com.prilavel.payment.util.PaymentInputValidator;

import account.work.AccountRepository2;
import app.calendar2.CalendarUtils;
import app.date.Epoch;
import imagepicker.ImagePickerItems;
import app.lorsano.LorsaNoRepository;
import app.location2.FenceChecker;
import app.location2.FenceStatus;
import app.model.ContentBundle;
import app.model.EditMode;
import app.model.LorsaNoFormModel;
import app.model.OptionSettings;
import app.support.AppUtils;
import unnamed.LorsaNoDao;
import unnamed.PriceFormatter;

import java.util.Calendar;
import java.util.List;

public class AddEditLorsaNoViewModel extends BaseViewModel {

    private final ImagePickerItems defaultDestinationInfo;
    private final CalendarUtils dateTimeUtil;
    private final PaymentInputValidator mobileVerifyHelper;
    private final FenceChecker geoFenceUtil;
    /**
     * Set from the fragment arguments and compared against EditMode.ADD.mode and
     * EditMode.EDIT.mode. It must be set by preparePage before any save or validation runs.
     */
    private String pageType;
    private final LorsaNoRepository repository;
    /**
     * Loaded only on the edit path and left null in add mode. Every reader runs only when pageType
     * is not the ADD mode.
     */
    private LorsaNoModel editLorsaNo;
    /**
     * Posted only after a failed check. A successful save or geo-fence pass posts nothing here, so
     * observers keep the last errors until a new failure replaces them.
     */
    private final MutableLiveData<OptionSettings> lorsaNoError = new MutableLiveData<>();
    private final MutableLiveData<LorsaNoFormModel> giftModel = new MutableLiveData<>();
    private LorsaNoFormModel addEditLorsaNoModel;
    private AccountModel userProfileData;
    private List<ContentBundle> defaultDestinationsInfo;
    private final MutableLiveData<Integer> openDestinationBottomSheet = new MutableLiveData<>();
    private final MutableLiveData<ContentBundle> selectedDestinationInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> openStepCounterFragment = new MutableLiveData<>();
    private final MutableLiveData<Boolean> backToStepCounterFragment = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showTurnOnGps = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLocationPermission = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showGetLocationError = new MutableLiveData<>();
    /**
     * -1 means no destination has been chosen yet, and validateDestination reports option7 in that
     * state. Once set, the value is the index into defaultDestinationsInfo and is saved as
     * DestinationId.
     */
    private int selectedDestinationIndex = -1;
    private int selectedShareMessageIndex;
    /**
     * Scratch result shared by the validators. hasValidationError and validateUserIsInGeoFence
     * each replace it with a fresh OptionSettings before filling in flags and labels.
     */
    private OptionSettings lorsaNoErrorModel;

    public AddEditLorsaNoViewModel(@NonNull Application application,
                                    LorsaNoRepository repository,
                                    ImagePickerItems defaultDestinationInfo,
                                    PaymentInputValidator mobileVerifyHelper,
                                    CalendarUtils calendarUtils,
                                    FenceChecker geoFenceUtil
    ) {
        super(application);
        this.defaultDestinationInfo = defaultDestinationInfo;
        this.dateTimeUtil = calendarUtils;
        this.mobileVerifyHelper = mobileVerifyHelper;
        this.geoFenceUtil = geoFenceUtil;
        this.repository = repository;
    }

    private void addLorsaNo(LorsaNoModel newLorsaNo) {
        ContentValues values = new ContentValues();
        values.put("DonatorName", newLorsaNo.getDonatorName());
        values.put("DonatorPhone", newLorsaNo.getDonatorPhone());
        values.put("ReceiverName", newLorsaNo.getReceiverName());
        values.put("ReceiverPhone", newLorsaNo.getReceiverPhone());
        values.put("PassedCount", newLorsaNo.getPassedCount());
        values.put("TotalCount", newLorsaNo.getTotalCount());
        values.put("CreatedDate", newLorsaNo.getCreatedDate());
        values.put("DestinationId", newLorsaNo.getDestinationId());
        values.put("ShareMessageId", newLorsaNo.itemIndex);
        values.put("IsUserLogin", (newLorsaNo.isUserLogin()) ? 1 : 0);
        values.put("IsSend", (newLorsaNo.isTemporary) ? 1 : 0);

        LorsaNoDao.getDatabase().insert("lorsaNo", null, values);

        openStepCounterFragment.setValue(true);
    }

    /**
     * Prefers the given record's donator name. Otherwise it uses the profile name, unless that
     * name contains any character from the same class validateName rejects. Failing both, it
     * returns an empty string, so a profile name such as "Ann2" gives an empty default.
     * userProfileData must already be loaded.
     */
    private String getDonatorName(LorsaNoModel editLorsaNo) {
        if (editLorsaNo != null && !TextUtils.isEmpty(editLorsaNo.getDonatorName()))
            return editLorsaNo.getDonatorName();
        if (!TextUtils.isEmpty(userProfileData.getName())
                && !userProfileData.getName().matches(".*[-!@#$%^&\u00d7\u00f7=_\u20ac\u00a3\u00a5\u20a9()\":;.`~|<>\\[\\]\u25aa\ufe0e\u25cb\u25cf\u25a1\u25a0\u2664\u300b\u25c7\u2667\u2606\u2299\u00b0\u2022\u00a4\u300a\u300b\u00a1\u00bf*/+'{}?\u061f,\\\\0-9\\u06F0-\\u06F9]+.*"))
            return userProfileData.getName();
        return "";
    }

    /**
     * Returns the record's donator phone whenever that record has a non-empty donator name.
     * Otherwise it falls back to the account phone, or an empty string when there is none.
     */
    private String getDonatorPhone(LorsaNoModel editLorsaNo) {
        String loginUserPhone = userProfileData.getPhoneNumber();
        if (editLorsaNo != null && !TextUtils.isEmpty(editLorsaNo.getDonatorName()))
            return editLorsaNo.getDonatorPhone();
        if (!TextUtils.isEmpty(loginUserPhone))
            return loginUserPhone;
        return "";
    }

    private boolean hasValidationError(String donatorName, String receiverName, String receiverPhone,
                                       String donatorPhone, String totalCount) {
        // A fresh model on every attempt keeps errors from an earlier save from lingering.
        lorsaNoErrorModel = new OptionSettings();
        validateDonatorName(donatorName);
        validateReceiverName(receiverName);
        validateReceiverPhone(receiverPhone);
        validateDonatorPhone(donatorPhone);
        // Must run after both phone checks, because it reads their flags so it never overwrites a
        // format error with the equality message.
        validatePhonesEquality(receiverPhone, donatorPhone);
        validateTotalStepCount(totalCount);
        validateDestination();

        // option6 (the geo-fence flag) is not part of this result; saveLorsaNo runs that check
        // separately, only after these pass.
        return lorsaNoErrorModel.option5Enabled ||
                lorsaNoErrorModel.option3Enabled ||
                lorsaNoErrorModel.option4Enabled ||
                lorsaNoErrorModel.option2Enabled ||
                lorsaNoErrorModel.option1Enabled ||
                lorsaNoErrorModel.option7Enabled;
    }

    private void initPageMode() {
        // Any mode other than ADD's takes the edit path, including the empty default that
        // preparePage uses when the key is missing.
        if (pageType.equals(EditMode.ADD.mode)) {
            initiateAddModePage();
        } else
            initiateEditModePage();
    }

    private void initiateAddModePage() {
        LorsaNoModel model;
        // Reads only the newest stored row (highest id), to prefill the donor fields from the last
        // entry.
        Cursor cursor = LorsaNoDao.getDatabase().rawQuery("SELECT * FROM lorsaNo ORDER BY id DESC LIMIT 1", null);
        cursor.moveToFirst();
        model = repository.database.cursorToLorsaNo(cursor);
        cursor.close();

        addEditLorsaNoModel = new LorsaNoFormModel();
        addEditLorsaNoModel.donatorName = getDonatorName(model);
        addEditLorsaNoModel.donatorPhone = getDonatorPhone(model);
        addEditLorsaNoModel.titleResId = 2131953039;
        addEditLorsaNoModel.buttonResId = 2131953791;
        giftModel.setValue(addEditLorsaNoModel);
    }

    private void initiateEditModePage() {
        // The edit path expects the repository to return an unfinished record, whose fields seed
        // the form.
        editLorsaNo = repository.getUnfinishedLorsaNo();
        addEditLorsaNoModel = new LorsaNoFormModel();
        addEditLorsaNoModel.donatorName = editLorsaNo.getDonatorName();
        addEditLorsaNoModel.donatorPhone = editLorsaNo.getDonatorPhone();
        addEditLorsaNoModel.receiverName = editLorsaNo.getReceiverName();
        addEditLorsaNoModel.receiverPhone = editLorsaNo.getReceiverPhone();
        addEditLorsaNoModel.totalCount = editLorsaNo.getTotalCount();
        addEditLorsaNoModel.titleResId = 2131953050;
        addEditLorsaNoModel.buttonResId = 2131951985;
        addEditLorsaNoModel.editable = false;

        giftModel.setValue(addEditLorsaNoModel);
        setDestinationInfoInEditMode();
    }

    private void initiateObjects() {
        userProfileData = new AccountRepository2().loadAccount();
        defaultDestinationsInfo = defaultDestinationInfo.getCategories();
    }

    /**
     * True when the donator phone exactly matches the account phone. A donor who enters their own
     * account number is therefore stored with IsUserLogin 1.
     */
    private boolean isUserLogin(String donatorPhone) {
        return donatorPhone.equals(userProfileData.getPhoneNumber());
    }

    private void setDestinationInfoInEditMode() {
        // Restores both indexes from the stored record and marks the saved share message enabled,
        // so the form reopens on the same choice. A stored id outside defaultDestinationsInfo
        // throws IndexOutOfBoundsException.
        selectedDestinationIndex = editLorsaNo.getDestinationId();
        selectedShareMessageIndex = editLorsaNo.itemIndex;

        ContentBundle destinationInfo = defaultDestinationsInfo.get(selectedDestinationIndex);
        destinationInfo.position = selectedShareMessageIndex;
        destinationInfo.items.get(selectedShareMessageIndex).enabled = true;

        selectedDestinationInfo.setValue(destinationInfo);
    }

    private void updateLorsaNo(LorsaNoModel lorsaNo) {
        // Only the listed columns change. PassedCount, CreatedDate and DestinationId keep their
        // stored values, so an edit never moves a record to another destination.
        String selection = "id = " + lorsaNo.getId();
        ContentValues values = new ContentValues();
        values.put("DonatorName", lorsaNo.getDonatorName());
        values.put("DonatorPhone", lorsaNo.getDonatorPhone());
        values.put("ReceiverName", lorsaNo.getReceiverName());
        values.put("ReceiverPhone", lorsaNo.getReceiverPhone());
        values.put("TotalCount", lorsaNo.getTotalCount());
        values.put("ShareMessageId", lorsaNo.itemIndex);
        values.put("IsUserLogin", (lorsaNo.isUserLogin()) ? 1 : 0);

        LorsaNoDao.getDatabase().update("lorsaNo", values, selection, null);

        backToStepCounterFragment.setValue(true);
    }

    private void validateDestination() {
        if (selectedDestinationIndex != -1)
            lorsaNoErrorModel.option7Enabled = false;
        else {
            lorsaNoErrorModel.option7Enabled = true;
            lorsaNoErrorModel.option7Label = getApplication().getString(2131953700);
        }
    }

    private void validateDonatorPhone(String donatorPhone) {
        String phoneValidationResponse = mobileVerifyHelper.getMobileError(donatorPhone);
        // An empty response counts as valid; any other text both sets the flag and becomes the
        // label.
        lorsaNoErrorModel.option2Enabled = !phoneValidationResponse.isEmpty();
        lorsaNoErrorModel.option2Label = phoneValidationResponse;
    }

    private void validatePhonesEquality(String receiverPhone, String donatorPhone) {
        boolean isSamePhone;
        boolean isPhoneError = lorsaNoErrorModel.option2Enabled || lorsaNoErrorModel.option4Enabled;
        isSamePhone = receiverPhone.equals(donatorPhone) && !isPhoneError;

        if (isSamePhone) {
            String donatorReceiverNumberIdentical = getApplication().getString(2131953788);
            lorsaNoErrorModel.option4Enabled = true;
            lorsaNoErrorModel.option4Label = donatorReceiverNumberIdentical;
        }
    }

    private void validateReceiverPhone(String receiverPhone) {
        String phoneValidationResponse = mobileVerifyHelper.getMobileError(receiverPhone);
        // Unlike the donator phone, an empty receiver phone never sets the flag. Only a non-empty
        // number with a non-empty error message does, so "" yields false while a malformed number
        // yields true.
        lorsaNoErrorModel.option4Enabled = !(receiverPhone.isEmpty() || phoneValidationResponse.isEmpty());
        lorsaNoErrorModel.option4Label = phoneValidationResponse;
    }

    private void validateTotalStepCount(String totalCount) {
        // Starts flagged and clears only in the last branch. The checks run in order: empty, then
        // in EDIT mode not above the steps already passed, then below 70, then above 700000. For
        // example, "65" fails the floor, and in EDIT with 500 passed, "500" fails even though it
        // is over 70. Text that is not an int after comma removal makes Integer.parseInt throw
        // NumberFormatException.
        lorsaNoErrorModel.option5Enabled = true;
        if (TextUtils.isEmpty(totalCount))
            lorsaNoErrorModel.option5Label = getApplication().getString(2131952785);
        else if (pageType.equals(EditMode.EDIT.mode)
                && Integer.parseInt(totalCount) <= editLorsaNo.getPassedCount())
            lorsaNoErrorModel.option5Label = getApplication().getString(2131954081);
        else if (Integer.parseInt(totalCount) < 70)
            lorsaNoErrorModel.option5Label = getApplication().getString(2131954080, PriceFormatter.formatPriceWithSeparator(70));
        else if (Integer.parseInt(totalCount) > 700000)
            lorsaNoErrorModel.option5Label = getApplication().getString(2131954079, PriceFormatter.formatPriceWithSeparator(700000));
        else {
            lorsaNoErrorModel.option5Enabled = false;
            lorsaNoErrorModel.option5Label = "";
        }
    }

    /**
     * Resets lorsaNoErrorModel. Only destination index 0 in ADD mode is checked; every other case
     * passes. Checks run in order: permission, then GPS, then distance. Only IS_NOT_IN_FENCE sets
     * a label. The other failures raise their own dialog events instead.
     */
    private boolean validateUserIsInGeoFence() {
        lorsaNoErrorModel = new OptionSettings();
        if (selectedDestinationIndex != 0 || !pageType.equals(EditMode.ADD.mode)) {
            lorsaNoErrorModel.option6Enabled = false;
            return true;
        } else {
            String destinationTitle = defaultDestinationsInfo.get(selectedDestinationIndex).title;
            Context context = geoFenceUtil.context;
            FenceStatus status;
            // Permission is checked before the GPS provider, so when both are missing only the
            // permission request is raised.
            if (!AppUtils.hasLocationPermission(context))
                status = FenceStatus.DO_NOT_HAVE_PERMISSION;
            else if (!((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                    .isProviderEnabled(LocationManager.GPS_PROVIDER))
                status = FenceStatus.GPS_IS_OFF;
            else {
                try {
                    // Any exception thrown by distanceTo is logged and mapped to
                    // GET_LOCATION_ERROR rather than propagating.
                    float distance = geoFenceUtil.distanceTo(selectedDestinationIndex, destinationTitle);
                    // farther than this distance counts as outside the fence
                    status = distance > 220000.0F ? FenceStatus.IS_NOT_IN_FENCE : FenceStatus.IS_IN_FENCE;
                } catch (Exception e) {
                    e.printStackTrace();
                    status = FenceStatus.GET_LOCATION_ERROR;
                }
            }
            // IS_IN_FENCE is the only status that reaches default and returns true. Every other
            // status sets option6Enabled and returns false.
            switch (status) {
                case GPS_IS_OFF:
                    showTurnOnGps.setValue(true);
                    lorsaNoErrorModel.option6Enabled = true;
                    return false;
                case DO_NOT_HAVE_PERMISSION:
                    showLocationPermission.setValue(true);
                    lorsaNoErrorModel.option6Enabled = true;
                    return false;
                case IS_NOT_IN_FENCE:
                    lorsaNoErrorModel.option6Label = getApplication().getString(2131953011);
                    lorsaNoErrorModel.option6Enabled = true;
                    return false;
                case GET_LOCATION_ERROR:
                    showGetLocationError.setValue(true);
                    lorsaNoErrorModel.option6Enabled = true;
                    return false;
                default:
                    lorsaNoErrorModel.option6Enabled = false;
                    return true;
            }
        }
    }

// public methods

    public void checkGeoFenceValidation() {
        // Re-runs the geo-fence check on demand; only a failure is published.
        if (!validateUserIsInGeoFence())
            lorsaNoError.setValue(lorsaNoErrorModel);
    }

    public void clickOnDestination() {
        // Posts the current index, which is -1 when nothing is chosen yet.
        openDestinationBottomSheet.setValue(selectedDestinationIndex);
    }

    public MutableLiveData<Boolean> getBackToStepCounterFragment() {
        return backToStepCounterFragment;
    }

    public MutableLiveData<LorsaNoFormModel> getGiftModel() {
        return giftModel;
    }

    public LiveData<OptionSettings> getLorsaNoError() {
        return lorsaNoError;
    }

    public MutableLiveData<Integer> getOpenDestinationBottomSheet() {
        return openDestinationBottomSheet;
    }

    public MutableLiveData<Boolean> getOpenStepCounterFragment() {
        return openStepCounterFragment;
    }

    public MutableLiveData<ContentBundle> getSelectedDestinationInfo() {
        return selectedDestinationInfo;
    }

    public MutableLiveData<Boolean> getShowGetLocationError() {
        return showGetLocationError;
    }

    public MutableLiveData<Boolean> getShowLocationPermission() {
        return showLocationPermission;
    }

    public MutableLiveData<Boolean> getShowTurnOnGps() {
        return showTurnOnGps;
    }

    public void preparePage(Bundle arguments) {
        if (arguments != null) {
            // A missing key yields an empty mode, which later code treats as edit. With null
            // arguments nothing is initialised, and saveLorsaNo and the validators would then
            // dereference a null pageType.
            pageType = arguments.getString("addEditFragmentMode", "");
            // Must come before initPageMode, because the donor defaults and the edit-mode
            // destination lookup read userProfileData and defaultDestinationsInfo.
            initiateObjects();
            initPageMode();
        }
    }

    public void saveLorsaNo(String donatorName, String receiverName, String receiverPhone, String donatorPhone, String totalCount) {
        // Strips thousands separators before validation, so "12,000" becomes "12000" and both the
        // range checks and the parse see plain digits.
        totalCount = totalCount.replace(",", "");
        String countDigits = totalCount;
        if (hasValidationError(donatorName, receiverName, receiverPhone, donatorPhone, totalCount))
            lorsaNoError.setValue(lorsaNoErrorModel);
        else {
            // Validation has already parsed this string, so it is an int between 70 and 700000.
            int totalCountDigits = Integer.parseInt(countDigits);
            if (pageType.equals(EditMode.ADD.mode)) {
                // The geo-fence runs only after field validation passes. Its reset of
                // lorsaNoErrorModel drops no field errors, because there are none at that point.
                if (!validateUserIsInGeoFence())
                    lorsaNoError.setValue(lorsaNoErrorModel);
                else {
                    Calendar currentDateTime = Calendar.getInstance();
                    long createdDate = currentDateTime.getTimeInMillis();
                    // The creation time is the current clock in milliseconds, passed through Epoch
                    // before it is stored.
                    Epoch date = new Epoch(createdDate);

                    LorsaNoModel newLorsaNo = new LorsaNoModel(
                            donatorName, donatorPhone, receiverName, receiverPhone, 0,
                            totalCountDigits, date.getMillis(), selectedDestinationIndex, selectedShareMessageIndex,
                            isUserLogin(donatorPhone), false);
                    addLorsaNo(newLorsaNo);
                }
            } else {
                // Keeps the stored id so that updateLorsaNo targets the same row.
                int id = editLorsaNo.getId();
                LorsaNoModel newLorsaNo = new LorsaNoModel(
                        id, donatorName, donatorPhone, receiverName, receiverPhone,
                        totalCountDigits, selectedShareMessageIndex, isUserLogin(donatorPhone));
                updateLorsaNo(newLorsaNo);
            }
        }
    }

    public void updateDestination(int destinationIndex) {
        // A changed index takes its share message from the bundle's remembered position, set by
        // updateShareMessage or the edit-mode restore, and enables that item. The geo-fence check
        // below runs on every call, even when the same destination is picked again.
        if (selectedDestinationIndex != destinationIndex) {
            selectedDestinationIndex = destinationIndex;
            ContentBundle categoryInfo = defaultDestinationsInfo.get(destinationIndex);
            selectedShareMessageIndex = defaultDestinationsInfo.get(selectedDestinationIndex).position;
            defaultDestinationsInfo.get(selectedDestinationIndex).items.get(selectedShareMessageIndex).enabled = true;
            selectedDestinationInfo.setValue(categoryInfo);
        }

        if (!validateUserIsInGeoFence())
            lorsaNoError.setValue(lorsaNoErrorModel);
    }

    public void updateShareMessage(int shareMessageId) {
        // Also records the choice as the destination bundle's position, which updateDestination
        // reads back when the user switches away and returns. A destination must be selected
        // first, because at -1 the list lookup throws IndexOutOfBoundsException.
        if (shareMessageId != selectedShareMessageIndex) {
            selectedShareMessageIndex = shareMessageId;
            ContentBundle categoryInfo = defaultDestinationsInfo.get(selectedDestinationIndex);
            categoryInfo.position = selectedShareMessageIndex;
            categoryInfo.items.get(selectedShareMessageIndex).enabled = true;
        }
    }

    /**
     * Writes into lorsaNoErrorModel, so a model must already exist, as hasValidationError
     * provides; before any validation run it is null.
     */
    public void validateDonatorName(String donatorName) {
        String validationResponse = validateName(donatorName);
        lorsaNoErrorModel.option1Enabled = !TextUtils.isEmpty(validationResponse);
        lorsaNoErrorModel.option1Label = validationResponse;
    }


    /**
     * Returns an empty string when the name is valid. Otherwise it returns a message for an empty
     * name or for a name containing any character in the pattern's class, such as a digit, "@" or
     * a comma. For example, "Ann" passes and "Ann2" is rejected.
     */
    public String validateName(String name) {
        if (TextUtils.isEmpty(name))
            return getApplication().getString(2131952784);
        else if (name.matches(".*[-!@#$%^&\u00d7\u00f7=_\u20ac\u00a3\u00a5\u20a9()\":;.`~|<>\\[\\]\u25aa\ufe0e\u25cb\u25cf\u25a1\u25a0\u2664\u300b\u25c7\u2667\u2606\u2299\u00b0\u2022\u00a4\u300a\u300b\u00a1\u00bf*/+'{}?\u061f,\\\\0-9\\u06F0-\\u06F9]+.*"))
            return getApplication().getString(2131952760);
        return "";
    }

    /**
     * Same rule as the donator name, stored under option3 instead of option1.
     */
    public void validateReceiverName(String receiverName) {
        String validationResponse = validateName(receiverName);
        lorsaNoErrorModel.option3Enabled = !TextUtils.isEmpty(validationResponse);
        lorsaNoErrorModel.option3Label = validationResponse;
    }


}
