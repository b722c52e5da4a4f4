/*
 * Reads one prayer's current azan settings by taking the first value the store's flow emits.
 */
package app.dnd

import app.azan3.AzanPrayer
import app.settings.model.AzanSettings
import kotlinx.coroutines.flow.first

suspend fun DndManager.readPrefFlowSuspend(prayer: AzanPrayer): AzanSettings? =
    prefsStore.observeAzan(prayer).first()
