/*
 * Suspension state for NotificationHelper.buildNotificationData, carrying a helper, RemoteViews
 * and News item between suspension points.
 */
package app.notification6;

import android.widget.RemoteViews;

import app.model6.News;
import coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetUpdateContinuation extends ContinuationImpl {

    public final NotificationHelper owner;

    public NotificationHelper updater;

    public RemoteViews remoteViews;

    public News widgetState;

    public int label;
    public Object result;

    public WidgetUpdateContinuation(NotificationHelper manager, Continuation argument) {
        super(argument);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        WidgetUpdateContinuation coroutine = this;

        coroutine.result = obj;

        NotificationHelper instance = coroutine.owner;
        // Setting the sign bit flags a resume, then buildNotificationData is called again with
        // null data and this object, which holds the stored label and result.
        coroutine.label |= Integer.MIN_VALUE;

        return instance.buildNotificationData(null, coroutine);
    }
}
