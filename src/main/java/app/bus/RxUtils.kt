package app.bus

import app.data.TaggedValue
import app.model3.StateHolder
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The main screen's two event buses: one carries tagged updates ("dayClick", "updateCard",
 * "updateGetAds", ...) between the calendar views and cards, the other the results of permission
 * requests. A subscriber sees only the events posted after it subscribed.
 */
object RxUtils {
    private val events = Bus<TaggedValue>()
    private val permissionEvents = Bus<StateHolder>()

    @JvmStatic
    fun getInstance(): Bus<TaggedValue> = events

    @JvmStatic
    fun getPermissionInstance(): Bus<StateHolder> = permissionEvents

    class Bus<T : Any> {
        private val subject: Subject<T> = PublishSubject.create<T>().toSerialized()

        fun post(event: T) {
            subject.onNext(event)
        }

        fun subscribe(consumer: Consumer<T>): Disposable = subject.subscribe(consumer)
    }
}
