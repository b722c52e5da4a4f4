/*
 * Runs as a Kotlin coroutine body that saves a banner version number onto the current profile's
 * row in the AppConfigs table. create builds a fresh copy with the same repository and version for
 * each new continuation. invoke runs that copy's invokeSuspend to completion and returns Unit.
 * invokeSuspend reads the profile id and the settings store from the repository, then performs one
 * SQL update keyed on that id.
 */
package app.banner;

import android.content.ContentValues;

import app.config6.AppConfigDao;
import app.db.AppConfigTable;
import app.profile2.CurrentUserIdProvider;
import app.services.ConfigRepository;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Has two parameters (scope and continuation) to match Function2; the repository and version are
 * captured at construction and never change.
 */
public final class AzanBannerUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigRepository source;
    public final int azanBannerVersion;

    public AzanBannerUpdater(ConfigRepository source, int azanBannerVersion, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.azanBannerVersion = azanBannerVersion;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AzanBannerUpdater(source, azanBannerVersion, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AzanBannerUpdater updater = (AzanBannerUpdater) create(
                (CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so the write is finished by the time invoke returns.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no write happens in that case.
        kotlin.ResultKt.throwOnFailure(result);
        ConfigRepository repository = source;
        // profileId is passed through String.valueOf below, so a null id becomes the text "null"
        // as the query argument.
        String profileId = ((CurrentUserIdProvider) repository.profileProvider.getValue()).getUserId();
        AppConfigDao dao = (AppConfigDao) repository.settingsStore.getValue();
        // These getClass calls act only as null checks: they throw NullPointerException if the
        // store or its database is null, before anything is written.
        dao.getClass();
        dao.getDatabase().getClass();
        // Stores the banner version on the current profile's config row.
        String whereClause = "ProfileId = ?";
        ContentValues values = new ContentValues();
        values.put("AzanBannerVersion", Integer.valueOf(azanBannerVersion));
        // The update goes through AppConfigTable.Companion's database, not the store fetched
        // above; every row with that ProfileId gets the new value, and none changes if no row
        // matches.
        AppConfigTable.Companion.getDatabase().update("AppConfigs", values, whereClause,
                new String[] {String.valueOf(profileId)});
        return Unit.INSTANCE;
    }
}
