package com.prilavel.update.data.worker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.prilavel.badesaba.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Offline, the config fetch is retried only for an automatic update and only up to six times; other runs fail at once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class InitialAppConfigRetryAppTest {
    private static ListenableWorker.Result run(boolean auto, int attempt) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Data input = new Data.Builder().putBoolean("isAutoUpdate", auto).build();
        return TestListenableWorkerBuilder.from(context, InitialAppConfigWorker.class)
                .setInputData(input).setRunAttemptCount(attempt).build().startWork().get();
    }

    @Test
    public void offlineRunsRetryOnlyWhileAutomaticAndUnderTheLimit() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        assertEquals(ListenableWorker.Result.retry(), run(true, 0));
        assertEquals(ListenableWorker.Result.failure(), run(true, InitialAppConfigWorker.MAX_RETRY));
        assertEquals(ListenableWorker.Result.failure(), run(false, 0));
    }
}
