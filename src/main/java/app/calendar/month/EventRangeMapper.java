/*
 * A suspend lambda that takes a list of EventModel and expands each event over a fixed start and
 * end epoch using MonthEventsLoader.computeRecurrences, collecting everything into one list.
 * create copies the captured loader and bounds into a new instance and attaches the list argument.
 * invoke builds that instance and runs it at once.
 */
package app.calendar.month;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.date.Epoch;
import app.calendar.event.EventModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EventRangeMapper extends SuspendLambda implements Function2<Object, Object, Object> {
                public Object events;
                public final long $end;
                public final long $start;
                public final MonthEventsLoader this$0;

                public EventRangeMapper(MonthEventsLoader monthEventsLoader, long j, long j2, Continuation continuation) {
                    super(2, continuation);
                    this.this$0 = monthEventsLoader;
                    this.$start = j;
                    this.$end = j2;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // The first argument is cast to List and the second to Continuation, so a
                    // caller passing other types gets a ClassCastException.
                    return ((EventRangeMapper) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                    // A new instance per call gives each run its own events field while the
                    // captured loader, start and end stay the same.
                    EventRangeMapper eventRangeMapper = new EventRangeMapper(this.this$0, this.$start, this.$end, continuation);
                    eventRangeMapper.events = obj;
                    return eventRangeMapper;
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // A failed result passed in is rethrown here, before any event is read.
                    ResultKt.throwOnFailure(obj);
                    Iterable iterable = (List) this.events;
                    MonthEventsLoader monthEventsLoader = this.this$0;
                    long j = this.$start;
                    long j2 = this.$end;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // The occurrences for each event within start and end are handed, together
                        // with arrayList, to ny.p_2.d0.
                        ny.p_2.d0(MonthEventsLoader.computeRecurrences(monthEventsLoader, (EventModel) it.next(), new Epoch(new Long(j).longValue()), new Epoch(new Long(j2).longValue())), arrayList);
                    }
                    // Returns with no suspension point; an empty input list skips the loop and
                    // yields an empty list.
                    return arrayList;
                }
            }
