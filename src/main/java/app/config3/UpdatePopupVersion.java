package app.config3;

import android.content.ContentValues;

import app.db.AppConfigTable;
import app.config6.AppConfigDao;
import app.firebase.AppUtils;
import app.profile2.CurrentUserIdProvider;
import app.services.ConfigRepository;

import kz.b0_2;

import my.o;

import qy.f_2;

import ry.a_2;

import sy.i_2;

import app.function.p_2;

/**
 * Suspend block taking two arguments that writes the popup version into the current profile's
 * AppConfigs row.
 */
public final class UpdatePopupVersion extends i_2 implements p_2 {
    public final ConfigRepository config;
    public final int popupVersion;

    public UpdatePopupVersion(ConfigRepository configRepository, int popupVersion, f_2 continuation) {
        super(2, continuation);
        this.config = configRepository;
        this.popupVersion = popupVersion;
    }

    @Override
    public final f_2 create(Object receiver, f_2 continuation) {
        // Each invocation gets a fresh instance carrying the same repository and version.
        return new UpdatePopupVersion(this.config, this.popupVersion, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((UpdatePopupVersion) create((b0_2) receiver, (f_2) continuation)).invokeSuspend(o.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, before anything is written.
        AppUtils.throwIfFailure(result);
        ConfigRepository configRepository = this.config;
        CurrentUserIdProvider userIdProvider = (CurrentUserIdProvider) configRepository.profileProvider.getValue();
        String userId = userIdProvider.getUserId();
        AppConfigDao appConfigDao = (AppConfigDao) configRepository.settingsStore.getValue();
        String whereClause = "ProfileId = ?";
        appConfigDao.getDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("PopupVersion", Integer.valueOf(this.popupVersion));
        // This only updates rows. When no row has this ProfileId, nothing is written and no row is
        // inserted.
        AppConfigTable.getDatabase().update("AppConfigs", contentValues, whereClause, new String[]{String.valueOf(userId)});
        return o.a;
    }
}
