/*
 * Builds a PendingIntent that opens an event-detail URI through an activity, which also receives
 * the notification id for that event.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prilavel.base.util.manageuri.CancelNotificationAndOpenUriActivity;

public final class EventDetailPendingIntentFactory {
    public final Context context;
    public Uri eventUri;
    public final Lazy lazyIntentFactory;

    static {
        new Companion(null);
    }

    public EventDetailPendingIntentFactory(Context context) {
        context.getClass();
        this.context = context;
        this.lazyIntentFactory = LazyFactory.createSynchronizedLazy(new DayOfWeekInitializer(this, 26));
    }

    public final PendingIntent createPendingIntent(long eventId) {
        // Folds the 64-bit id into an int by xoring its halves. For example, id 5 stays 5, giving
        // notification id 6005 and request code 5025 below.
        int idInt = (int) (eventId ^ (eventId >>> 32));
        String uri = StringUtils.prefixWithLong(eventId, "exampleapp://events/detail?event_id=");
        Context context = this.context;
        Intent intent = new Intent(context, CancelNotificationAndOpenUriActivity.class);
        intent.putExtra("action_uri", uri);
        intent.putExtra("notificationId", idInt + 6000);
        // 335544320 is FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TOP.
        intent.addFlags(335544320);
        // 134217728 is FLAG_UPDATE_CURRENT, so an existing pending intent with the same request
        // code gets these extras replaced.
        return CoroutineLauncher.getActivityPendingIntent(context, idInt + 5020, intent, 134217728);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
