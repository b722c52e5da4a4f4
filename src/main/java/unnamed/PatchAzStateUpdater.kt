/*
 * Updates the patch az state for a time zone. Without alternate storage, it resolves the zone and
 * stores PATCH_SEPARATOR for tZoneId. Otherwise, it sets the DAO filter on the repository
 * dispatcher and overwrites every stored patch_az slot.
 */
package unnamed

import app.location3.AppSettings

import kotlinx.coroutines.withContext

suspend fun MediaImportViewModel.updatePatchAzState(tZoneId: Int, mTimeZone: Int) {

    if (!useAlternateStorage) {
        repository.repository.resolve(tZoneId, mTimeZone)
        repository.preferences.setPatchAz(tZoneId, AppSettings.PATCH_SEPARATOR)
        return
    }

    withContext(repository.repository.dispatcher) {
        dao.SetFilterAction(activeFilterType = mTimeZone)
    }

    val patch = AppSettings.PATCH_SEPARATOR
    val preferences = repository.preferences
    val state = preferences.getPatchAzArray()

    // Every stored slot is reset to the same value, comma separated
    val builder = StringBuilder()
    // A three-slot array appends the separator and a comma twice, then the separator once more,
    // giving three values. An empty array still gets one value.
    for (i in 0 until state.size - 1) {
        builder.append(patch).append(",")
    }

    val result = builder.append(patch).toString()
    preferences.putStringPref("patch_az", result)
}
