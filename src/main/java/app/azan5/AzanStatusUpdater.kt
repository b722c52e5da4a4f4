package app.azan5

import app.settings.model.FlagOption
import app.settings.model.FlagOptionN
import app.settings.model.FlagOptionO
import app.settings.model.FlagOptionP
import app.settings.model.FlagOptionQ
import app.settings.model.FlagOptionR
import com.google.firebase.messaging.u_2
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsViewModel

/**
 * The cast to u_2 inside each branch throws ClassCastException if the view model's repository is
 * of another type.
 */
class AzanStatusUpdater(
    private val viewModel: PrayTimeQuickSettingsViewModel,
    private val event: FlagOption
) {

    /**
     * Option indexes are 0, 1, 2, 4 and 5; index 3 is never written here, and any other FlagOption
     * subtype writes nothing.
     */
    fun update() {
        // each option writes its flag into its own azan status index
        when (event) {
            is FlagOptionQ -> {
                with(viewModel.repository as u_2) {
                    x().v0(0, event.enabled)
                }
            }

            is FlagOptionR -> {
                with(viewModel.repository as u_2) {
                    x().v0(1, event.enabled)
                }
            }

            is FlagOptionN -> {
                with(viewModel.repository as u_2) {
                    x().v0(2, event.enabled)
                }
            }

            is FlagOptionP -> {
                with(viewModel.repository as u_2) {
                    x().v0(4, event.enabled)
                }
            }

            is FlagOptionO -> {
                with(viewModel.repository as u_2) {
                    x().v0(5, event.enabled)
                }
            }
        }

        // Runs after every branch, so the status is re-read even when no flag was written.
        viewModel.getAzanStatus()
    }
}
