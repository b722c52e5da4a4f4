/*
 * Coroutine lambda that takes a list of StatusItem values and turns every item whose status is not
 * REJECT into a ListItem.Entry for display. invoke builds a fresh instance through create, which
 * stores the list in L$0, and then runs invokeSuspend on it. The body never suspends, so the
 * mapped list is returned directly.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

public final class ActiveItemsMapper extends SuspendLambda implements TwoArgFunction {
    /**
     * Holds the list given to create; invokeSuspend reads it back as its input.
     */
    public Object L$0;

    public ActiveItemsMapper(SubscriberSink<? super ActiveItemsMapper> continuation) {
        super(2, (SubscriberSink) continuation);
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        return ((ActiveItemsMapper) create((SubscriberSink) obj2, list)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink create(SubscriberSink subscriberSink, Object obj) {
        ActiveItemsMapper mapper = new ActiveItemsMapper(subscriberSink);
        mapper.L$0 = obj;
        return mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List<StatusItem> list = (List) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any mapping is done.
        ResultKt.throwOnFailure(obj);
        ArrayList<StatusItem> arrayList = new ArrayList<>();
        for (StatusItem item : list) {
            if (item.status != ItemState.REJECT) {
                arrayList.add(item);
            }
        }
        // Capacity comes from the filtered count, or 10 when collectionSizeOrDefault cannot read a
        // size; for example, 3 kept items give capacity 3.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (StatusItem activeItem : arrayList) {
            // Each entry gets 0L, the title wrapped as UiText, the date formatted by the item's
            // own formatter, the item id, false, and the label from the item's extras.
            arrayList2.add(new ListItem.Entry(0L, new UiText.StringUiText(activeItem.title), activeItem.formatter.format(activeItem.date), activeItem.id, false, activeItem.extras.label, 1, null));
        }
        return arrayList2;
    }
}
