package app.countdown.widget

import android.app.NotificationManager
import android.content.Context
import app.countdown.CountDownTimerModel

/**
 * The counter's notification switch: show posts the counter's notification through the notifier,
 * cancel takes it down again (the notifier posts counter id + 1500).
 */
class WidgetConfig(val context: Context, val notifier: CountdownNotifier) {

    fun show(model: CountDownTimerModel) {
        notifier.show(model)
    }

    fun cancel(model: CountDownTimerModel) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(model.id + 1500)
    }
}
