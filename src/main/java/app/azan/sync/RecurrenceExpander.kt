package app.azan.sync


import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.card2.CardCacheProvider
import app.card2.CardSaveContinuation
import app.layout2.LazyFactory
import app.function.NoArgFunction
import app.database3.MultiEntityDeleteOrUpdateAdapter
import app.database3.MultiEntityInsertAdapter
import app.database3.QueryStatement
import app.location3.AppSettings
import com.prilavel.card.remote.model.CardServerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class RecurrenceExpander : CardRepository {
    // Each constructor keeps its own state in these shared fields.
    val rule: Any
    val eventStartTime: Any
    val eventEndTime: Any
    var startBound: Any
    val referenceTime: Any
    val cursor: Any
    var rangeStart: Any
    var rangeEnd: Any

    constructor(mContext: Context) {
        rule = mContext
        eventStartTime = ArrayList<Any>()
        eventEndTime = "0"
        startBound = AppSettings.getInstance(mContext)
        referenceTime = lazy(LazyFactory(this, 0))
        cursor = lazy(LazyFactory(this, 2))
        rangeStart = lazy(LazyFactory(this, 1))
        rangeEnd = lazy(NoArgFunction.INSTANCE)
    }

    constructor(database: RoomDatabase) {
        rule = database
        eventStartTime = MultiEntityInsertAdapter(database, 1)
        MultiEntityDeleteOrUpdateAdapter(database, 3)
        eventEndTime = MultiEntityDeleteOrUpdateAdapter(database, 4)
        startBound = QueryStatement(database, 3)
        referenceTime = QueryStatement(database, 4)
        cursor = QueryStatement(database, 5)
        rangeStart = QueryStatement(database, 6)
        rangeEnd = QueryStatement(database, 7)
        EntityUpsertionAdapter(MultiEntityInsertAdapter(database, 2), MultiEntityDeleteOrUpdateAdapter(database, 2))
    }

    override fun saveCard(model: CardServerModel?, profileId: String, listener: CardSaveContinuation?) {
        // The work is fire-and-forget: this returns before the save finishes, and the scope is not
        // kept, so nothing cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            getCardCacheProvider().saveCard(model, profileId, listener)
        }
    }


    fun getCardCacheProvider(): CardCacheProvider {
        // This needs the Context constructor, which stored the provider lazily in referenceTime.
        return (referenceTime as Lazy<*>).value as CardCacheProvider
    }

    /**
     * A null phone number is bound as SQL NULL. Because `= NULL` never matches, such a call finds
     * no row.
     */
    suspend fun findContactByPhoneNumber(phoneNumber: String?): Any? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM event_contact WHERE phoneNumber = ? LIMIT 1", 1)
        if (phoneNumber == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, phoneNumber)
        }
        val signal: CancellationSignal = createCancellationSignal()
        val callable = EventContactCallable(this, query, 1)
        // The query runs outside a transaction. It can be cancelled through the signal when the
        // calling coroutine is cancelled.
        return CoroutinesRoom.execute(rule as RoomDatabase, false, signal, callable)
    }

    fun createLorsaNoCard(): CardServerModel {
        val model = CardServerModel()
        model.setType("offline")
        model.setSize("small")
        model.setCode(OFFLINE_CARD_GIFT_STEP_CODE)
        model.setTitle((rule as Context).getString(2131953038))
        model.setIcon("ic_walking_inprogress")
        model.setLink("exampleapp://lorsaNo")
        model.setDescription("")
        model.setBackgroundColor("")
        model.setTextColor("")
        model.setClosable(false)
        model.setItems(ArrayList())
        model.setActions(ArrayList())
        // eventEndTime holds the profile id string, which is "0" when built from a Context.
        model.profileId = eventEndTime as String
        return model
    }

    fun createMyTodayCard(): CardServerModel {
        val model = CardServerModel()
        model.setType("offline")
        model.setSize("small")
        model.setCode(OFFLINE_CARD_MYTODAY_CODE)
        model.setTitle((rule as Context).getString(2131953457))
        model.setIcon("ic_my_today")
        model.setLink("exampleapp://mytoday")
        model.setDescription("")
        model.setBackgroundColor("")
        model.setTextColor("")
        val enabled: Boolean = true
        model.setVisible(enabled)
        model.setItems(ArrayList())
        model.setActions(ArrayList())
        model.profileId = eventEndTime as String
        model.setEditable(enabled)
        return model
    }

    fun createNoteCard(): CardServerModel {
        return CardServerModel("offline", "small", OFFLINE_CARD_NOTE_CODE, (rule as Context).getString(2131953541),
            "exampleapp://showremind?tab=note_list", "ic_note", "", "", "", ArrayList(), ArrayList(),
            eventEndTime as String)
    }

    companion object {
        const val PLAYMODE_INTERNAL: String = "INTERNAL"
        const val OFFLINE_CARD_MYTODAY_CODE: String = "myTodayCard"
        const val OFFLINE_CARD_NOTE_CODE: String = "NoteCard"
        const val OFFLINE_CARD_GIFT_STEP_CODE: String = "LorsaNo"

        @JvmStatic
        val defaultTypes: ArrayList<String>
            get() {
                val result = ArrayList<String>()
                result.add(PLAYMODE_INTERNAL)
                return result
            }
    }
}
