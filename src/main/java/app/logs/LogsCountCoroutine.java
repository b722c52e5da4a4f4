/*
 * Coroutine body that receives a list of log entries and stores it as the fragment's full log
 * list. If the count view exists, it shows how many distinct tags the list has, and then it asks
 * the fragment to load logs. create copies fragment and view into a new instance and stashes the
 * list in result; invoke runs that instance at once.
 */
package app.logs;

import kotlin.ResultKt;

import android.view.View;
import android.widget.TextView;

import com.prilavel.test.ui.logs.LogsTestFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;


import app.function.TwoArgFunction;

import app.log2.LogEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LogsCountCoroutine extends SuspendLambda implements TwoArgFunction
{
    public Object result;
    public final LogsTestFragment fragment;
    public final View rootView;

    public LogsCountCoroutine(final LogsTestFragment fragment, final View rootView, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public final Continuation create(final Object result, final Continuation continuation) {
        final app.logs.LogsCountCoroutine coroutine = new app.logs.LogsCountCoroutine(this.fragment, this.rootView, continuation);
        // The incoming list is kept here for invokeSuspend to read.
        coroutine.result = result;
        return coroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call builds a fresh instance, so parallel invocations never share result.
        return ((app.logs.LogsCountCoroutine)this.create((List)o, (Continuation)o2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if o carries a failure instead of running the body.
        ResultKt.throwOnFailure(o);
        this.fragment.allLogs = (List)this.result;
        // When the view is missing, the count is skipped but allLogs is still set and loadLogs
        // still runs.
        final TextView textView = this.rootView.findViewById(2131366124);
        if (textView != null) {
            // Counts the logs with a distinct tag.
            final HashSet<Object> seenTags = new HashSet<>();
            final ArrayList<Object> distinctLogs = new ArrayList<>();
            for (final Object entry : (Iterable<?>)this.fragment.allLogs) {
                // add returns false for a tag already seen, so only the first entry per tag is
                // kept; tags A, B, A give a count of 2.
                if (seenTags.add(((LogEntity)entry).tag)) {
                    distinctLogs.add(entry);
                }
            }
            textView.setText(String.valueOf(distinctLogs.size()));
        }
        this.fragment.loadLogs();
        return Unit.a;
    }
}
