/*
 * Coroutine body that writes countDownVersion into the AppConfigs row whose ProfileId is the
 * current user's id. invoke builds a fresh copy bound to the given continuation and runs
 * invokeSuspend directly, so the write is done before Unit returns and nothing suspends. The
 * holder supplies the user id and a DAO, but the update itself goes through AppConfigTable's
 * companion database.
 */
package app.theme.sync;

import kotlin.ResultKt;

import android.content.ContentValues;

import app.profile2.CurrentUserIdProvider;

import app.config6.AppConfigDao;

import app.db.AppConfigTable;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import unnamed.DependencyPair3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class CountDownVersionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DependencyPair3 holder;
    public final int countDownVersion;

    /**
     * super(2, ...) gives the lambda arity two: the coroutine scope and the continuation.
     */
    public CountDownVersionUpdater(DependencyPair3 holder, int countDownVersion, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.countDownVersion = countDownVersion;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CountDownVersionUpdater(holder, countDownVersion, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CountDownVersionUpdater updater = (CountDownVersionUpdater)create(
            (CoroutineScope)coroutineScope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DependencyPair3 deps = holder;
        String profileId = deps.second.getUserId();
        AppConfigDao dao = deps.first;
        // These getClass() calls only check the DAO and its database for null, throwing
        // NullPointerException before anything is written.
        dao.getClass();
        dao.getDatabase().getClass();
        String selection = "ProfileId = ?";
        ContentValues cv = new ContentValues();
        cv.put("CountDownVersion", Integer.valueOf(countDownVersion));
        // The single ContentValues entry changes only CountDownVersion, and every row matching the
        // profile id is updated.
        AppConfigTable.Companion.getDatabase().update("AppConfigs", cv, selection, new String[] {String.valueOf(profileId)});
        return Unit.INSTANCE;
    }
}
