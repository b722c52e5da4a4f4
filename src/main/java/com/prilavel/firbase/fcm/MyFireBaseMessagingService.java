/*
 * Receives Firebase Cloud Messaging traffic for the app and manages the Firebase project the app
 * registers with. handleIntent checks incoming receive intents against the switches in the
 * AppSettings FCM config. It reports dropped intents through logFcmEvent and passes the rest to
 * the base class. The TokenManager companion builds the Firebase app from the stored project
 * config, or tears it down through deleteTokenAndProject. refreshToken is shared with onNewToken.
 * Registration and removal steps are reported through FcmSender, and failures are caught and
 * discarded so callers never see them.
 */
package com.prilavel.firbase.fcm;

import kotlinx.coroutines.CoroutineScopeKt;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.prilavel.firbase.DeleteTokenWorker;

import unnamed.AppComponent;
import unnamed.SettingsSnapshot;
import unnamed.FirebaseRuntime;
import unnamed.Result;
import unnamed.FcmMessageHandlerCoroutine;
import unnamed.Handlers;
import unnamed.Pipeline;
import unnamed.InitCoroutine;
import unnamed.FcmMessageBody;
import unnamed.NoopCallback;
import unnamed.ImageCache;
import unnamed.CompletableTask;
import unnamed.FcmTokenUploader;
import unnamed.ConfigDeleteTask;
import unnamed.FcmMessageContext;
import unnamed.MessageMapper;
import unnamed.DeviceFlags;
import unnamed.EntryPointAccessor;
import unnamed.CoroutineLauncher;
import unnamed.ContextInfo;
import unnamed.FcmSender;
import unnamed.BaseFcmService;
import unnamed.AppEntryPoint;
import unnamed.FcmRegistrationContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FirebaseOptions;
import unnamed.ConfigStore;
import unnamed.ApiCallback;
import app.location3.AppSettings;
import unnamed.AppOptions;
import kotlinx.coroutines.Dispatchers;
import unnamed.ExecutorCallbackRelay;
import unnamed.WorkManager;
import unnamed.CallbackHandler;
import unnamed.WorkManagerFactory;
import unnamed.CoroutineUtils;
import unnamed.ErrorHandler2;
import unnamed.JsonUtils;
import unnamed.Tasks;
import unnamed.ConfigStore2;

public final class MyFireBaseMessagingService extends BaseFcmService {
    public static final TokenManager Companion = new TokenManager(null);
    public ConfigStore configStore;
    public FcmTokenUploader fcmTokenUploader;
    /**
     * Must be injected before logFcmEvent runs, which throws when this is still null.
     */
    public FcmSender fcmAnalyticsLogger;

    public static final class TokenManager {
        private TokenManager() {
        }

