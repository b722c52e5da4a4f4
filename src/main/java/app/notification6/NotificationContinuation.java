/*
 * Suspension state for NotificationHelper.postNotification. Its fields keep the helper, NewsTable
 * row, News item and NotificationManager across a suspension, and invokeSuspend resumes the
 * method.
 */
package app.notification6;

import android.app.NotificationManager;

import app.model6.News;
import coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.NewsTable;

public final class NotificationContinuation extends ContinuationImpl {

    public final NotificationHelper owner;
    public NotificationHelper updater;
    public NewsTable itemState;
    public News widgetState;
    public NotificationManager notificationManager;
    public int label;
    public Object result;

    public NotificationContinuation(NotificationHelper manager, Continuation argument) {
        super(argument);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        NotificationContinuation coroutine = this;
        coroutine.result = obj;

        NotificationHelper instance = coroutine.owner;
        // The sign bit marks the call as a resume; postNotification is re-entered with null for
        // both value arguments and this continuation.
        coroutine.label |= Integer.MIN_VALUE;

        return instance.postNotification(null, null, coroutine);
    }


}
