/*
 * Builds the pending intent that opens an event's detail link through an activity that also clears
 * the event's notification. The request code and the notification id are both derived from the
 * schedule id.
 */
package app.event.alarm;

import unnamed.PendingIntentHelper;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prilavel.base.util.manageuri.CancelNotificationAndOpenUriActivity;

import kotlin.Lazy;

import app.layout2.LazyFactory;

public final class EventIntentFactory {

    public final Lazy lazyValue;
    public Uri eventUri;
    public final Context context;

    public EventIntentFactory(Context context) {
        this.context = context;
        // The notification service, looked up on first use; the cast throws if it is unavailable.
        this.lazyValue = LazyFactory.create(() -> (NotificationManager) context.getSystemService("notification"));
    }

    public final PendingIntent createEventIntent(long scheduleId) {
        // Folds the 64-bit id into an int the way Long.hashCode does. For example, id 5 gives 5,
        // so notificationId is 6005 and the request code is 5025. Ids with the same folded value
        // share one pending intent, and FLAG_UPDATE_CURRENT replaces its extras.
        int intenCode = (int) (scheduleId ^ (scheduleId >>> 32));
        String intentUriString = "badesaba://events/detail?event_id=" + scheduleId;
        Intent intent = new Intent(context, CancelNotificationAndOpenUriActivity.class);
        intent.putExtra("action_uri", intentUriString);
        intent.putExtra("notificationId", intenCode + 6000);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntentHelper.getActivity(context, intenCode + 5020, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
