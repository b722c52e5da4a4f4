package com.prilavel.popup.util.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;

import app.popup.alarm.AzanPopupScheduler;
import app.popup.alarm.PopupAlarmScheduler;
import app.popup.db.PopupDatabase;

import com.google.gson.Gson;
import com.prilavel.popup.webservice.model.PopupResponse;

import com.prilavel.badesaba.TestMyApplication;

import java.io.File;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.PopupManager;

/** A due popup whose zip is on disk is announced under its row id plus 4000; one whose zip is gone is marked for download again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class PopupAlarmReceiverAppTest {
    @Test
    public void downloadedPopupIsShownAndAMissingZipIsFetchedAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PopupDatabase.getInstance();
        ContentValues row = new ContentValues();
        row.put("id", "12");
        row.put("isDownload", 1);
        int rowId = (int) PopupDatabase.getDatabase().insert("popup", null, row);
        File zip = new File(context.getExternalFilesDir(null), "popup/popup12.zip");
        zip.getParentFile().mkdirs();
        zip.createNewFile();
        Intent alarm = new Intent().putExtra("id", rowId).putExtra("title", "Eid").putExtra("content", "Greetings");

        new PopupAlarmReceiver().onReceive(context, alarm);
        assertNotNull(shadowOf(context.getSystemService(NotificationManager.class)).getNotification(rowId + 4000));

        zip.delete();
        new PopupAlarmReceiver().onReceive(context, alarm);
        assertFalse(PopupDatabase.getPopupByRowId(rowId).isShown);
        aDeletedPopupsAlarmShowsNothing(context, rowId + 1);
        anExpiredPopupLeavesOtherProfilesRows(context);
    }

    /** A popup the server no longer lists is deleted for this profile only; another profile's row of that id stays. */
    private static void anExpiredPopupLeavesOtherProfilesRows(Context context) {
        ContentValues row = new ContentValues();
        row.put("id", "30");
        row.put("profileId", PopupDatabase.getProfileId());
        PopupDatabase.getDatabase().insert("popup", null, row);
        row.put("profileId", "other");
        PopupDatabase.getDatabase().insert("popup", null, row);
        PopupManager manager = new PopupManager(context);
        manager.downloadManager = new AzanPopupScheduler(context);
        manager.alarmManager = new PopupAlarmScheduler(context, PopupDatabase.getInstance(), Calendar.getInstance());
        manager.onSuccess(new Gson().fromJson("{\"popupList\":[]}", PopupResponse.class), 201, "updatePopup");
        assertEquals(1, DatabaseUtils.queryNumEntries(PopupDatabase.getDatabase(), "popup", "id = '30'"));
    }

    /** The alarm of a row that no longer stands (deleted before it fires) passes quietly. */
    private static void aDeletedPopupsAlarmShowsNothing(Context context, int missingRowId) {
        new PopupAlarmReceiver().onReceive(context, new Intent().putExtra("id", missingRowId));
        assertNull(shadowOf(context.getSystemService(NotificationManager.class)).getNotification(missingRowId + 4000));
    }
}
