/*
 * Holds the dialog's mode and picks its message: the caller's text when it is non-empty, otherwise
 * a string chosen by the mode.
 */
package com.prilavel.base.ui.managedialog.view.noInternet;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

import app.task.TaskType;

public class SelectInternetViewModel extends BaseViewModel {
    private TaskType mode;

    public SelectInternetViewModel(@NonNull Application application) {
        super(application);
    }

    public String getDescription(String description) {
        // TextUtils.isEmpty treats null and "" alike. For example, "" with SEND_INFO gives
        // description_offline_submit, while "" with any other mode or a null mode gives
        // error_internet_connection.
        if (!TextUtils.isEmpty(description)) {
            return description;
        } else if (this.mode == TaskType.SEND_INFO) {
            return getApplication().getString(R.string.description_offline_submit);
        } else {
            return getApplication().getString(R.string.error_internet_connection);
        }
    }

    public TaskType getMode() {
        return mode;
    }

    public void setMode(TaskType mode) {
        this.mode = mode;
    }
}
