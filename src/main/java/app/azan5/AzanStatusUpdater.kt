/*
 * Turns one prayer's on/off option into a write on the view model's repository, then asks the view
 * model for azan status again. The option's subtype picks the index passed to v0 with its enabled
 * flag.
 */
package app.azan5

import app.settings.model.FlagOption
import app.settings.model.AsrFlagOption
import app.settings.model.EshaFlagOption
import app.settings.model.MaghrebFlagOption
import app.settings.model.SobhFlagOption
import app.settings.model.ZohrFlagOption
import com.google.firebase.messaging.u_2
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsViewModel

class AzanStatusUpdater(
    private val viewModel: PrayTimeQuickSettingsViewModel,
    private val event: FlagOption
) {

    fun update() {
        // each option writes its flag into its own azan status index
        when (event) {
            is SobhFlagOption -> {
                // The cast throws if the repository is not a u_2.
                with(viewModel.repository as u_2) {
                    x().v0(0, event.enabled)
                }
            }

            is ZohrFlagOption -> {
                with(viewModel.repository as u_2) {
                    x().v0(1, event.enabled)
                }
            }

            is AsrFlagOption -> {
                with(viewModel.repository as u_2) {
                    x().v0(2, event.enabled)
                }
            }

            is MaghrebFlagOption -> {
                // None of these options passes index 3.
                with(viewModel.repository as u_2) {
                    x().v0(4, event.enabled)
                }
            }

            is EshaFlagOption -> {
                with(viewModel.repository as u_2) {
                    x().v0(5, event.enabled)
                }
            }
        }

        // Runs for any FlagOption, matched or not, since the when has no else.
        viewModel.getAzanStatus()
    }
}
