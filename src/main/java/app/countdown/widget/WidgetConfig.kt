package app.countdown.widget

import android.content.Context

/**
 * Only carries a context and a notifier, with no behaviour of its own.
 */
class WidgetConfig(val context: Context, val notifier: CountdownNotifier) {

}
