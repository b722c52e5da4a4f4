/*
 * Saves the enabled flag as the user's bypass-theme-download-dialog setting. The first lazy in
 * LazyHolder3 gives a profile store for the user id, and the second gives the config repository
 * that stores the flag for that id. create copies repo and enabled into a new instance for each
 * run.
 */
package unnamed;

import app.profile.ProfileStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PersistSettingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LazyHolder3 repo;
    public final boolean enabled;

    public PersistSettingCoroutine(LazyHolder3 repo,
                                   boolean enabled,
                                   Continuation<? super PersistSettingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repo = repo;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope,
                               Object continuation) {
        return ((PersistSettingCoroutine) create(
                (Continuation) continuation,
                (CoroutineScope) scope
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation,
                                     Object result) {
        return new PersistSettingCoroutine(
                this.repo, this.enabled, continuation
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {

        Object suspendMarker =
                CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        LazyHolder3 holder = this.repo;

        // Both lazies are read only when the coroutine runs, so any pending initialization of them
        // happens on the dispatcher that runs it.
        Object profile =
                holder.firstLazy.getValue();

        String id = ((ProfileStore) profile).getProfileId2();

        ((AppConfigRepository) holder.secondLazy.getValue())
                .updateShouldByPassThemeDownloadDialog(
                        id,
                        this.enabled
                );

        return Unit.INSTANCE;
    }
}
