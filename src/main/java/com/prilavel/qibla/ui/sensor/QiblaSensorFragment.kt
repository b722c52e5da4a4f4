/*
 * Shows a live compass turned toward the qibla angle and rates how reliable the magnetic reading
 * is. setupView sets up the calibration GIFs and the dismissible help panel, installs the sensor
 * callback, shows the stored city, then asks the view model for the angle and observes it. Sensor
 * listeners are registered in onResume and removed in onPause and at the end of initCompassSensor.
 * Each reading updates the compass bearing, the strength progress bar and the accuracy title.
 */
package com.prilavel.qibla.ui.sensor

import android.hardware.SensorManager
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentQiblaSensorBinding
import app.ui.coroutines.gone
import app.ui.coroutines.showShortToast
import app.ui.coroutines.visible
import app.sensor.SensorDetector
import app.sensor.SensorStatus
import app.location3.AppSettings
import javax.inject.Inject

class QiblaSensorFragment : Hilt_QiblaSensorFragment<FragmentQiblaSensorBinding>() {
    @Inject
    lateinit var compassSensor: SensorDetector

    @Inject
    lateinit var preferences: AppSettings

    private val viewModel by viewModels<QiblaSensorViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_qibla_sensor

    override fun getBindView(): FragmentQiblaSensorBinding {
        _binding = FragmentQiblaSensorBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * The binding getter throws if it is read before getBindView has set this field.
     */
    private var _binding: FragmentQiblaSensorBinding? = null
    val binding: FragmentQiblaSensorBinding
        get() = _binding!!

    override fun setupView() {
        initGifHints()
        initCompassSensor()
        setCityName()
        // Asking for the angle before observing it works, because LiveData gives a new observer
        // its latest value.
        viewModel.calculateQiblaAngle()
        observeQiblaAngle()
    }

    private fun initGifHints() {
        binding.ivCalibrationMovementHint.run {
            Glide.with(this)
                .asGif()
                .load(R.drawable.ic_calibration_movement)
                .override(800, 800)
                .into(this)
        }
        binding.ivCalibrationDirectionHint.run {
            Glide.with(this)
                .asGif()
                .load(R.drawable.ic_calibration_direction)
                .override(800, 800)
                .into(this)
        }
        binding.layoutHelp.tvNotificationPermissionDescription.text =
            getString(R.string.qibla_compass_hint)
        binding.layoutHelp.fiClose.visible()
        // Closing the help panel slides the compass group up by the panel's height over 500 ms,
        // then sets a fade-out animation on the panel and hides it.
        binding.layoutHelp.fiClose.setOnClickListener {
            val layoutHelpBinding = binding.layoutHelp.root
            binding.clQiblaCompassGroup.animate()
                .translationYBy(-binding.layoutHelp.root.height.toFloat())
                .setDuration(COMPASS_VIEW_SLIDE_UP_ANIMATION_DURATION)
            layoutHelpBinding.animation =
                AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_fade_out)
            layoutHelpBinding.gone()
        }
    }

    private fun initCompassSensor() {
        // The callback is set before any registration, so the first reading already has a handler.
        compassSensor.sensorListener = { azimuth: Float, magneticStrength: Float ->
            updateCompassView(azimuth)
            updateMagneticSensProgressbar(magneticStrength)
            setSensLevelTitle(magneticStrength)
        }

        when (compassSensor.checkSensorSupport()) {
            SensorStatus.FAILED -> {
                requireContext().showShortToast(getString(R.string.compass_sensor_not_exist))
            }

            else -> {}
        }

        // Clears any leftover registration; onResume registers the listeners again.
        unregisterListeners()
    }

    fun registerListeners() {
        // If sensorManager is null, the safe calls skip registration and no readings arrive.
        compassSensor.sensorManager?.registerListener(compassSensor.sensorEventListener, compassSensor.magneticField, SensorManager.SENSOR_DELAY_FASTEST)
        compassSensor.sensorManager?.registerListener(compassSensor.sensorEventListener, compassSensor.accelerometer, SensorManager.SENSOR_DELAY_FASTEST)
    }

    private fun unregisterListeners() {
        compassSensor.sensorManager?.unregisterListener(compassSensor.sensorEventListener, compassSensor.magneticField)
        compassSensor.sensorManager?.unregisterListener(compassSensor.sensorEventListener, compassSensor.accelerometer)
    }

    private fun setCityName() {
        binding.tvQiblaCompassCityName.text = preferences.getCity()
    }

    private fun observeQiblaAngle() {
        viewModel.qiblaAngle.observe(viewLifecycleOwner) { angle ->
            binding.compassView.setTelvanoDirection(angle)
        }
    }

    override fun onResume() {
        super.onResume()
        registerListeners()
    }

    override fun onPause() {
        super.onPause()
        unregisterListeners()
    }

    fun updateCompassView(degree: Float) {
        binding.compassView.run {
            setBearing(degree)
            invalidate()
        }
    }

    fun updateMagneticSensProgressbar(sensityLevel: Float) {
        // Turns field strength into a percentage: 0 gives 100, 50 gives 75 and 200 gives 0. Any
        // value of 196 or more falls below the minimum and is raised to 2.
        var newSensProgress =
            ((MAX_MAGNETIC_FIELD_STRENGTH - sensityLevel) / MAX_MAGNETIC_FIELD_STRENGTH * 100).toInt()

        // At 70 or below the bar is green, above 70 it is gold; setSensLevelTitle uses the same
        // threshold, so the colour and the text agree.
        val sensColor = if (sensityLevel <= 70) {
            ContextCompat.getColor(requireContext(), R.color.colorGreen)
        } else {
            ContextCompat.getColor(requireContext(), R.color.special_gold_90)
        }
        binding.progressSensorSens.apply {
            setIndicatorColor(sensColor)

            if (newSensProgress < MIN_MAGNETIC_FIELD_ACCURACY_PERCENTAGE) {
                newSensProgress = MIN_MAGNETIC_FIELD_ACCURACY_PERCENTAGE
            }
            progress = newSensProgress
        }
    }

    fun setSensLevelTitle(sensityLevel: Float) {
        val sensTitle = if (sensityLevel <= 70) {
            getString(R.string.qibla_100_percent)
        } else {
            getString(R.string.qibla_not_accurate)
        }
        binding.tvSensorSens.text =
            getString(R.string.bestScore3, sensTitle)
    }

    companion object {
        private const val MAX_MAGNETIC_FIELD_STRENGTH = 200f
        private const val MIN_MAGNETIC_FIELD_ACCURACY_PERCENTAGE = 2
        private const val COMPASS_VIEW_SLIDE_UP_ANIMATION_DURATION = 500L
    }
}
