/*
 * Validates a host name and reports the result on one of two LiveData streams, either an error
 * resource id or a true confirmation.
 */
package com.prilavel.eventnote.ui.addEventAndReminder.dialog.addEvent.editHostInfo;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.mvvm.BaseViewModel;

import utils.StringUtils;

import result.NullableResult;

public final class EditHostContactInformationViewModel extends BaseViewModel<NullableResult> {

    private final MutableLiveData<Boolean> _confirmHostName = new MutableLiveData<>();
    private final MutableLiveData<Integer> _validationError = new MutableLiveData<>();

    public LiveData<Boolean> getConfirmHostName() {
        return _confirmHostName;
    }

    public LiveData<Integer> getValidationError() {
        return _validationError;
    }

    public EditHostContactInformationViewModel(Application application) {
        super(application);
    }

    /**
     * The checks run in order and the first match wins: null or blank (as StringUtils.isBlank
     * reports it) sets the first error, and fewer than 3 characters sets the second. Anything else
     * confirms, so "ab" gives the length error and "abc" confirms.
     */
    public void validateData(String hostName) {
        // values are string resource ids of the error messages
        if (hostName == null || StringUtils.isBlank(hostName)) {
            _validationError.setValue(2131952775);
        } else if (hostName.length() < 3) {
            _validationError.setValue(2131953290);
        } else {
            _confirmHostName.setValue(true);
        }
    }
}
