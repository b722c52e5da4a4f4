package lorsano

import android.content.Context
import android.hardware.SensorManager
import app.brimenia.LorsaNoServiceConnection
import app.data.TaggedValue
import app.progress.SyncStatus
import com.prilavel.lorsano.service.StepCounterService
import com.prilavel.lorsano.ui.activity.LorsaNoActivity
import io.reactivex.functions.Consumer

/**
 * The step counter service's two listeners: each step its detector sees, and the play/pause tap on
 * its notification, which LorsaNoNotificationClickActivity posts on the event channel as
 * TaggedValue(status, "changePlayStateFromNotification", "LorsaNo"); the status is the one the
 * notification showed, so IN_PROGRESS pauses the counting and STOPPED resumes it.
 */
class StepCounterCallback(val service: StepCounterService) : MeasurementInfo, Consumer<TaggedValue> {

    override fun onStep() {
        service.onStep()
    }

    override fun accept(event: TaggedValue) {
        if (!event.label.equals("LorsaNo", ignoreCase = true)) return
        service.updatePassedCount()
        val sensorManager = service.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val newState = if (event.value == SyncStatus.IN_PROGRESS) {
            sensorManager.unregisterListener(service)
            SyncStatus.STOPPED
        } else {
            sensorManager.registerListener(service, service.sensor, SensorManager.SENSOR_DELAY_UI)
            SyncStatus.IN_PROGRESS
        }
        service.stateManager.setStepCounterState(newState)
        if (event.key == "changePlayStateFromNotification") {
            val connection = service.activityNavigator?.target as? LorsaNoServiceConnection
            connection?.let { LorsaNoActivity.getViewModel(it.activity).updatePlayState() }
        }
        service.notificationHelper.updatePlayState(newState)
        service.notificationHelper.show()
    }
}
