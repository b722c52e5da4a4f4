/*
 * Keeps the occasion and its date taken from the sheet's arguments, exposing the occasion directly
 * for the confirm action and through LiveData for building the radio buttons. setBundleData fills
 * all three from the arguments, and only when they carry an occasion; a date alone is then
 * ignored.
 */
package com.prilavel.salnamaoccasion.ui.bottomSheet;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;
import com.prilavel.salnamaoccasion.ui.main.ExtraKey;

import app.date.StructDate;

public class AddToReminderBottomSheetViewModel extends BaseViewModel {

    /**
     * Written with setValue, so callers must be on the main thread, as setBundleData is when
     * called from the fragment's onCreate.
     */
    private final MutableLiveData<OccasionsShowingModel> occasionLiveData = new MutableLiveData<>();
    private StructDate occasionDate;
    private OccasionsShowingModel occasionsShowingModel;

    public AddToReminderBottomSheetViewModel(Application application) {
        super(application);
    }

    private void setOccasionDate(StructDate occasionDate) {
        this.occasionDate = occasionDate;
    }

    public StructDate getOccasionDate() {
        return occasionDate;
    }


    public OccasionsShowingModel getOccasionItemModel() {
        return occasionsShowingModel;
    }

    public MutableLiveData<OccasionsShowingModel> getOccasionLiveData() {

        return occasionLiveData;
    }

    public void setBundleData(Bundle bundle) {
        OccasionsShowingModel itemModel = bundle.getParcelable(ExtraKey.ADD_TO_REMINDER_DATA.getKey());
        // The cast is needed because getSerializable returns Serializable; a missing key yields
        // null.
        StructDate date = (StructDate) bundle.getSerializable(ExtraKey.OCCASION_DATE.getKey());
        // Model, LiveData value and date are set together, and the model and LiveData value are
        // the same instance.
        if (itemModel != null) {
            setOccasionItemModel(itemModel);
            setOccasionLiveData(itemModel);
            setOccasionDate(date);
        }
    }

    public void setOccasionItemModel(OccasionsShowingModel occasionsShowingModel) {
        this.occasionsShowingModel = occasionsShowingModel;
    }

    public void setOccasionLiveData(OccasionsShowingModel itemModel) {
        occasionLiveData.setValue(itemModel);
    }
}
