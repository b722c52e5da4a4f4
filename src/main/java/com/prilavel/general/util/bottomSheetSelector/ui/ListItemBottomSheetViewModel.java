/*
 * Reads the row list and the description out of the bottom sheet's arguments and publishes each
 * one through its own LiveData, which the sheet observes.
 */
package com.prilavel.general.util.bottomSheetSelector.ui;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.general.util.bottomSheetSelector.model.ListItemModel;

import java.util.ArrayList;

import repository.AppRepository;

public class ListItemBottomSheetViewModel extends BaseViewModel<AppRepository>
{
    ArrayList<ListItemModel> list;
    String description;
    private final MutableLiveData<ArrayList<ListItemModel>> data
            = new MutableLiveData<>();
    private final MutableLiveData<String> descriptionData
            = new MutableLiveData<>();

    public ListItemBottomSheetViewModel(Application application)
    {
        super(application);
    }

    private void prepareData()
    {
        // A null or empty list is never posted, so the sheet's data observer does not run and no
        // adapter is created.
        if (list != null && list.size() > 0)
            data.setValue(list);
    }
    private void prepareDescription()
    {
        // A null or empty description is skipped the same way, so the header observer does not
        // fire.
        if (!TextUtils.isEmpty(description))
            descriptionData.setValue(description);
    }

    public MutableLiveData<ArrayList<ListItemModel>> getData()
    {
        return data;
    }

    public MutableLiveData<String> getDescriptionData()
    {
        return descriptionData;
    }

    public void manageBundle(Bundle args)
    {
        // When args is null the fields keep their earlier values, which start as null, and the
        // prepare calls below publish those.
        if (args != null)
        {
            list = args.getParcelableArrayList(ListItemBottomSheet.DATA_KEY);
            // The empty default covers both a missing key and a null value, and prepareDescription
            // then skips it.
            description = args.getString(ListItemBottomSheet.DESCRIPTION_KEY, "");
        }

        prepareData();
        prepareDescription();
    }
}
