/*
 * Initializes the preferences held by the unauthorized profile view model.
 */
package unnamed

import com.prilavel.account.ui.unauthorizedprofile.UnauthorizedProfileViewModel

class UnauthorizedProfileCoroutine(private val viewModel: UnauthorizedProfileViewModel)
{
    suspend fun initializePreferences()
    {
        viewModel.preferences.initialize()
    }
}
