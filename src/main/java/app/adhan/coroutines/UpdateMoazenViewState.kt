/*
 * Reloads moazenId from the azan profile at indexAzan, then writes the moazen name and the azan
 * duration into the current view's text fields.
 */
package app.adhan.coroutines

import android.widget.TextView
import com.prilavel.badesaba.R
import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment
import kotlinx.coroutines.flow.first

internal suspend fun CompleteSettingPrayTimeFragment.updateMoazenViewState() {
    val moazenView = currView.findViewById<TextView>(R.id.moazenNameId)
    moazenId = profileAzanSettingPreferences.profileFlow(indexAzan).first()
    moazenView.text = moazen.name
    val azanDuration = durationAzan
    currView.findViewById<TextView>(R.id.txtDuration).text = azanDuration
}
