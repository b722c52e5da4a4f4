/*
 * Holds the record for the finish screen and turns user actions into LiveData events for
 * FinishStepCounterFragment. setUpBundle must be called first: it reads the id, loads the record
 * synchronously from LorsaNoRepository and publishes it. The two share methods then post either
 * that record or its id.
 */
package com.prilavel.lorsano.ui.finishStepCounter;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.lorsano.data.model.LorsaNoModel;

import app.lorsano.LorsaNoRepository;

public class FinishStepCounterViewModel extends BaseViewModel {

    private final MutableLiveData<LorsaNoModel> lorsaNoModelMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<LorsaNoModel> shareLorsaNoModelMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> shareInSocialMedia = new MutableLiveData<>();
    private final LorsaNoRepository repository;
    /**
     * A value of -1 means no id was passed; then nothing is loaded and lorsaNoModel stays null.
     */
    private int lorsaNoID;
    private LorsaNoModel lorsaNoModel;

    public FinishStepCounterViewModel(@NonNull Application application, LorsaNoRepository repository) {
        super(application);
        this.repository = repository;
    }

    public MutableLiveData<LorsaNoModel> getLorsaNoModelMutableLiveData() {
        return lorsaNoModelMutableLiveData;
    }

    public MutableLiveData<LorsaNoModel> getShareLorsaNoModelMutableLiveData() {
        return shareLorsaNoModelMutableLiveData;
    }

    public MutableLiveData<Integer> getShareInSocialMedia() {
        return shareInSocialMedia;
    }

    public void setUpBundle(Bundle bundle) {
        lorsaNoID = bundle.getInt(FinishStepCounterFragment.KEY_STEP_COUNTER_ID, -1);
        getLorsaNoModelById();
    }

    private void getLorsaNoModelById() {
        if (lorsaNoID != -1) {
            lorsaNoModel = repository.getLorsaNoById(lorsaNoID);
            setViewData();
        }
    }

    private void setViewData() {
        if (lorsaNoModel != null) {
            // setValue must run on the main thread, so setUpBundle has to be called there too.
            lorsaNoModelMutableLiveData.setValue(lorsaNoModel);
        }
    }

    /**
     * Does nothing when no record was found, so the SMS composer never opens without a model.
     */
    public void shareWithMessage() {
        if (lorsaNoModel != null) {
            shareLorsaNoModelMutableLiveData.setValue(lorsaNoModel);
        }
    }

    public void shareInSocialMedia() {
        // Posts the id even when it is -1 or the lookup returned nothing.
        shareInSocialMedia.setValue(lorsaNoID);
    }
}
