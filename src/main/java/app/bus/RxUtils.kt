package app.bus

import app.data.TaggedValue
import app.model3.StateHolder
import app.multi.EventChannel

/**
 * The main screen's two event buses, the app's EventChannel under the name the calendar screen
 * calls: one carries tagged updates ("dayClick", "updateCard", "updateGetAds", ...) between the
 * calendar views and cards (the cards listen on EventChannel.getDefault()), the other the results
 * of permission requests (CheckPermissionsActivity posts them on EventChannel.getSecondary()).
 * A subscriber sees only the events posted after it subscribed.
 */
object RxUtils {
    @JvmStatic
    fun getInstance(): EventChannel<TaggedValue> = EventChannel.getDefault()

    @JvmStatic
    fun getPermissionInstance(): EventChannel<StateHolder> = EventChannel.getSecondary()
}
