/*
 * Chooses the tab the qibla screen opens on and publishes it with the tab titles as
 * QiblaFinderTypeUiState. The tab comes from the launch URI's "tab" parameter, whose aliases
 * "googleMap" and "sensor" map to tab numbers. A missing URI or a parse failure falls back to the
 * map tab. Once chosen, currentTab is reused instead of parsing again. compassSensor must be
 * assigned before the first state is built, because the support check reads it.
 */
package com.prilavel.qibla.ui.activity

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.base.util.manageuri.UriQueryParser
import com.prilavel.qibla.ui.activity.QiblaFinderActivity.Companion.QIBLA_MAP
import com.prilavel.qibla.ui.activity.QiblaFinderActivity.Companion.QIBLA_SENSOR
import delegate.lazyUnSync
import app.sensor.SensorDetector

class QiblaFinderViewModel(application: Application) :
    BaseViewModel(application) {
    lateinit var compassSensor: SensorDetector
    private val _selectQiblaFinderTypeUiState = MutableLiveData<QiblaFinderTypeUiState>()
    val selectQiblaFinderTypeUiState: LiveData<QiblaFinderTypeUiState>
        get() = _selectQiblaFinderTypeUiState

    private var currentTab = -1

    private val parameterWithoutEqual: HashMap<String, String> by lazyUnSync {
        hashMapOf<String, String>().apply {
            put("googleMap", QIBLA_MAP.toString())
            put("sensor", QIBLA_SENSOR.toString())
        }
    }

    /**
     * Checked once, on first access, and reused afterwards.
     */
    private val isCompassSensorSupported: Boolean by lazyUnSync { compassSensor.isSensorSupported() }

    fun createUiStateWithBundle(uri:Uri?) {
        // -1 means no tab has been chosen yet. setCurrentTab, called from the activity's
        // onDestroy, replaces it so a rebuilt screen keeps its tab.
        if (currentTab == -1) {
            currentTab = if (uri != null) {
                val parser = UriQueryParser(uri)
                try {
                    parser.key = QiblaFinderActivity.TAB
                    parser.defaultValue = QIBLA_MAP.toString()
                    parser.aliases = parameterWithoutEqual
                    parser.useAliases = true
                    parser.resolve().toInt()
                }catch (e: Exception) {
                    e.printStackTrace()
                    QIBLA_MAP
                }
            } else {
                QIBLA_MAP
            }
        }
        makeUiState(currentTab)
    }
    private fun makeUiState(currentTab: Int) {
        val titles = mutableListOf<String>()
        if (isCompassSensorSupported) {
            titles.add(getString(R.string.auto_nap))
        }else{
            // Without a compass, the shared QIBLA_MAP becomes 0 and the state always uses it,
            // because the map is then the only page.
            QIBLA_MAP = QIBLA_SENSOR
        }
        titles.add(getString(R.string.google_nap))
        _selectQiblaFinderTypeUiState.value =
            QiblaFinderTypeUiState(
                titles = titles,
                currentTab = if (isCompassSensorSupported) currentTab else QIBLA_MAP,
                isCompassSensorSupported = isCompassSensorSupported,
            )
    }
    /**
     * This only stores the tab. The next createUiStateWithBundle call publishes it.
     */
    fun setCurrentTab(currentTab:Int){
        this.currentTab = currentTab
    }

}
