package com.prilavel.lorsano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.lorsano.data.remote.StepCounterSendLogWebService;
import com.prilavel.lorsano.data.remote.StepCounterWebServiceBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

import app.lantania.AppDatabaseHelper;
import app.location3.AppSettings;
import app.lorsano.LorsaNoRepository;
import steplog.StepCounterLogSender;
import unnamed.LorsaNoDao;

/** The server's acceptance of the step logs marks sent only the gift walks the logs carried. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class StepCounterLogsAppTest {
    @Test
    public void aWalkFinishedAfterTheLogsWereBuiltStaysUnsent() throws Exception {
        new LorsaNoDao();
        SQLiteDatabase db = AppDatabaseHelper.Companion.getInstance().getWritableDatabase();
        long sent = db.insert("lorsaNo", null, walk(100));
        LorsaNoRepository repository = new LorsaNoRepository();
        repository.database = AppDatabaseHelper.Companion.getInstance();
        repository.preferences = AppSettings.getInstance(RuntimeEnvironment.getApplication());
        repository.preferences.prefs.edit().putString("step_counter_send_log_config", "{}").commit();
        AtomicBoolean handedOver = new AtomicBoolean();
        StepCounterSendLogWebService webService = new StepCounterSendLogWebService(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean isNetworkConnected() {
                handedOver.set(true);
                return false;
            }
        };
        StepCounterWebServiceBinder.bindLorsaNoRepository(webService, repository);
        StepCounterLogSender sender = new StepCounterLogSender(RuntimeEnvironment.getApplication());
        sender.lorsaNoRepository = repository;
        sender.logWebService = webService;

        sender.sendLogs();
        for (int i = 0; i < 500 && !handedOver.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Another walk is finished while the logs are on their way; then the server accepts them.
        long late = db.insert("lorsaNo", null, walk(200));
        webService.onSuccess(null, 200, "");
        for (int i = 0; i < 500 && isSend(db, sent) == 0; i++) {
            Thread.sleep(10);
        }

        assertEquals(1, isSend(db, sent));
        assertEquals(0, isSend(db, late));
    }

    /** A finished, unsent walk of the given steps. */
    private static ContentValues walk(int steps) {
        ContentValues values = new ContentValues();
        values.put("PassedCount", steps);
        values.put("TotalCount", steps);
        values.put("IsSend", 0);
        return values;
    }

    private static int isSend(SQLiteDatabase db, long id) {
        try (Cursor cursor = db.rawQuery("SELECT IsSend FROM lorsaNo WHERE id = ?", new String[]{String.valueOf(id)})) {
            assertTrue(cursor.moveToFirst());
            return cursor.getInt(0);
        }
    }
}
