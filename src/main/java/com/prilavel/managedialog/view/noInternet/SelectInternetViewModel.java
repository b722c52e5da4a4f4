/*
 * Chooses the dialog title text. A non-empty caller description wins; otherwise SEND_INFO mode
 * yields fontSendInfo, and any other mode, including a null one, yields
 * description_select_internet. TextUtils.isEmpty treats both null and "" as empty.
 */
package com.prilavel.managedialog.view.noInternet;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.prilavel.badesaba.R;
import com.prilavel.base.mvvm.BaseViewModel;

import ug.DownloadSource;

public class SelectInternetViewModel extends BaseViewModel {
    private DownloadSource mode;

    public SelectInternetViewModel(@NonNull Application application) {
        super(application);
    }

    public String getDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            if (mode == DownloadSource.SEND_INFO) {
                return getApplication().getString(R.string.fontSendInfo);

            } else {
                return getApplication().getString(R.string.description_select_internet);
            }
        } else {
            return description;
        }
    }

    public DownloadSource getMode() {
        return mode;
    }

    /**
     * Must be set before getDescription, which reads it.
     */
    public void setMode(DownloadSource mode) {
        this.mode = mode;
    }
}
