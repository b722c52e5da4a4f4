/*
 * Requests occasion content for the locally known subjects and stores the links that come back.
 * doWork reads the target version into contentsVersion and calls fetchOccasions. When online,
 * fetchOccasions sends the subject ids to the calendar service and hands the reply to
 * OccasionsContentCallback on the io scheduler, with this worker as its listener. onResult saves
 * the links and records contentsVersion as the stored occasion contents version, while onComplete
 * resets that stored version to 1. doWork returns success without waiting for the reply.
 */
package com.prilavel.calendar.webservice;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractPreference;
import app.location3.AppSettings;
import unnamed.BillResultListener;
import unnamed.CalendarApi;
import unnamed.CommonUtils;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.CompositeDisposable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DispatcherHolders;
import unnamed.HeaderKey;
import unnamed.IntentHelper;
import unnamed.ObjectsCompat;
import unnamed.OccasionCalendarLink;
import unnamed.OccasionsContentCallback;
import unnamed.OccasionsStore;
import unnamed.SubjectDatabase;
import unnamed.UpdateItem;
import unnamed.UrlRegistry;
import unnamed.WebserviceResponse;

public final class OccasionsInfoWebserviceWorker extends Worker implements BillResultListener {

    public final CompositeDisposable refreshHelper;
    public final SubjectDatabase occasionsRepository;
    public final AppSettings preferences;
    public final OccasionsStore occasionsStore;
    public final Context context;
    /**
     * Defaults to 1 when the input lacks evnotroContentsVersion; onResult reads it later.
     */
    public int contentsVersion;

    static {
        // Creates a Companion when the class loads and discards it. The private constructor is
        // reached only through the marker constructor.
        new Companion(null);
    }

    public OccasionsInfoWebserviceWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
        preferences = AppSettings.getInstance(context);
        refreshHelper = new CompositeDisposable();
        occasionsRepository = new SubjectDatabase(context);
        occasionsStore = OccasionsStore.Companion.getInstance();
    }

    @NonNull
    @Override
    public final Result doWork() {
        // Exceptions from reading the input or building the request are logged, and the worker
        // still reports success.
        try {
            contentsVersion = getInputData().getInt("evnotroContentsVersion", 1);
            fetchOccasions();
        } catch (Exception fatal) {
            fatal.printStackTrace();
        }
        return new Result.Success();
    }

    public final void fetchOccasions() {
        if (IntentHelper.isOnline(context)) {
            CalendarApi calendarServices = HeaderKey
                    .getInstance(UrlRegistry.UrlKey.CALENDAR_URL_KEY.key)
                    .createService(CalendarApi.class);
            ArrayList<String> arrayList = new ArrayList<>();

            // Subjects whose id equals "-1" are left out. The rest are sent as one string in
            // ArrayList.toString form, so ids 3, -1 and 5 become "[3, 5]".
            ArrayList<UpdateItem> itemList = SubjectDatabase.getAllSubjects();
            for (UpdateItem updateItem : itemList) {
                if (!Intrinsics.areEqual(updateItem.getId(), "-1"))
                    arrayList.add(updateItem.getId().toString());
            }
            AbstractPreference<WebserviceResponse<ArrayList<OccasionCalendarLink>>> occasions =
                    calendarServices.fetchOccasions(arrayList.toString());
            // Both subscription and delivery use the io scheduler, so the callbacks run off the
            // main thread.
            occasions.subscribeOn(DispatcherHolders.io)
                    .observeOn(DispatcherHolders.io)
                    .subscribe(new OccasionsContentCallback(this));
        }
    }

    @Override
    public final void onResult(@NonNull String tag, int initialStatus, @NonNull Object finalStatus) {
        List occasionLinks = (List) finalStatus;
        OccasionsStore occasionsStore = this.occasionsStore;
        try {
            // A failed save is only logged. The version below is still written, so the stored
            // version advances even if nothing was saved.
            occasionsStore.save(occasionLinks);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int version = this.contentsVersion;
        CommonUtils.putInt(preferences.sharedPreferences, "evnotroOccasionContentsVersion", version);
        refreshHelper.clear();
    }

    @Override
    public final void onComplete(int action, @NonNull String successMessage, @NonNull List refreshTasks) {
        refreshHelper.clear();
        // Resets the stored version to 1 regardless of contentsVersion.
        CommonUtils.putInt(preferences.sharedPreferences, "evnotroOccasionContentsVersion", 1);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
