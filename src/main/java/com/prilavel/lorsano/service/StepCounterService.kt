/*
 * Counts steps in a foreground service by feeding accelerometer events to a Measurement peak
 * detector, whose info is a StepCounterCallback wrapping this service. onStartCommand loads the
 * unfinished LorsaNoModel from the repository, resumes stepCount from its passedCount and sets its
 * totalCount as the goal. onStep advances the count, saves it periodically and refreshes the
 * notification and the optional activity link, and on reaching the goal it tears down the sensor,
 * subscription and foreground state. The repository holds the shared state: running status, passed
 * count and active step number. Injection is done by hand in onCreate through the generated
 * component.
 */
package com.prilavel.lorsano.service

import android.app.Service
import android.content.Intent
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.IBinder
import com.prilavel.lorsano.data.model.LorsaNoModel
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.brimenia.StepCounterActivityLink
import lorsano.StepCounterBinder
import lorsano.StepCounterCallback
import lorsano.StepCounterServiceInjector
import javax.inject.Inject
import io.reactivex.disposables.Disposable
import app.measurement.Measurement
import app.progress.LorsaNoImageRenderer
import app.progress.LorsaNoNotifier
import app.progress.SyncStatus
import app.lorsano.LorsaNoRepository
import app.multi.EventChannel
import steplog.StepCounterLogSender

open class StepCounterService : Service(),
    SensorEventListener, GeneratedComponentManager<Any> {
    val binder: StepCounterBinder = StepCounterBinder(this)

    var stepCount = 0
    /**
     * onStep compares with ==, so completion fires only on the single step where stepCount reaches
     * this value.
     */
    private var targetStepCount = 0
    private lateinit var sensorManager: SensorManager
    var sensor: Sensor? = null

    @Inject
    lateinit var stateManager: LorsaNoRepository

    @Inject
    lateinit var widgetHelper: LorsaNoImageRenderer

    @Inject
    lateinit var notificationHelper: LorsaNoNotifier

    @Inject
    lateinit var logSender: StepCounterLogSender
    private var disposable: Disposable? = null
    var lorsaNoModel: LorsaNoModel? = null

    private var stepDetector: Measurement? = null
    var activityNavigator: StepCounterActivityLink? = null

    /**
     * Volatile together with componentManagerLock lets the double-checked creation in
     * generatedComponent build only one ServiceComponentManager even under concurrent calls.
     */
    @Volatile
    private var componentManager: ServiceComponentManager? = null
    private val componentManagerLock = Any()
    private var isInitialized = false

    /**
     * Return singleton generated service component
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        notificationHelper.updateDateImages()
        notificationHelper.updateLorsaNoProgress()
        notificationHelper.show()
    }

    override fun onCreate() {
        // Injection runs before super.onCreate() so that the @Inject fields are set before any
        // later callback uses them. isInitialized prevents a repeat onCreate on the same instance
        // from injecting twice.
        if (!isInitialized) {
            isInitialized = true
            val component = generatedComponent() as StepCounterServiceInjector
            component.inject(this)
        }
        super.onCreate()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        // stepDetector stays null until onStartCommand creates it, and the listener is registered
        // before that, so readings that arrive earlier are dropped by the safe call.
        if (event.sensor.type != Sensor.TYPE_ACCELEROMETER) {
            return
        }
        stepDetector?.detectPeak(event)
    }

    fun onStep() {
        stepCount++
        if (targetStepCount == stepCount) { //done
            // Completion stops foreground and sensor input first, writes the final count, then
            // publishes the finished state. After stopSelf(), once the service is destroyed,
            // onDestroy repeats the STOPPED state, the count write and the reset.
            stopForeground(true)
            sensorManager.unregisterListener(this)
            updatePassedCount()
            widgetHelper.completeStepCounter(
                lorsaNoModel!!.id,
                lorsaNoModel!!.totalCount,
                lorsaNoModel!!.receiverName
            )
            stateManager.setStepCounterState(SyncStatus.STOPPED)

            activityNavigator?.let {
                it.updateStepState(
                    lorsaNoModel!!.id
                )
            }
            stateManager.setActiveStepNumberInStepCounterResult(INITIAL_VALUE)

            disposable?.dispose()

            stopSelf()


            try {
                // A null config or flag counts as false; any exception is printed and swallowed so
                // it does not propagate out of onStep.
                if (stateManager.preferences.getStepCounterSendLogConfig()?.sendConfig?.finishSteps == true) {
                    // Send LOG
                    logSender.sendLogs()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // For example, resuming at passedCount 35 writes the count at steps 40, 60 and 80.
            // Counts between those writes are still saved on completion and in onDestroy.
            if (stepCount % 20 == 0) {
                // Persist the passed count every 20 steps
                updatePassedCount()
            }
            //Tedade qadam ha dar notification update mishe
            updateNotification()
        }
    }


    private fun updateNotification() {
        notificationHelper.updateStepCount(stepCount)
        notificationHelper.show()
        activityNavigator?.let {
            val stepCount = this.stepCount
            it.updateStepCounter(stepCount)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The state is set to IN_PROGRESS and the sensor registered before the model is checked.
        // With no unfinished model the service stops without restarting, and its onDestroy sets
        // STOPPED again.
        stateManager.setStepCounterState(SyncStatus.IN_PROGRESS)

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)

        lorsaNoModel = stateManager.getUnfinishedLorsaNo()
        lorsaNoModel?.let {
            // For example, totalCount 1000 and passedCount 400 continue counting from 400 and
            // complete on step 1000.
            targetStepCount = it.totalCount
            stepCount = it.passedCount
        } ?: run {
            stopSelf()
            return START_NOT_STICKY
        }

        stepDetector = Measurement()
        stepDetector?.info = StepCounterCallback(this)
        lorsaNoModel?.let { notificationHelper.updateInfo(it) }
        val notification = notificationHelper.createForegroundNotification(SyncStatus.IN_PROGRESS)
        startForeground(1014, notification)
        // Disposing the previous subscription first keeps repeated start commands from stacking
        // EventChannel subscriptions.
        disposable?.dispose()
        disposable = EventChannel.getDefault().subscribe(StepCounterCallback(this))
        return START_STICKY
    }

    fun updatePassedCount() {
        // This does nothing until onStartCommand has loaded a model.
        lorsaNoModel?.let {

            stateManager.updatePassedCount(stepCount,it.id)
        }
    }

    override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // sensorManager is lateinit and assigned only in onStartCommand, so a service destroyed
        // before any start command skips unregistering.
        if (::sensorManager.isInitialized) {
            sensorManager.unregisterListener(this)
        }
        stateManager.setStepCounterState(SyncStatus.STOPPED)
        updatePassedCount()
        stateManager.setActiveStepNumberInStepCounterResult(INITIAL_VALUE)
        disposable?.dispose()
        stopForeground(true)
        stopSelf()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
