/*
 * Coroutine body that saves a card order for a key and then records version 1 for that same key.
 * It takes the DAO from the stateHolder field of the CardOrderLocalSource and joins the items with
 * commas, using an empty string for a null or empty list. It writes the order with
 * updateCardOrder, then calls updateCardVersion with 1 and the key. Both writes happen in one call
 * to invokeSuspend with no suspension between them.
 */
package app.card.sort;

import kotlin.ResultKt;

import java.util.List;

import app.config6.AppConfigDao;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CardOrderSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardOrderLocalSource stateHolder;
    public final String key;
    public final List items;

    public CardOrderSaveCoroutine(CardOrderLocalSource multiTypeHolder, String key, List list, Continuation completion) {
        super(2, completion);
        this.stateHolder = multiTypeHolder;
        this.key = key;
        this.items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CardOrderSaveCoroutine(this.stateHolder, this.key, this.items, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String joinedOrder;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The holder's field is cast to Lazy, and getValue yields the AppConfigDao; the field is
        // read again for the second write.
        Lazy stateHolder = (Lazy) this.stateHolder.stateHolder;
        String key = this.key;
        List list = this.items;
        if (list == null || list.isEmpty()) {
            joinedOrder = "";
        } else {
            // Limit -1 means no truncation; e.g. ["x", "y"] is saved as "x,y".
            joinedOrder = CollectionsKt.joinToString((Iterable) list, ",", "", "", -1, "...", null);
        }
        ((AppConfigDao) stateHolder.getValue()).updateCardOrder(key, joinedOrder);
        ((AppConfigDao) ((Lazy) this.stateHolder.stateHolder).getValue()).updateCardVersion(1, key);
        return unit;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CardOrderSaveCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
