/*
 * Coroutine body that stores a flag through updateBypassThemeDownloadDialog for the current
 * profile. The profile id comes from the repository's profileProvider and the DAO from its
 * settingsStore, both read with getValue() and cast. invoke makes a fresh copy on the given
 * continuation and runs invokeSuspend to completion before returning Unit.
 */
package app.theme.sync;

import kotlin.ResultKt;

import app.services.ConfigRepository;

import app.profile.ProfileStore;

import app.config6.AppConfigDao;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class FlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigRepository owner;
    public final boolean flag;

    public FlagUpdater(ConfigRepository owner, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlagUpdater(owner, flag, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        FlagUpdater updater =
            (FlagUpdater)create((CoroutineScope)coroutineScope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any profile is read.
        ResultKt.throwOnFailure(result);
        ConfigRepository repository = owner;
        // The profile id is read when the body runs, not when the lambda is created, so it follows
        // the profile that is current at that moment.
        String profileId = ((ProfileStore)repository.profileProvider.getValue()).getProfileId2();
        AppConfigDao dao = (AppConfigDao)repository.settingsStore.getValue();
        dao.updateBypassThemeDownloadDialog(profileId, flag);
        return Unit.INSTANCE;
    }
}
