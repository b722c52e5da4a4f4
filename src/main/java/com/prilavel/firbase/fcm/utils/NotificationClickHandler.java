/*
 * Handles a tap on, or dismissal of, an app notification. It reads the notification's extras,
 * records the interaction, cancels the notification, and on a tap opens the attached link or the
 * splash screen. The click log goes out on an IO coroutine. The FCM interaction log is sent on
 * this thread through the injected FcmSender before any navigation, and the activity finishes on
 * every path.
 */
package com.prilavel.firbase.fcm.utils;

import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.prilavel.splash.ui.SplashActivity;

import unnamed.LogNotificationClickCoroutine;
import unnamed.FcmInteractionContext;
import unnamed.UserConfigLoader;
import unnamed.CheckUriModel;
import unnamed.CoroutineLauncher;
import unnamed.FcmSender;
import unnamed.EventCategory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventType2;
import kotlinx.coroutines.Dispatchers;
import unnamed.NotificationHelper;
import unnamed.HiltComponentActivity;

public final class NotificationClickHandler extends HiltComponentActivity {
    public NotificationHelper notificationHelper;
    public FcmSender fcmAnalyticsLogger;

    static {
        // Creates and discards a companion instance that holds no state.
        new NotificationClickHandler.ClickHandlerCompanion(null);
    }

    public static final class ClickHandlerCompanion {
        public ClickHandlerCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private ClickHandlerCompanion() {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        // Missing extras default to id 0, empty strings for server id, link and log event id, and
        // null for need-token and open type. The dismiss flag defaults to false.
        int intValue = extras != null ? extras.getInt("notificationId") : 0;
        Bundle extras2 = getIntent().getExtras();
        String notificationServerId = (extras2 == null || (notificationServerId = extras2.getString("notificationServerId")) == null) ? "" : notificationServerId;
        Bundle extras3 = getIntent().getExtras();
        // notificationAppIcon holds the notificationLink extra, and together with
        // notificationServerId it goes to LogNotificationClickCoroutine.
        String notificationAppIcon = (extras3 == null || (notificationAppIcon = extras3.getString("notificationLink")) == null) ? "" : notificationAppIcon;
        Bundle extras4 = getIntent().getExtras();
        boolean z = false;
        Boolean valueOf = extras4 != null ? Boolean.valueOf(extras4.getBoolean("notificationNeedToken")) : null;
        Bundle extras5 = getIntent().getExtras();
        String s = extras5 != null ? extras5.getString("notificationOpenType") : null;
        Bundle extras6 = getIntent().getExtras();
        String notificationAppIcon2 = (extras6 == null || (notificationAppIcon2 = extras6.getString("notificationFcmLogEventId")) == null) ? "" : notificationAppIcon2;
        Bundle extras7 = getIntent().getExtras();
        if (extras7 != null) {
            z = extras7.getBoolean("notificationIsDismiss");
        }
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new LogNotificationClickCoroutine(this, notificationServerId, notificationAppIcon, null), 3);
        // The interaction log is sent only when a log event id came with the notification. A
        // dismissal is logged as "close" and anything else as "click".
        if (!StringUtils2.isBlank(notificationAppIcon2)) {
            String action = z ? "close" : "click";
            FcmSender fcmSender = this.fcmAnalyticsLogger;
            if (fcmSender != null) {
                FcmInteractionContext interaction = new FcmInteractionContext(null, notificationAppIcon2, action, System.currentTimeMillis(), 1, null);
                fcmSender.sendLog(EventType2.FCM_INTERACTION.key, EventCategory.FCM_NOTIFICATION.key, fcmSender.jsonMapper.toJson(FcmInteractionContext.withCommonInfo(interaction, fcmSender.getCommonInfo())));
            } else {
                Intrinsics.throwUninitializedProperty("fcmAnalyticsLogger");
                throw null;
            }
        }
        // The notification is cancelled for both clicks and dismissals, using the id from the
        // extras.
        Object systemService = getSystemService("notification");
        systemService.getClass();
        ((NotificationManager) systemService).cancel(intValue);
        // A dismissal ends without navigation. A click passes the link, open type and need-token
        // flag to UserConfigLoader, or starts SplashActivity when the link is empty.
        if (!z) {
            if (notificationAppIcon.length() > 0) {
                new UserConfigLoader(this).open(new CheckUriModel(notificationAppIcon, s, valueOf, ""));
            } else {
                startActivity(new Intent(this, SplashActivity.class));
            }
            finish();
            return;
        }
        finish();
    }
}
