/*
 * Hands incoming Firebase Messaging intents to the MESSAGING_EVENT service. processIntent first
 * unpacks a base64 raw payload. It then either sends the intent over one shared
 * FcmServiceConnection through handleIntent, or runs an IntentTask on the instance executor
 * followed by ContextIntentAction. The static connection is created lazily under lock and reused
 * by every caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import unnamed.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class MessagingIntentHandler {
    /**
     * Guards the lazy creation of the shared connection.
     */
    public static final Object lock = new Object();
    public static FcmServiceConnection connection;
    public final Context context;
    public final Executor executor;

    public MessagingIntentHandler(Context context) {
        this.context = context;
        // Default executor; the other constructor takes a caller-supplied ExecutorService instead.
        this.executor = new DispatchExecutor(1);
    }

    /**
     * Non-sticky intents return the send task continued by ContinuationHandler on a fresh
     * DispatchExecutor. Sticky intents start wakefully when the wake-lock permission check passes,
     * otherwise they are sent plainly; either way the returned task is already complete with -1.
     */
    public static Task handleIntent(Context context, Intent intent, boolean isSticky) {
        Log.isLoggable("FirebaseMessaging", Log.DEBUG);
        FcmServiceConnection connection;
        synchronized (lock) {
            if (MessagingIntentHandler.connection == null) {
                MessagingIntentHandler.connection = new FcmServiceConnection(context, "com.google.firebase.MESSAGING_EVENT");
            }
            // The reference is taken under the lock and then used outside it.
            connection = MessagingIntentHandler.connection;
        }
        if (!isSticky) {
            return connection.sendRequest(intent)
                .continueWith(new DispatchExecutor(1), new ContinuationHandler(19));
        }
        // start wake-full broadcast
        if (PermissionChecker3.getInstance().hasWakeLockPermission(context)) {
            WakefulServiceStarter.startWakeful(context, connection, intent);
        } else {
            connection.sendRequest(intent);
        }
        return Tasks.forResult(-1);
    }

    public final Task processIntent(Intent intent) {
        String rawData64 = intent.getStringExtra("gcm.rawData64");
        if (rawData64 != null) {
            // The raw payload is replaced by its decoded bytes under "rawData", so later handlers
            // read a byte array.
            intent.putExtra("rawData", Base64.decode(rawData64, Base64.DEFAULT));
            intent.removeExtra("gcm.rawData64");
        }
        // if app target SDK version is android 8.0 or above
        boolean appTargetAbove26 = (OreoChecker.isOreoOrLater() && context.getApplicationInfo().targetSdkVersion >= 26);
        boolean shouldUseService = (intent.getFlags() & Intent.FLAG_RECEIVER_FOREGROUND) == Intent.FLAG_RECEIVER_FOREGROUND;
        // Example: on Android 8.0 with target SDK 26 and no FLAG_RECEIVER_FOREGROUND,
        // shouldUseService is false and the intent takes handleIntent's non-sticky send path. With
        // the flag set, or with an older target, IntentTask and then ContextIntentAction run on
        // executor.
        if (appTargetAbove26 && !shouldUseService) {
            return handleIntent(context, intent, shouldUseService);
        }
        IntentTask timerTask = new IntentTask(context, 0, intent);
        return Tasks.call(executor, timerTask)
            .continueWithTask(executor, new ContextIntentAction(
                context, intent, shouldUseService));
    }

    public MessagingIntentHandler(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

}
