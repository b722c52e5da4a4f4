/*
 * Holds the list and description for ListItemBottomSheet and exposes each as LiveData.
 * manageBundle copies them from the sheet's arguments, then publishes only non-empty values.
 * Observers therefore receive nothing for a null or empty list or an empty description.
 */
package com.prilavel.base.ui.bottomsheet.list;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.general.util.bottomSheetSelector.model.ListItemModel;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

import java.util.ArrayList;

public class ListItemBottomSheetViewModel extends BaseViewModel {
    private final MutableLiveData<ArrayList<ListItemModel>> data = new MutableLiveData<>();
    private final MutableLiveData<String> descriptionData = new MutableLiveData<>();
    ArrayList<ListItemModel> list;
    String description;

    public ListItemBottomSheetViewModel(Application application) {
        super(application);

    }

    private void prepareData() {
        // setValue must be called on the main thread; an empty list leaves any earlier value in
        // place.
        if (list != null && !list.isEmpty()) {
            this.data.setValue(list);
        }
    }

    private void prepareDescription() {
        if (!TextUtils.isEmpty(description)) {
            descriptionData.setValue(description);
        }
    }

    public MutableLiveData<ArrayList<ListItemModel>> getData() {
        return data;
    }

    public MutableLiveData<String> getDescriptionData() {
        return descriptionData;
    }

    public void manageBundle(Bundle bundle) {
        if (bundle != null) {
            this.list = bundle.getParcelableArrayList(ListItemBottomSheet.DATA_KEY);
            // The default turns a missing description into an empty string, which
            // prepareDescription then skips.
            this.description = bundle.getString(ListItemBottomSheet.DESCRIPTION_KEY, "");
        }
        // Runs even when the bundle is null, publishing whatever the fields already hold.
        prepareData();
        prepareDescription();
    }
}
