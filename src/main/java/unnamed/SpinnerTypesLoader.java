/*
 * Runs as a coroutine block that rebuilds the log-type filter of a LogsFragment from its current
 * logs. It collects the type of every log row and removes duplicates, then stores the result as
 * the fragment's filterTypes. It refills the spinner adapter with "All Types" followed by those
 * types and refreshes it. Last, it reapplies the fragment's filters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public final class SpinnerTypesLoader extends SuspendBlock implements TwoArgFunction {

    public final LogsFragment owner;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance bound to the given continuation and runs its body at
        // once, so no state carries over between calls.
        Object result = ((SpinnerTypesLoader) create((SubscriberSink) continuation, (LaunchScope) scope)).invokeSuspend(VoidResult.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);

        Iterable iter = owner.logs;
        // Sizes the list from the log collection, or uses 10 when that size cannot be read.
        ArrayList types = new ArrayList(CollectionsKt.collectionSizeOrDefault(iter, 10));

        for (Object row : iter) {
            AppLogRow log = (AppLogRow) row;
            types.add(log.type);
        }

        // Example: log types [A, B, A] become filterTypes holding A and B, each once.
        List distinctTypes = CollectionsKt.distinct(CollectionsKt.toList(CollectionsKt.toSet(types)));
        Object previousType = owner.filterTypeSpinner.getSelectedItem();
        owner.filterTypes = distinctTypes;

        // "All Types" always sits at adapter position 0, so the real types start at position 1.
        List allItems = CollectionsKt.mutableListOf(new String[]{"All Types"});
        allItems.addAll(distinctTypes);

        ArrayAdapter adapter = owner.spinnerAdapter;
        if (adapter == null) {
            // An unset spinnerAdapter throws here, before the adapter is cleared, so the spinner
            // is never left half-filled.
            Intrinsics.throwUninitializedPropertyAccessException("spinnerAdapter");
            throw null;
        }
        adapter.clear();

        adapter = owner.spinnerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinnerAdapter");
            throw null;
        }
        adapter.addAll(allItems);

        adapter = owner.spinnerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinnerAdapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
        owner.filterTypeSpinner.setSelection(Math.max(0, adapter.getPosition(previousType)));

        // Filters are reapplied only after the spinner holds the new type list.
        LogsFragment.applyFilters(owner);
        return VoidResult.INSTANCE;
    }

    @Override
    public final SubscriberSink create(SubscriberSink continuation, Object value) {
        SubscriberSink self = new SpinnerTypesLoader(owner, continuation);
        return self;
    }


    public SpinnerTypesLoader(LogsFragment owner, SubscriberSink<? super SpinnerTypesLoader> continuation) {
        super(2, (SubscriberSink) continuation);
        this.owner = owner;
    }
}
