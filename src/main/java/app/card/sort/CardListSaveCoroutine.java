/*
 * Coroutine body that saves a card order under a key as one comma-separated string. It copies the
 * list, joins the elements' strings with commas and passes the text to the settings DAO's
 * updateCardOrder. A null or empty list is saved as an empty string. It does no suspending work,
 * and invoke runs a fresh copy made by create.
 */
package app.card.sort;

import kotlin.ResultKt;

import java.util.List;

import app.config6.AppConfigDao;
import app.services.ConfigRepository;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CardListSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List cards;
    public final ConfigRepository store;
    public final String key;

    public CardListSaveCoroutine(List list, ConfigRepository configRepository, String key, Continuation completion) {
        super(2, completion);
        this.cards = list;
        this.store = configRepository;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CardListSaveCoroutine(this.cards, this.store, this.key, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = this.cards;
        // Joining iterates this copy rather than the stored list; joinToString with limit -1 keeps
        // every element, so [a, b, c] is saved as "a,b,c" and "..." is never appended.
        List copyToList = list != null ? CollectionsKt.toList((Iterable) list) : null;
        ((AppConfigDao) this.store.settingsStore.getValue()).updateCardOrder(this.key, (copyToList == null || copyToList.isEmpty()) ? "" : CollectionsKt.joinToString((Iterable) copyToList, ",", "", "", -1, "...", null));
        return unit;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CardListSaveCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
