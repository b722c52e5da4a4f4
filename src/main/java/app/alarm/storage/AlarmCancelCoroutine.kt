/*
 * Suspends until the store's azan flow for the given prayer emits once, then returns that first
 * value.
 */
package app.alarm.storage

import app.azan3.AzanPrayer
import kotlinx.coroutines.flow.first

suspend fun cancelAlarmCoroutine(store: AlarmStore, cancelType: AzanPrayer) =
    store.gsonStore.observeAzan(cancelType).first()
