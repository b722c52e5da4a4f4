/*
 * Decides which main-screen state to publish and holds the data behind it. setFragmentState first
 * checks for an accelerometer. It then loads the unfinished item from the repository and the
 * finished rows from the database. Finally it emits one of three things: a no-sensor event, an
 * introduction event, or the active model and finished list through loadContent. The Void LiveData
 * carry null as a bare signal.
 */
package com.prilavel.lorsano.ui.main;

import android.app.Application;
import android.content.pm.PackageManager;
import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;

import app.lorsano.LorsaNoRepository;
import unnamed.LorsaNoDao;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.lorsano.data.model.LorsaNoModel;

import java.util.ArrayList;
import java.util.List;

public class LorsaNoMainViewModel extends BaseViewModel {
    private final MutableLiveData<Void> introductionPageState;
    private final MutableLiveData<Void> noSensorPageState;
    private final MutableLiveData<LorsaNoModel> activeStepInfo;
    private final MutableLiveData<List<LorsaNoModel>> finishedLorsaNoList;
    private final LorsaNoRepository repository;
    /**
     * Results of the last setFragmentState, cached so loadContent can re-emit them.
     */
    private List<LorsaNoModel> finishedStepList;
    private LorsaNoModel lorsaNoActiveModel;

    public LorsaNoMainViewModel(Application application, LorsaNoRepository repository) {
        super(application);
        this.repository = repository;
        introductionPageState = new MutableLiveData<>();
        noSensorPageState = new MutableLiveData<>();
        activeStepInfo = new MutableLiveData<>();
        finishedLorsaNoList = new MutableLiveData<>();
    }

    public MutableLiveData<Void> getHasNoSensorLiveData() {
        return noSensorPageState;
    }

    public MutableLiveData<Void> getIntroductionPageState() {
        return introductionPageState;
    }

    public MutableLiveData<LorsaNoModel> getActiveStepInfo() {
        return activeStepInfo;
    }

    public MutableLiveData<List<LorsaNoModel>> getFinishedLorsaNoList() {
        return finishedLorsaNoList;
    }

    public boolean isSensorEnable() {
        PackageManager packageManager = getApplication().getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
    }

    public void loadContent() {
        // Emitted even when null, which the fragment reads as "no active counter". The list is
        // emitted only when non-empty, so an empty result never replaces a list already shown.
        activeStepInfo.setValue(lorsaNoActiveModel);
        if (finishedStepList != null && !finishedStepList.isEmpty())
            finishedLorsaNoList.setValue(finishedStepList);
    }

    public void setFragmentState() {
        // Without an accelerometer nothing is loaded, and only the no-sensor event fires.
        if (isSensorEnable()) {
            lorsaNoActiveModel = repository.getUnfinishedLorsaNo();
            // gift steps whose total count has been fully passed, newest first
            ArrayList<LorsaNoModel> list = new ArrayList<>();
            Cursor cursor = LorsaNoDao.getDatabase()
                    .rawQuery("SELECT * FROM lorsaNo WHERE TotalCount = PassedCount ORDER BY id DESC", null);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                list.add(repository.database.cursorToLorsaNo(cursor));
                cursor.moveToNext();
            }
            cursor.close();
            finishedStepList = list;
            // Example: no active model and zero finished rows emit the introduction event. An
            // active model with zero finished rows goes to loadContent, which emits the model and
            // skips the list.
            if (lorsaNoActiveModel == null && finishedStepList.isEmpty()) {
                introductionPageState.setValue(null);
            } else {
                loadContent();
            }
        } else
            noSensorPageState.setValue(null);
    }
}
