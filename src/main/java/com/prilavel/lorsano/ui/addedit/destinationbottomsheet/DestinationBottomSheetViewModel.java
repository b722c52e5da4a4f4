/*
 * Builds the destination list for the bottom sheet from the injected default items, marks the
 * preselected entry as checked, and publishes the list through LiveData.
 */
package com.prilavel.lorsano.ui.addedit.destinationbottomsheet;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.model.SettingItem;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import imagepicker.ImagePickerItems;

public class DestinationBottomSheetViewModel extends BaseViewModel {

    private final MutableLiveData<List<SettingItem>> destinationListLiveData = new MutableLiveData<>();

    private final ImagePickerItems defaultDestinationInfo;

    public DestinationBottomSheetViewModel(
            Application application,
            ImagePickerItems defaultDestinationInfo
    ) {
        super(application);

        this.defaultDestinationInfo = defaultDestinationInfo;
    }

    public MutableLiveData<List<SettingItem>> getDestinationList() {
        return destinationListLiveData;
    }

    /**
     * A negative index leaves every item unchecked, while an index at or past the list size makes
     * ArrayList.get throw IndexOutOfBoundsException. setValue must run on the main thread.
     */
    public void preparePage(int destinationIndex) {

        ArrayList<SettingItem> defaultDestinationItems = defaultDestinationInfo.getDefaultItems();
        if (destinationIndex >= 0)
            defaultDestinationItems.get(destinationIndex).checked = true;

        destinationListLiveData.setValue(defaultDestinationItems);
    }
}