        public TokenManager(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an FcmRegistrationContext from the arguments and hands it to the FcmSender taken
         * from the app's entry point. Anything thrown, including a failed lookup, is wrapped in a
         * Result.Failure that is dropped, so logging never interrupts the registration flow that
         * calls it.
         */
        public static void logEvent(Context context, String action, String status, String error, String description) {
            try {
                FcmRegistrationContext registrationContext = new FcmRegistrationContext(null, action, status, error, description, null, 33, null);
                Context applicationContext = context.getApplicationContext();
                // getClass() only forces a null check on the application context before the entry
                // point lookup.
                applicationContext.getClass();
                ((FcmSender) ((AppComponent) EntryPointAccessor.get(applicationContext, AppEntryPoint.class)).fcmSenderProvider.get()).sendRegistrationLog(registrationContext);
            } catch (Throwable e) {
                new Result.Failure(e);
            }
        }

        // Bit 0x10 of the mask leaves the description empty.
        public static void logEventWithDefaults(TokenManager manager, Context context, String action, String status, int mask) {
            // For example, deleteTokenAndProject passes 8, and 8 & 0x10 = 0 gives "queued by
            // WorkManager". Passing 24 gives 24 & 0x10 = 16, so the description is null. The error
            // argument is always null here.
            String description = (mask & 0x10) != 0 ? null : "queued by WorkManager";
            manager.getClass();
            logEvent(context, action, status, null, description);
        }

        /**
         * Clears the stored token and tears down Firebase state. When z is true, the request is
         * logged as pending, DeleteTokenWorker is enqueued and success is logged at the end. Each
         * Firebase step has its own try, so a failing call does not skip the later ones.
         */
        public final void deleteTokenAndProject(Context context, boolean z) {
            context.getClass();
            try {
                // The token is blanked before any Firebase call, so the preference shows the
                // removal even if the calls below fail.
                AppSettings.getInstance(context).setFcmToken("");
                if (z) {
                    logEventWithDefaults(this, context, "delete_token", "pending", 8);
                    DeleteTokenWorker.Companion.getClass();
                    DeleteTokenWorker.Companion.enqueue(context);
                }
                try {
                    // Attaches ApiCallback(28) to the messaging instance's task i through a relay
                    // that runs it on the main-thread handler. flushIfComplete delivers at once if
                    // that task has already finished, and ErrorHandler2 then observes the relayed
                    // task.
                    CompletableTask task = FirebaseMessaging.getInstance().i;
                    ApiCallback callback = new ApiCallback(28);
                    task.getClass();
                    CallbackHandler executor = Handlers.MAIN_THREAD;
                    CompletableTask resultTask = new CompletableTask();
                    ExecutorCallbackRelay relay = new ExecutorCallbackRelay(executor, callback, resultTask);
                    task.listenerQueue.add(relay);
                    task.flushIfComplete();
                    resultTask.addOnCompleteListener(new ErrorHandler2(this, 11));
                } catch (Throwable th) {
                    new Result.Failure(th);
                }
                FirebaseMessaging.getInstance().i(false);
            } catch (Throwable data) {
                new Result.Failure(data);
            }
            try {
                FirebaseMessaging.getInstance().b();
            } catch (Throwable th2) {
                new Result.Failure(th2);
            }
            try {
                // checkNotDeleted guards the component lookup, and the ConfigDeleteTask is
                // submitted to the runtime's own executor instead of running on this thread.
                ConfigStore2 app = ConfigStore2.getInstance();
                app.checkNotDeleted();
                FirebaseRuntime runtime = (FirebaseRuntime) app.componentRuntime.get(ImageCache.class);
                Tasks.call(runtime.executor, new ConfigDeleteTask(runtime, 2));
            } catch (Throwable th3) {
                new Result.Failure(th3);
            }
            // Reached whenever z is true, because every failure above is caught and discarded.
            if (z) {
                logEventWithDefaults(this, context, "project_remove", "success", 24);
            }
        }

        /**
         * Registers the app with the Firebase project stored in preferences, or removes it.
         * Nothing happens while registrationLocked is set or when the stored config does not parse
         * to options. A disabled all-config switch delegates to deleteTokenAndProject with the
         * same z.
         */
        public final void initializeFirebase(Context context, boolean z) {
            context.getClass();
            try {
                AppSettings preferences = AppSettings.getInstance(context);
                if (!preferences.getFcmConfig().registrationLocked) {
                    if (!preferences.getFcmConfig().getAllConfigEnabled()) {
                        deleteTokenAndProject(context, z);
                        return;
                    }
                    AppOptions options = JsonUtils.parseOptions(preferences.getFcmProjectConfig());
                    if (options != null) {
                        DeleteTokenWorker.Companion.getClass();
                        WorkManager.Companion.getClass();
                        // Cancels any pending unique work named "fcm_delete_token" before the
                        // project is set up again.
                        WorkManagerFactory.getInstance(context).cancelUniqueWork("fcm_delete_token");
                        FirebaseOptions.Builder builder = new FirebaseOptions.Builder();
                        String applicationId = options.getApplicationId();
                        // If checkNotEmpty throws for an empty application id or API key, the
                        // catch below only prints it and initializeApp is never reached.
                        Preconditions.checkNotEmpty(applicationId, "ApplicationId must be set.");
                        builder.applicationId = applicationId;
                        builder.projectId = options.getProjectId();
                        String apiKey = options.getApiKey();
                        Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.");
                        builder.apiKey = apiKey;
                        builder.databaseUrl = options.getDatabaseUrl();
                        builder.gcmSenderId = options.getGcmSenderId();
                        String storageBucket = options.getStorageBucket();
                        ConfigStore2.initializeApp(context, new FirebaseOptions(builder.applicationId, builder.apiKey, builder.databaseUrl, builder.gaTrackingId, builder.gcmSenderId, storageBucket, builder.measurementId, builder.projectId, null));
                        FirebaseMessaging.getInstance().i(true);
                        if (z) {
                            logEventWithDefaults(this, context, "project_register", "success", 24);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same relay pattern as in deleteTokenAndProject, but with ApiCallback(27) and
         * ErrorHandler2(this, 10). Failures while attaching are swallowed.
         */
        public final void refreshToken() {
            try {
                CompletableTask task = FirebaseMessaging.getInstance().i;
                ApiCallback callback = new ApiCallback(27);
                task.getClass();
                CallbackHandler executor = Handlers.MAIN_THREAD;
                CompletableTask resultTask = new CompletableTask();
                ExecutorCallbackRelay relay = new ExecutorCallbackRelay(executor, callback, resultTask);
                task.listenerQueue.add(relay);
                task.flushIfComplete();
                resultTask.addOnCompleteListener(new ErrorHandler2(this, 10));
            } catch (Throwable th) {
                new Result.Failure(th);
            }
        }
    }

    /**
     * True only for a non-null intent whose message has an empty k() map and a non-null y().
     * logFcmEvent labels such messages "notification" and all others "data".
     */
    public static boolean isNotificationOnly(Intent intent) {
        RemoteMessage fCMMessage = new RemoteMessage(intent != null ? intent.getExtras() : null);
        if (intent == null || !fCMMessage.k().isEmpty() || fCMMessage.y() == null) {
            return false;
        }
        return true;
    }

    /**
     * Only the two FCM receive actions are filtered. Other actions and a null intent go straight
     * to the base class. Three switches are checked in order: all-config, then show-notification
     * for notification-only messages, then show-data for messages with a non-empty k() map. The
     * first disabled switch logs its reason and returns without calling super.handleIntent.
     */
    @Override
    public final void handleIntent(Intent intent) {
        String notificationAppIcon;
        if (intent != null) {
            notificationAppIcon = intent.getAction();
        } else {
            notificationAppIcon = null;
        }
        if ("com.google.android.c2dm.intent.RECEIVE".equals(notificationAppIcon) || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(notificationAppIcon)) {
            if (!AppSettings.getInstance(getApplicationContext()).getFcmConfig().getAllConfigEnabled()) {
                logFcmEvent(intent, "disable_all_config");
                return;
            } else if (isNotificationOnly(intent) && !AppSettings.getInstance(getApplicationContext()).getFcmConfig().getShowNotificationConfigEnabled()) {
                logFcmEvent(intent, "disable_show_notification_config");
                return;
            } else {
                RemoteMessage fcmMessage = new RemoteMessage(intent != null ? intent.getExtras() : null);
                if (intent != null && !fcmMessage.k().isEmpty() && !AppSettings.getInstance(getApplicationContext()).getFcmConfig().getShowDataConfigEnabled()) {
                    logFcmEvent(intent, "disable_show_data_config");
                    return;
                }
            }
        }
        super.handleIntent(intent);
    }

    /**
     * runBlocking holds the calling thread until FcmMessageHandlerCoroutine finishes on the IO
     * dispatcher, so the message is handled before this method returns.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        CoroutineUtils.runBlocking(Dispatchers.getIO(), new FcmMessageHandlerCoroutine(this, remoteMessage, null));
    }

    /**
     * The token is stored and the sent flag cleared before anything else, so later steps see the
     * new value marked as undelivered. InitCoroutine runs in a new IO scope without blocking.
     * refreshToken and the Pipeline then run on this thread, and the Pipeline's result goes to a
     * NoopCallback.
     */
    @Override
    public final void onNewToken(String str) {
        str.getClass();
        AppSettings preferences = AppSettings.getInstance(getApplicationContext());
        preferences.setFcmToken(str);
        preferences.setFcmTokenSent(false);
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new InitCoroutine(this, null), 3);
        Companion.refreshToken();
        ContextInfo contextInfo = new ContextInfo(getApplicationContext());
        new Pipeline(new NoopCallback()).execute(contextInfo.build());
    }

    /**
     * Reports a dropped message with the current time, a type label from isNotificationOnly, the
     * message mapped by MessageMapper, a DeviceFlags snapshot of the current switches and the
     * reason str.
     */
    public final void logFcmEvent(Intent intent, String str) {
        String str2;
        if (isNotificationOnly(intent)) {
            str2 = "notification";
        } else {
            str2 = "data";
        }
        SettingsSnapshot settings = AppSettings.getInstance(getApplicationContext()).getFcmConfig();
        FcmSender fcmSender = this.fcmAnalyticsLogger;
        if (fcmSender != null) {
            long currentTimeMillis = System.currentTimeMillis();
            Bundle bundle = null;
            if (intent != null) {
                bundle = intent.getExtras();
            }
            RemoteMessage remoteMessage = new RemoteMessage(bundle);
            FcmMessageBody data = MessageMapper.map(remoteMessage);
            settings.getClass();
            DeviceFlags deviceFlags = new DeviceFlags(settings.getAllConfigEnabled(), settings.getShowNotificationConfigEnabled(), settings.getShowDataConfigEnabled(), settings.getTimeStampLastLogin(), settings.getTryLogin());
            fcmSender.sendMessageLog(new FcmMessageContext(null, currentTimeMillis, str2, data, deviceFlags, false, str, 1, null));
            return;
        }
        // Reached only when fcmAnalyticsLogger was never injected.
        Intrinsics.throwUninitializedProperty("fcmAnalyticsLogger");
        throw null;
    }
}
