package com.prilavel.update.data.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.calendar.webservice.OccasionsInfoWebserviceWorker;
import com.prilavel.salnamaoccasion.data.model.EvnotroModel;
import com.prilavel.update.data.model.UpdatePromptResponse;

import app.calendar.db.CalendarSubjectDao;
import app.config.urls.UrlKey;
import app.config2.AppConfigWorker;
import app.config2.ThemeConfigProvider;
import app.config5.AppConfigModel;
import app.config6.AppConfigDao;
import app.data.TaggedValue;
import app.db.AppConfigTable;
import app.location3.AppSettings;
import app.multi.EventChannel;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The initial config worker run with the input the app schedules it with (InitialConfigManager's four update flags),
 * against a local server that answers each request with the file of its data folder named by the request's path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class InitialAppConfigWorkerAppTest {
    @Rule
    public TemporaryFolder dataFolder = new TemporaryFolder();

    /** A run with the input of InitialConfigManager.scheduleInitialConfigWork (a manual update from the update screen). */
    private static ListenableWorker.Result runScheduled(Context context) throws Exception {
        Data input = new Data.Builder().putBoolean("enterFromUpdateSplash", false).putBoolean("isUserManualUpdate", true)
                .putBoolean("showAlertUpdate", true).putBoolean("isAutoUpdate", false).build();
        Future<ListenableWorker.Result> result = TestListenableWorkerBuilder.from(context, InitialAppConfigWorker.class)
                .setInputData(input).build().startWork();
        for (int i = 0; i < 500 && !result.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get(1, TimeUnit.SECONDS);
    }

    private void put(String path, String body) throws Exception {
        File file = new File(dataFolder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
    }

    /** A profile the sync adds gets a row with the default flags: search logs are collected and sent. */
    private static void addedProfileKeepsTheDefaultFlags() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new AppConfigWorker(new AppConfigDao())
                .syncProfileChanges(new Pair<>(Collections.singletonList("5"), Collections.<String>emptyList()), continuation));
        AppConfigModel added = AppConfigTable.Companion.findByProfileId("5");
        assertTrue(added.getShouldCollectSearchLog() && added.getShouldSendSearchLog() && added.getFcmShouldSendLog());
    }

    @Test
    public void theServersConfigReplyIsApplied() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    File file = new File(dataFolder.getRoot(), request.getRequestUrl().encodedPath().substring(1));
                    try {
                        return file.isFile() ? new MockResponse().setBody(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                                : new MockResponse().setResponseCode(404);
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(500);
                    }
                }
            });
            server.start();
            // Every server the app names is this one (the base-URL settings hold their hosts Base64 encoded).
            String host = Base64.encodeToString(server.url("/").toString().replaceAll("/$", "").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            AppSettings settings = AppSettings.getInstance(context);
            for (UrlKey key : UrlKey.values()) settings.prefs.edit().putString(key.key, host).commit();
            // The profile's settings row, as the profile sync adds it.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new AppConfigWorker(new AppConfigDao())
                    .syncProfileChanges(new Pair<>(Collections.singletonList("0"), Collections.<String>emptyList()), continuation));
            addedProfileKeepsTheDefaultFlags();
            // Two calendars were downloaded, so their occasion contents can be updated.
            CalendarSubjectDao.getInstance(context);
            CalendarSubjectDao.insert2(new EvnotroModel(0, "7", "Calendar 7", "", 1, "", "", "", 3, 1, false));
            CalendarSubjectDao.insert2(new EvnotroModel(0, "9", "Calendar 9", "", 1, "", "", "", 5, 2, false));
            List<TaggedValue> events = new ArrayList<>();
            EventChannel.getDefault().subscribe(events::add);
            int debounce = new ThemeConfigProvider().getCurrentTheme().getDebounceTime();

            // No reply: the manual update fails and nothing is applied.
            assertEquals(ListenableWorker.Result.failure(), runScheduled(context));
            assertEquals(debounce, new ThemeConfigProvider().getCurrentTheme().getDebounceTime());
            assertTrue(WorkManager.getInstance(context).getWorkInfosByTag(OccasionsInfoWebserviceWorker.class.getName()).get().isEmpty());

            put("api/app-config/initial/v2", "{\"appConfig\":{\"calendarOccasionVersion\":4,\"isTelvanoMapActive\":true,"
                    + "\"searchConfig\":{\"debounceTime\":1234,\"searchType\":\"TYPE\",\"searchTagsVersion\":3},"
                    + "\"report\":{\"player\":{\"places\":[]},\"widget\":{\"send\":true,\"places\":[\"home\"]}},"
                    + "\"appChangelogConfig\":{\"latestVersionCode\":999999,\"displayInterval\":2,\"maxDisplayLimit\":3}}}");
            put("api/app-changelog/upcoming", "{\"appLink\":\"\",\"versionName\":\"99.0\",\"apkSize\":5,\"type\":1,"
                    + "\"hasForceUpdate\":false,\"updateMessages\":[]}");
            assertEquals(ListenableWorker.Result.success(), runScheduled(context));
            // A newer occasion version starts the occasion contents update of the downloaded calendars.
            assertFalse(WorkManager.getInstance(context).getWorkInfosByTag(OccasionsInfoWebserviceWorker.class.getName()).get().isEmpty());
            // The feature (search) config is saved in the profile's settings.
            assertEquals(1234, new ThemeConfigProvider().getCurrentTheme().getDebounceTime());
            assertEquals("TYPE", new ThemeConfigProvider().getCurrentTheme().getSearchType());
            assertTrue(settings.prefs.getBoolean("telvano_map_status", false));
            // The widget's report config, without collectDays, keeps its seven days.
            assertEquals(7, settings.getFcmLogsConfig().getWidget().getCollectDays());
            // The server's version is newer than the installed one: the update prompt is fetched and announced.
            TaggedValue prompt = null;
            for (int i = 0; i < 200 && prompt == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                for (TaggedValue event : new ArrayList<>(events))
                    if ("ACTION_SHOW_UPDATE_PROMPT".equals(event.label)) prompt = event;
                Thread.sleep(20);
            }
            assertTrue(prompt != null);
            assertEquals("99.0", ((UpdatePromptResponse) ((Pair<?, ?>) prompt.value).getFirst()).getVersionName());
        }
    }
}
