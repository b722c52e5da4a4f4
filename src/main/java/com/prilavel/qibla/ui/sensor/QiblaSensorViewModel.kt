/*
 * Computes the qibla angle from coordinates held by the repository and publishes it as qiblaAngle
 * for the sensor screen.
 */
package com.prilavel.qibla.ui.sensor

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import app.telvano.QiblaLocationProvider
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

class QiblaSensorViewModel(
    application: Application,
    private val _repository: QiblaLocationProvider,
) : BaseViewModel(application) {
    private val _qiblaAngle: MutableLiveData<Double> = MutableLiveData()
    val qiblaAngle: LiveData<Double> get() = _qiblaAngle

    fun calculateQiblaAngle() {
        // alarmListener supplies the longitude and repeatListener the latitude, and both are read
        // once per call.
        val longitude = _repository.alarmListener.value.toDouble()
        val latitude = _repository.repeatListener.value.toDouble()
        val result = calculate(
            longitude,
            latitude,
            21.4225,
            39.8262,
        )
        _qiblaAngle.value = result
    }

    /**
     * Returns degrees in [-180, 180] from atan2. For example, with longDiff 0 and mLatitude 0, y
     * is 0 and x is tan(21.4225°) > 0, which gives 0.
     */
    private fun calculate(mLongitude: Double, mLatitude: Double, kaabaLatitude: Double, kaabaLongitude: Double): Double {
        val longDiff = Math.toRadians(mLongitude) - Math.toRadians(kaabaLongitude)
        val y = sin(longDiff)
        val x = cos(Math.toRadians(mLatitude)) * tan(Math.toRadians(kaabaLatitude)) -
                sin(Math.toRadians(mLatitude)) * cos(longDiff)
        return Math.toDegrees(atan2(y, x))
    }
}
