/*
 * Coroutine step that receives the latest list of log rows. It stores the list on LogsFragment and
 * shows the number of distinct sessions in the tvTotalSessions view. It then launches
 * SpinnerTypesLoader in the fragment's scope. invoke() first copies the collector through create()
 * with the new list, then runs invokeSuspend on that copy.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class TotalSessionsCollector extends SuspendLambda implements TwoArgFunction {
    /**
     * Set only through create(); invokeSuspend casts it to a List of rows.
     */
    public Object sessions;

    public final View rootView;

    public final LogsFragment fragment;

    public TotalSessionsCollector(LogsFragment logsFragment, final View view, SubscriberSink<? super TotalSessionsCollector> continuation) {
        super(2, (SubscriberSink) continuation);
        this.fragment = logsFragment;
        this.rootView = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh collector is made for every emitted list, so concurrent emissions do not share
        // the sessions field.
        return ((TotalSessionsCollector) create((SubscriberSink) obj2, (List) obj)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink create(SubscriberSink continuation, Object obj) {
        TotalSessionsCollector collector = new TotalSessionsCollector(this.fragment, rootView, continuation);
        collector.sessions = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = (List) this.sessions;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        LogsFragment logsFragment = this.fragment;
        // The fragment keeps the full list, duplicates included; only the displayed count is
        // de-duplicated.
        logsFragment.logs = list;
        TextView textView = (TextView) this.rootView.findViewById(R.id.tvTotalSessions);
        // If the layout has no tvTotalSessions view, the count is skipped but the loader launch
        // below still happens.
        if (textView != null) {
            Iterable<AppLogRow> iterable = logsFragment.logs;
            HashSet hashSet = new HashSet();
            ArrayList arrayList = new ArrayList();
            for (Object row : iterable) {
                // HashSet.add returns false for a session id it has already seen, so only the
                // first row of each session is kept. Rows with sessionIds 5, 5 and 7 give a count
                // of 2.
                if (hashSet.add(((AppLogRow) row).sessionId)) {
                    arrayList.add(row);
                }
            }
            textView.setText(String.valueOf(arrayList.size()));
        }
        // The spinner data load runs after every list update, whether or not the count view
        // exists.
        CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(logsFragment), null, null, new SpinnerTypesLoader(logsFragment, null), 3);
        return VoidResult.INSTANCE;
    }
}
