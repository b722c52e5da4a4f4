package app.auth.preferences

import android.content.Context
import app.auth.checkWrongUserCoroutine
import app.location3.AppSettings
import app.network3.ApiResult
import app.network3.safeApiCall
import kotlin.jvm.internal.Ref
import preferences.flags.FlagStore
import preferences.flags.ReadFirstFlag
import preferences.flags.ReadThirdFlag
import preferences.flags.SaveFirstFlag
import preferences.flags.SaveSecondFlag
import retrofit2.Response

/**
 * The sign-in flags (stored in [store] under PreferenceKeys) and the wrong-user check:
 * - the verification in process is "shouldCallTokenVerification" (true until cleared),
 * - the overwrite of local data after a login is "isForceBackupEnabled": set when the server asks
 *   for a backup, read by the status check to run the backup, cleared once the backup is uploaded.
 */
class AuthPreferences(
    val context: Context,
    val store: FlagStore,
    val settings: AppSettings,
) {

    suspend fun isAuthenticationVerificationInProcess(): Boolean {
        val result = Ref.BooleanRef()
        ReadFirstFlag(result, store)()
        return result.element
    }

    suspend fun setIsAuthenticationVerificationInProcess(value: Boolean) {
        SaveSecondFlag(store, value)()
    }

    suspend fun getIsApiUploadingAuthenticationChecked(): Boolean {
        val result = Ref.BooleanRef()
        ReadThirdFlag(result, store)()
        return result.element
    }

    suspend fun setIsOverwriteLocalDataAfterLoginDone(value: Boolean) {
        SaveFirstFlag(store, value)()
    }

    /**
     * The backup asked for after the login is uploaded: the forced backup is done.
     */
    suspend fun startSync() {
        SaveFirstFlag(store, false)()
    }

    /**
     * Posts the phone number to the verification service: SuccessResult with the
     * AuthenticationVerificationResponseModel, or ErrorResult with the response code.
     */
    suspend fun checkWrongUser(phoneNumber: String): ApiResult =
        safeApiCall { checkWrongUserCoroutine(phoneNumber) as Response<*> }
}
