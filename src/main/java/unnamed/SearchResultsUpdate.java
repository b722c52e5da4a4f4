/*
 * Coroutine block run for each new search state of an event search screen. It records the state as
 * the fragment's last one and hands the items to the list adapter. It then switches between the
 * result list and a not-found panel, and logs an analytics event whenever results is empty. When
 * items appear after an empty or missing list, it also scrolls to the first date marker dated
 * today or later.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SearchResultsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final SearchEventFragment fragment;

    public SearchResultsUpdate(SearchEventFragment searchEventFragment, Continuation<? super SearchResultsUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = searchEventFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SearchState searchState = (SearchState) obj;
        // Each call builds a fresh instance through create that carries the new state, then runs
        // it at once.
        return ((SearchResultsUpdate) create(searchState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchResultsUpdate searchResultsUpdate = new SearchResultsUpdate(this.fragment, continuation);
        searchResultsUpdate.state = obj;
        return searchResultsUpdate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SearchState searchState = (SearchState) this.state;
        SearchEventFragment searchEventFragment = this.fragment;
        SearchState previousState = searchEventFragment.lastState;
        Collection previousItems = previousState != null ? previousState.items : null;
        // Scroll only when results appear after an empty (or missing) list
        boolean z = false;
        if (!(previousItems != null && !previousItems.isEmpty()) && !searchState.items.isEmpty()) {
            z = true;
        }
        // lastState is replaced only after the previous items were read, so the scroll check
        // compares against the prior emission.
        searchEventFragment.lastState = searchState;
        List K = z21.K(searchState.items);
        ((CalendarEventAdapter) searchEventFragment.adapter.getValue()).w(K);
        String query = searchState.query;
        boolean isEmpty = searchState.results.isEmpty();
        // i is 1 only when loading is false, results is empty and the query is non-empty. For
        // example, a finished search for "x" with no results shows the not-found panel and hides
        // the list, while an empty query keeps the list visible.
        int i = (searchState.loading || !isEmpty || query.length() <= 0) ? 0 : 1;
        SearchEventBinding binding = searchEventFragment.binding;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setVisibility(i == 0 ? 0 : 8);
        SearchEventBinding binding2 = searchEventFragment.binding;
        ContentNotFoundBinding contentNotFoundBinding = binding2.notFoundLayout;
        View rootView = contentNotFoundBinding.rootView;
        rootView.setVisibility(i != 0 ? 0 : 8);
        // The not-found text inserts the trimmed query, while the button listener on the next line
        // receives the untrimmed one.
        contentNotFoundBinding.emptyText.setText(h44.a(63, searchEventFragment.Q0(R.string.notFoundEventWhitThisTitle, StringsKt.trim((CharSequence) query).toString())));
        contentNotFoundBinding.button.setOnClickListener(new AddEventClickListener(searchEventFragment, 11, query));
        contentNotFoundBinding.imageView.setImageResource(R.drawable.no_events_found);
        // Fires whenever results is empty, including while loading or with an empty query.
        if (isEmpty) {
            if (searchEventFragment.firebaseLogger == null) {
                // A null firebaseLogger throws Kotlin's uninitialized-property exception before
                // anything is logged.
                Intrinsics.throwUninitializedPropertyAccessException("firebaseLogger");
                throw null;
            }
            AnalyticsLogger.logEvent("eventManagement", AnalyticsEvent.SEARCH_NO_RESULT.eventName, null);
        }
        List K2 = z21.K(searchState.items);
        if (z) {
            AbstractDate.SolarDate today = AbstractDate.SolarDate.SolarFactory.now();
            // Finds the index of the first TransitionMarker dated today or later; other item kinds
            // are counted but skipped. For example, [event, marker(yesterday), marker(tomorrow)]
            // gives 2.
            Iterator it = K2.iterator();
            int i2 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i2 = -1;
                    break;
                }
                TimelineEvents timelineEvents = (TimelineEvents) it.next();
                if ((timelineEvents instanceof TimelineEvents.TransitionMarker) && ((TimelineEvents.TransitionMarker) timelineEvents).date.compareWith(today) >= 0) {
                    break;
                }
                i2++;
            }
            // With no matching marker, i2 is -1 and the position falls back to 0, the top of the
            // list.
            int position = i2 >= 0 ? i2 : 0;
            SearchEventBinding binding3 = searchEventFragment.binding;
            RecyclerView recyclerView2 = binding3.recyclerView;
            RecyclerView.l layoutManager = recyclerView2.getLayoutManager();
            LinearLayoutManager linearLayoutManager = null;
            // Scrolling requires a LinearLayoutManager; with any other layout manager no scroll
            // happens.
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            }
            if (linearLayoutManager != null) {
                // Deferred with post, so it runs later on the view's thread instead of during this
                // update.
                recyclerView2.post(new RunnableDispatcher(linearLayoutManager, position, 3));
            }
        }
        return Unit.INSTANCE;
    }
}
