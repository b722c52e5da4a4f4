/*
 * Refreshes the stored profiles from the account info answer and, for an expired account, shows a
 * warning dialog that leads back to the splash screen. loadProfileDetails starts
 * AccountInfoCoroutine on the IO dispatcher, and that coroutine calls the companion's loadProfile.
 * loadProfile syncs the profile list through profileUseCase first, then checks expiry through
 * preferences and switches to the main dispatcher to build the dialog. The profile shown by name
 * in the dialog is read once when the loader is built.
 */
package account

import android.app.Activity
import android.content.Context
import app.init.AppInitializer
import app.profile2.AccountInfoSender
import app.profile2.ProfileProvider
import app.profile2.ProfileSyncer
import com.prilavel.account.data.model.account.AccountInfoResponseModel
import com.prilavel.account.data.model.profile.ProfileModel
import dialog.PermissionResultListener
import dialog.WarningDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountLoader(
    context: Activity, profileProvider: ProfileProvider,
    val preferences: AccountChecker,
    val settingsStore: AccountInfoSender,
    val analytics: AppInitializer,
    val profileUseCase: ProfileSyncer,
    val dialogHelper: WarningDialog
) {
    val context: Context = context
    /**
     * Captured once at construction; a different profile returned by the provider later is not
     * seen by this loader.
     */
    val profile: ProfileModel? = profileProvider.getProfile()

    /** Sends the account info in the background; AccountInfoCoroutine refreshes the profiles from the answer. */
    fun loadProfileDetails() {
        CoroutineScope(Dispatchers.IO).launch { AccountInfoCoroutine(this@AccountLoader)() }
    }

    companion object {
        @JvmStatic
        suspend fun loadProfile(loader: AccountLoader, model: AccountInfoResponseModel?) {
            // A null answer or a null profile list syncs an empty list rather than skipping the
            // sync.
            val cards = model?.profilesList ?: emptyList()
            loader.profileUseCase.executeSuspending(cards)
            if (loader.preferences.isAccountExpired()) {
                // Dialog work is posted to the main dispatcher because loadProfile runs on the IO
                // dispatcher when started from loadProfileDetails.
                CoroutineScope(Dispatchers.Main).launch {
                    val profile = loader.profile
                    // Without a profile, an empty string is passed as the name argument.
                    val message = loader.context.getString(
                        2131952534,
                        if (profile != null) profile.name else ""
                    )
                    val builder = loader.dialogHelper.builder
                    builder.title = loader.context.getString(2131953127)
                    builder.message = message
                    builder.positiveText = loader.context.getString(2131952504)
                    // The button relaunches the splash on the main dispatcher (R8 had merged
                    // this listener into app.restore.CallbackDispatcher, kind 21).
                    builder.positiveListener = PermissionResultListener {
                        CoroutineScope(Dispatchers.Main).launch { SplashRedirectCoroutine(loader)() }
                    }
                    // The dialog cannot be dismissed, so it closes only through the positive
                    // button.
                    builder.cancelable = false
                    builder.show()
                }
            }
        }
    }
}
