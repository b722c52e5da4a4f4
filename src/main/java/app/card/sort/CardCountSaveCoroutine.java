/*
 * Coroutine body that stores a card version number for the current profile. It reads the profile
 * id from the repository's profile provider, then passes position and that id to the settings
 * DAO's updateCardVersion. It never suspends, so it finishes in one call to invokeSuspend. invoke
 * builds a fresh copy through create and runs it at once with Unit as the result.
 */
package app.card.sort;

import kotlin.ResultKt;

import app.config6.AppConfigDao;
import app.profile.ProfileStore;
import app.services.ConfigRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CardCountSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigRepository store;
    /**
     * Passed unchanged as the version value to updateCardVersion.
     */
    public final int position;

    public CardCountSaveCoroutine(ConfigRepository configRepository, int position, Continuation completion) {
        super(2, completion);
        this.store = configRepository;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CardCountSaveCoroutine(this.store, this.position, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before any write happens.
        ResultKt.throwOnFailure(result);
        ConfigRepository configRepository = this.store;
        // The profile id is looked up when the body runs, not when it is created, so the id
        // written is the one current at that moment.
        String profileId2 = ((ProfileStore) configRepository.profileProvider.getValue()).getProfileId2();
        ((AppConfigDao) configRepository.settingsStore.getValue()).updateCardVersion(this.position, profileId2);
        return unit;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CardCountSaveCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
