/*
 * Coroutine body that stores a popup version number for the current profile. It gets the user id
 * through the repository's profileProvider and updates the PopupVersion column of the AppConfigs
 * rows whose ProfileId equals that id. create copies the captured repository and version with a
 * fresh continuation. invoke builds such a copy and runs invokeSuspend at once, and the body has
 * no suspension point.
 */
package app.config3;

import kotlin.ResultKt;

import android.content.ContentValues;

import app.db.AppConfigTable;
import app.config6.AppConfigDao;
import app.profile2.CurrentUserIdProvider;
import app.services.ConfigRepository;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class UpdatePopupVersion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigRepository config;
    public final int popupVersion;

    public UpdatePopupVersion(ConfigRepository configRepository, int popupVersion, Continuation continuation) {
        super(2, continuation);
        this.config = configRepository;
        this.popupVersion = popupVersion;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new UpdatePopupVersion(this.config, this.popupVersion, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((UpdatePopupVersion) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in result before touching the database.
        ResultKt.throwOnFailure(result);
        ConfigRepository configRepository = this.config;
        CurrentUserIdProvider userIdProvider = (CurrentUserIdProvider) configRepository.profileProvider.getValue();
        String userId = userIdProvider.getUserId();
        AppConfigDao appConfigDao = (AppConfigDao) configRepository.settingsStore.getValue();
        String whereClause = "ProfileId = ?";
        appConfigDao.getDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("PopupVersion", Integer.valueOf(this.popupVersion));
        // The user id is bound as the ProfileId argument, and String.valueOf turns a null id into
        // the text "null". The changed-row count is discarded, so a profile without a row changes
        // nothing and raises no error.
        AppConfigTable.Companion.getDatabase().update("AppConfigs", contentValues, whereClause, new String[]{String.valueOf(userId)});
        return Unit.INSTANCE;
    }
}
