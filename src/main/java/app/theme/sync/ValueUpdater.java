/*
 * Coroutine body that stores a flag through updateBypassThemeDownloadDialog for the key the caller
 * gives, not for a profile looked up when it runs. invoke makes a fresh copy on the given
 * continuation and runs invokeSuspend at once, returning Unit after the write.
 */
package app.theme.sync;

import kotlin.ResultKt;

import app.services.ConfigRepository;

import app.config6.AppConfigDao;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class ValueUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigRepository owner;
    public final String key;
    public final boolean flag;

    public ValueUpdater(ConfigRepository owner, String key, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ValueUpdater(owner, key, flag, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ValueUpdater updater = (ValueUpdater)create((CoroutineScope)coroutineScope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ConfigRepository repository = owner;
        // settingsStore is read with getValue() and cast to AppConfigDao; a value of another type
        // throws ClassCastException.
        AppConfigDao dao = (AppConfigDao)repository.settingsStore.getValue();
        // key goes in the argument slot that receives the profile id in the current-profile
        // variant.
        dao.updateBypassThemeDownloadDialog(key, flag);
        return Unit.INSTANCE;
    }
}
