/*
 * Coroutine body that collects the events and notes for one date key and posts them to the view
 * model. invokeSuspend adds the repository's FUTURE list and then its PAST list to one event list.
 * It turns each alarm note for the date into an EventOccurrence, with 2 as the last argument. It
 * then posts a map with keys EVENT and NOTE to resultLiveData. No step suspends, and it always
 * returns VoidResult.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class EventsNotesLoader extends SuspendLambda implements TwoArgFunction {
    public final EventsViewModel viewModel;
    public final String dateKey;

    public EventsNotesLoader(EventsViewModel viewModel, String dateKey, SubscriberSink<? super EventsNotesLoader> nc) {
        super(2, nc);
        this.viewModel = viewModel;
        this.dateKey = dateKey;
    }

    @Override
    public final SubscriberSink create(SubscriberSink nc, Object obj) {
        // Every invocation gets a new instance with the same view model and key, so no state
        // carries over between runs.
        return new EventsNotesLoader(this.viewModel, this.dateKey, nc);
    }

    @Override
    public final Object invoke(Object obj, Object nc) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((EventsNotesLoader) create((SubscriberSink) nc, coroutineScope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventsViewModel viewModel = this.viewModel;
        String str = this.dateKey;
        HashMap searchEvents = ((EventReminderRepository) viewModel.repository).searchEvents(str);
        ArrayList arrayList = new ArrayList();
        // FUTURE entries come before PAST ones. If either key is missing, addAll receives null and
        // throws NullPointerException.
        arrayList.addAll((Collection) searchEvents.get("FUTURE"));
        arrayList.addAll((Collection) searchEvents.get("PAST"));
        EventReminderRepository repository = (EventReminderRepository) viewModel.repository;
        repository.getNoteTable();
        ArrayList notesForDate = AlarmNoteTable.getNotesForDate(AlarmNoteTable.getInstance(), str);
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < notesForDate.size(); i++) {
            // Each note is read by index from the same list, once per property.
            arrayList2.add(new EventOccurrence(((AlarmNote) notesForDate.get(i)).noteId, ((AlarmNote) notesForDate.get(i)).noteTitle, ((AlarmNote) notesForDate.get(i)).noteDate, ((AlarmNote) notesForDate.get(i)).noteText, 2));
        }
        HashMap hashMap = new HashMap();
        hashMap.put("EVENT", arrayList);
        hashMap.put("NOTE", arrayList2);
        viewModel.resultLiveData.postValue(hashMap);
        return VoidResult.INSTANCE;
    }
}
