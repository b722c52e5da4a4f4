package app.card2

import android.content.Context
import app.card.sort.CardExistenceChecker
import app.card.sort.CardPositionMover
import app.card.sort.CardSortOrder
import app.location3.AppSettings
import app.typed.CardDatabase
import com.prilavel.card.remote.model.CardServerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.ArrayList

/**
 * The home cards' manager built from a Context (the Context role of the merged
 * app.azan.sync.RecurrenceExpander, moved here unchanged): it seeds the built-in offline cards
 * under profile "0" and saves a card once, moving it to the given order.
 */
class CardManager(val context: Context) {
    val cards = ArrayList<CardServerModel>()
    val defaultId: String = "0"
    val settings: AppSettings = AppSettings.getInstance(context)
    val cardTable: CardDatabase by lazy { CardModuleProvider(this, 0)() as CardDatabase }
    val cardExistence: CardExistenceChecker by lazy { CardModuleProvider(this, 2)() as CardExistenceChecker }
    val cardPositionMover: CardPositionMover by lazy { CardModuleProvider(this, 1)() as CardPositionMover }
    val mutex: Mutex by lazy { CardCacheProvider() }

    fun saveCard(model: CardServerModel, profileId: String, order: CardSortOrder?) {
        // The work is fire-and-forget: this returns before the save finishes, and the scope is not
        // kept, so nothing cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            CardSaveContinuation(this@CardManager, model, profileId, order)()
        }
    }

    fun createLorsaNoCard(): CardServerModel {
        val model = CardServerModel()
        model.setType("offline")
        model.setStyle("small")
        model.setName(OFFLINE_CARD_GIFT_STEP_CODE)
        model.setTitle(context.getString(2131953038))
        model.setIcon("ic_walking_inprogress")
        model.setLink("badesaba://lorsaNo")
        model.setTourTitle("")
        model.setTourDescription("")
        model.setTourColor("")
        model.setNeedToken(false)
        model.setIncludeLocales(ArrayList())
        model.setExcludeLocales(ArrayList())
        // The profile id, which is "0" for the seeded cards.
        model.code = defaultId
        return model
    }

    fun createMyTodayCard(): CardServerModel {
        val model = CardServerModel()
        model.setType("offline")
        model.setStyle("small")
        model.setName(OFFLINE_CARD_MYTODAY_CODE)
        model.setTitle(context.getString(2131953457))
        model.setIcon("ic_my_today")
        model.setLink("badesaba://mytoday")
        model.setTourTitle("")
        model.setTourDescription("")
        model.setTourColor("")
        val enabled: Boolean = true
        model.setForceOrder(enabled)
        model.setIncludeLocales(ArrayList())
        model.setExcludeLocales(ArrayList())
        model.code = defaultId
        model.setIsInMainPage(enabled)
        return model
    }

    fun createNoteCard(): CardServerModel {
        return CardServerModel("offline", "small", OFFLINE_CARD_NOTE_CODE, context.getString(2131953541),
            "badesaba://showremind?tab=note_list", "ic_note", "", "", "", ArrayList(), ArrayList(),
            defaultId)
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
