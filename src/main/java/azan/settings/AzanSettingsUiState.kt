/*
 * Holds the azan settings screen state as read-only properties: the settings, current Moazzen,
 * status list and flags.
 */
package azan.settings

import app.settings.model.AzanSettings
import app.settings.model.Moazzen
import com.prilavel.base.ui.structure.mvvm.ConsumableValue

/**
 * As a data class, copy() yields an altered state, and equality compares all seven properties.
 */
data class AzanSettingsUiState(
    val azansStatue: List<*>,
    val azanSettings: AzanSettings,
    val currentMoazzen: Moazzen?,
    val playAudio: ConsumableValue<Boolean>,
    val publicAzanSettingsEnabled: Boolean,
    val isDndSnackBarActive: ConsumableValue<Boolean>?,
    val isActivationChangeSaved: Boolean,
)
