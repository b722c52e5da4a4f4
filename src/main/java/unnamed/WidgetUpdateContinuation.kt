/*
 * For each prayer, builds alarm settings from the stored volume array and minute adjustments and
 * applies them on the alarm store's dispatcher, one prayer after another. Any exception ends the
 * loop and is only printed.
 */
package unnamed

import app.location3.AppSettings

class WidgetUpdateContinuation(
    private val scope: AzanScope
) {
    suspend operator fun invoke() {
        try {
            val userPref = scope.preferences.value
            val reArray = userPref.getReVolume()
            // When the key is missing, the default string gives eight entries, each -5.
            val adjustmentMinuteArray = AppSettings.parseIntCsv(
                scope.preferences.value.sharedPreferences.getString("re_value", "-5,-5,-5,-5,-5,-5,-5,-5")
            )

            val prayIdList = Pray.entries

            for (pray in prayIdList) {
                val w: Int = pray.index
                // Both arrays are indexed by pray.index, so each must hold an entry for every
                // prayer index.
                val reVal = reArray[w]

                // For example, a reVal of 1 gives enabled with reVal2 0, a reVal of 3 gives
                // disabled with reVal2 2, and a reVal of 0 gives disabled with 0.
                val reEnable = reVal == 1

                val reVal2 = if (reVal > 1)
                    reVal - 1
                else
                    0

                val adjustmentMinute = adjustmentMinuteArray[w]

                val alpha = AlarmSettings(reVal2, reEnable, adjustmentMinute)

                val store = scope.alarmStore
                CoroutineUtils.withContext(store.dispatcher, ScopedCoroutine(pray, store, alpha, null))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
