/*
 * Builds and maintains the card area of a calendar screen: card rows are read from the local card
 * table for the current profile and locale, ordered by the theme's saved card order, paired into
 * rows and attached to a container view. Card taps, long presses and list updates arrive through
 * CardEventBus and are handled on the main thread. Changes are announced to other components by
 * posting TaggedValue events on EventChannel. init must run before the first rebuild, since it
 * looks up the container views that every rebuild uses, and a rebuild calls prepareListCard,
 * addCardView and updateCard in that order. The add, remove, sort and pin-shortcut actions share
 * one option callback, routed by the dialog type recorded when a dialog opens.
 */
package com.prilavel.card.managecard

import app.data.TaggedValue
import app.dialog3.DialogListFragment
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.calendar.occasioncard.DayCounterCard
import app.calendar.occasioncard.EventCard
import app.calendar.occasioncard.OccasionCardPresenter
import unnamed.OghatCard
import app.multi.EventChannel
import app.data.CardEventBus
import app.data.LabeledItem
import app.calendar.cards.ObledexCard
import app.calendar.cards.BrideNoCard
import app.calendar.cards.NearEventCardPresenter
import app.calendar.cards.NoteCard
import app.calendar.cards.RemindCardPresenter
import app.calendar.cards.ShiftWorkCard
import app.calendar.cards.ThemeCard
import app.calendar.cards.TodayCardPresenter
import app.calendar.cards.VideoGanjneCard
import app.calendar.cards.WeatherCard
import app.calendar.cards.WeeklyScheduleCard
import ui.card.EmptyCardModel
import ui.card.CardModel
import app.typed.CardDatabase
import unnamed.AnalyticsLogger
import unnamed.PendingIntentHelper
import com.prilavel.badesaba.R
import app.card3.SmallCard
import com.prilavel.card.remote.model.CardServerModel
import com.prilavel.setting.ui.activity.SettingActivity
import app.services.ConfigRepository
import dialog.PermissionResultListener
import dialog.DialogBuilder
import dialog.WarningDialog
import app.dialog.OptionDialog
import app.dialog.OptionListener
import io.reactivex.disposables.Disposable
import app.layout2.LazyFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import app.sunposition.CardConstants
import app.sunposition.CardUtils
import app.profile.ProfileStore
import app.profile2.ProviderFactory
import io.reactivex.schedulers.Schedulers
import app.location3.AppSettings
import unnamed.CardImageResolver
import app.config2.ThemeConfigProvider
import app.card.BillCard
import app.card.ButtonCard
import app.card.ChargeCard
import app.card.CharityCard
import app.card.ConvertDateCard
import app.card.DefaultCard
import app.card.LorsaNoCard
import app.card.AlnoLioCard
import app.card.KhatmQuranCard
import app.card.LiveVideoGanjineCard
import app.card.QiblaCard
import app.card.RakatShomarCard
import app.card.ServiceGanjineCard
import app.card.TvProgramGanjineCard
import app.card.ZkerShomarCard
import app.sort.SortDialog
import app.sort.SortDialogListener
import tour.TutorialHelper
import tutorial.CardTutorialListener
import tutorial.TutorialFinishListener
import tutorial.TutorialStarter
import app.download.UriManager
import app.filter.CheckUriModel
import java.lang.ref.WeakReference
import java.util.Collections

/**
 * As a lifecycle observer, ON_RESUME rebuilds the cards and ON_DESTROY ends the event
 * subscription. It is also the listener for the option, add-card and sort dialogs it opens.
 * currView must contain the card container, the reload views, the scroll view and the tutorial
 * start button looked up by id.
 */
class ManageCard(
    private val context: Context,
    private val currView: View
) : LifecycleObserver, OptionListener, SortDialogListener {

    /**
     * Records which dialog is open, DIALOG_TYPE_ADD or DIALOG_TYPE_OPTION, so the shared
     * selectOptionConfirmPressed callback can tell whether a position is an index into
     * nameCardArray or an option number.
     */
    private var currDialogType = 0
    private lateinit var baseReloadCards: View
    private lateinit var btnReloadCards: Button
    private lateinit var baseCardContainer: LinearLayout
    private var cardMapper: CardUtils? = null
    /**
     * The card the user long pressed, pressed more on, or asked to remove. The option, shortcut
     * and remove handlers read it after the dialog closes, so it must be set before
     * showOptionDialog or showConfirmRemoveDialog runs.
     */
    private lateinit var currCardLongPressed: CardModel
    /**
     * The CardEventBus subscription made in the constructor; disposeObserver ends it.
     */
    private var disposable: Disposable? = null
    /**
     * Settings store; startTourCard reads and rewrites its tap_tutorial_type value through it.
     */
    private var pref: AppSettings = AppSettings.getInstance(context)
    /**
     * The add-card dialog currently shown, if any. showAddDialog dismisses it before opening a new
     * one, so this class keeps at most one open.
     */
    private var showAddCardDialog: DialogListFragment? = null
    /**
     * Rows built by the last prepareListCard. Each entry is either a big card or a row holding up
     * to two small card infos in items. Reading it before the first rebuild throws, because it is
     * lateinit.
     */
    private lateinit var finalList: List<CardModel>
    /**
     * Card names for the add dialog, in the same order as its titles, so a confirmed position maps
     * straight to a card name in manageAddCard.
     */
    private lateinit var nameCardArray: Array<String>

    /**
     * Subscribes to card events as soon as the object is built; the subscription stays open until
     * disposeObserver runs.
     */
    init {
        observerCardClick()
    }

    /**
     * Rebuilds finalList from the card table and binds a view to every card, returning false only
     * when there is no card to show. Cards named in the saved order come first, in that order, and
     * the remaining main page cards follow in database order. An ADD_CARD tile is appended when
     * the counts differ, and small cards are then grouped two per row. Views are bound here
     * through setCardView, but addCardView attaches them to the screen later.
     */
    private fun prepareListCard(): Boolean {
        var listCard: MutableList<CardServerModel> = ArrayList()
        var childListInCard: MutableList<EmptyCardModel>? = null
        CardDatabase.getInstance(context)
        val profileId: String? =
            (LazyFactory.getProfiles(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore).profileId2
        // Cards currently on the main page for this locale and profile. This list is trimmed below
        // and appended to listCard, so it does not stay intact.
        var allCardOnDB: MutableList<CardServerModel> = CardDatabase.getMainPageCards(getLocale(), profileId)
        val cardSorted: MutableList<String> = getCardOrder()
        cardMapper = CardUtils()
        var allMainPageCardCount: Long = 0
        val myLocale = getLocale()
        val query: String =
            "Select * from card WHERE profileId = ?"
        // profileId.toString() turns a null profile id into the string "null", which is then used
        // as the query parameter.
        val cursor: Cursor = CardDatabase.getDatabase().rawQuery(query, arrayOf(profileId.toString()))
        cursor.moveToFirst()
        var k = 0
        // Counts every card of the profile that is allowed for the locale, whether or not it is on
        // the main page. Example: 10 allowed cards with 7 of them on the main page give a cnt of
        // 10 against 7 listed cards.
        while (k < cursor.count) {
            val model: CardServerModel = CardDatabase.readCard(cursor)
            if (CardDatabase.isCardAllowedForLocale(model, myLocale)) {
                allMainPageCardCount++
            }
            cursor.moveToNext()
            k++
        }
        cursor.close()
        val cnt: Int = allMainPageCardCount.toInt()
        // Picks the first main page card with each saved name, in saved order. Example: saved
        // order [Qibla, Weather] and database order [Weather, Bill, Qibla] give [Qibla, Weather]
        // here, and [Qibla, Weather, Bill] after the two lines below. Saved names with no matching
        // card are skipped.
        for (name in cardSorted) {
            for (card1 in allCardOnDB) {
                if (name == card1.name) {
                    listCard.add(card1)
                    break
                }
            }
        }
        // Main page cards missing from the saved order are appended after the ordered ones, in the
        // order the database returned them.
        allCardOnDB.removeAll(listCard)
        listCard.addAll(allCardOnDB)
        // When the allowed total differs from the listed count (10 against 7 in the example
        // above), an ADD_CARD small tile is appended last. setSmallCardView gives it a ButtonCard
        // view, and handleCardEvent opens the add dialog when it is clicked. Because of this tile,
        // listCard can only be empty when cnt is also zero.
        if (cnt != listCard.size) {
            val addCard = CardServerModel()
            addCard.icon = "ic_add"
            addCard.name = "ADD_CARD"
            addCard.setType(OFFLINE_CARD_TYPE)
            addCard.style = "small"
            addCard.link = ""
            addCard.setIsNew(false)
            addCard.setIsNew(false)
            addCard.tourDescription = ""
            addCard.tourTitle = ""
            addCard.tourColor = ""
            addCard.title = ""
            addCard.setType("")
            addCard.isInTour = false
            listCard.add(addCard)
        }
        // Converts each server model into a CardModel with CardUtils.toCard; the grouping below
        // works on these.
        val mappedCards: MutableList<CardModel> =
            ArrayList()
        for (card in listCard) {
            mappedCards.add(CardUtils.toCard(card))
        }
        val result: MutableList<CardModel> =
            ArrayList()
        // Index in result of the entry that the next small card may join. It moves to each big
        // card and each newly started row as they are appended.
        var currentBigCardIndex = 0
        // Small cards share a row in pairs: the first one goes right, the next one left.
        for (i in mappedCards.indices) {
            val item = mappedCards[i]
            // A big card is kept only when its id matches, ignoring case, one of the first four
            // names in CardConstants.cardNames. Any other big card is left out of the layout.
            if (item.style == "big") {
                val currCardName = item.id
                var isThereCardInResult = false
                for (j in 0 until 4) {
                    if (currCardName.equals(CardConstants.cardNames[j], ignoreCase = true)) {
                        isThereCardInResult = true
                        break
                    }
                }
                if (isThereCardInResult) {
                    result.add(item)
                    currentBigCardIndex = result.size - 1
                }
            } else {
                // No row is waiting for a partner, so this small card starts a new one.
                if (childListInCard == null) {
                    // The usual start of a row: the card's info goes in as the right side, and the
                    // card itself becomes the row entry in result. childListInCard keeps a
                    // reference to that row's items so the next small card can join it.
                    if (item.items.size == 0) {
                        val right: EmptyCardModel = CardUtils.toCardInfo(item, "right")
                        childListInCard = item.items
                        childListInCard.add(right)
                        CardUtils.resetCard(item)
                        result.add(item)
                        currentBigCardIndex = result.size - 1
                        continue
                    }
                    // A card that already has items forms a complete row at once: its own info is
                    // added as the left side, the list is reversed, and no row is left waiting.
                    val left: EmptyCardModel = CardUtils.toCardInfo(item, "left")
                    item.items.add(left)
                    Collections.reverse(item.items)
                    CardUtils.resetCard(item)
                    result.add(item)
                } else {
                    // With an empty waiting list, this card's info, positioned "right", is added
                    // to the items of the entry at currentBigCardIndex, and that list stays
                    // waiting for a partner.
                    if (childListInCard.size == 0) {
                        val left: EmptyCardModel = CardUtils.toCardInfo(item, "right")
                        childListInCard = result[currentBigCardIndex].items
                        childListInCard.add(left)
                        currentBigCardIndex = result.size - 1
                        continue
                    }
                    // Second card of a pair: its left info is appended to the waiting list, which
                    // is stored on the row entry and reversed. Example: small cards A then B give
                    // items [A right, B left], reversed to [B left, A right], so addCard adds the
                    // left container before the right one. With an odd number of small cards, the
                    // last row keeps only its right card.
                    childListInCard.add(CardUtils.toCardInfo(item, "left"))
                    result[currentBigCardIndex].items = childListInCard
                    Collections.reverse(result[currentBigCardIndex].items)
                }
                // Clearing the waiting list makes the next small card start a new row.
                childListInCard = null
            }
        }

        // finalList is assigned before the empty check, so it is set even when the method returns
        // false.
        finalList = result
        if (listCard.isEmpty()) return false
        setCardView(finalList)
        return true
    }

    /**
     * When prepareListCard finds cards, it shows the cards and hides the reload view; otherwise it
     * does the reverse. The order matters: views are bound in prepareListCard and attached in
     * addCardView, and only then is an update event posted for each card.
     */
    private fun initCard() {
        if (prepareListCard()) {
            baseCardContainer.visibility = View.VISIBLE
            baseReloadCards.visibility = View.GONE
            addCardView()
            updateCard(finalList)
        } else {
            baseCardContainer.visibility = View.GONE
            baseReloadCards.visibility = View.VISIBLE
            // The reload button only posts a CALL_INITIAL event with an empty name on
            // EventChannel; it does not rebuild anything here.
            btnReloadCards.setOnClickListener { EventChannel.getDefault().post(TaggedValue("", CALL_INITIAL)) }
        }
    }

    /**
     * Lists the profile's locale-allowed cards whose isInMainPage column is -1; these feed the
     * add-card dialog. It moves to the first row, reads count rows and then closes the cursor.
     */
    private fun getNotInCardFromDatabase(): List<CardServerModel> {
        val profileId: String? =
            (LazyFactory.getProfiles(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore).profileId2
        CardDatabase.getInstance(context)
        val myLocale: String? = getLocale()
        val listCard: MutableList<CardServerModel> = ArrayList()
        val query: String =
            "Select * from card where isInMainPage = -1 AND profileId = ?"
        val cursor: Cursor = CardDatabase.getDatabase().rawQuery(query, arrayOf(profileId.toString()))
        cursor.moveToFirst()
        for (i in 0 until cursor.count) {
            val model: CardServerModel = CardDatabase.readCard(cursor)
            if (CardDatabase.isCardAllowedForLocale(model, myLocale)) listCard.add(model)
            cursor.moveToNext()
        }
        cursor.close()
        return listCard
    }

    /**
     * Asks for confirmation before removing a card. Only the positive button triggers
     * manageRemoveCard, and currCardLongPressed is read when that button is pressed, not when the
     * dialog is built.
     */
    private fun showConfirmRemoveDialog() {
        val dialogBuilder: DialogBuilder = DialogBuilder()
        WarningDialog(context, dialogBuilder)
        dialogBuilder.title = context.getString(R.string.warnAppTitle)
        dialogBuilder.message = context.getString(R.string.doYouWantRemoveCard)
        dialogBuilder.positiveText = context.getString(R.string.btnOk_soundList)
        dialogBuilder.negativeText = context.getString(R.string.cancel2)
        dialogBuilder.positiveListener = PermissionResultListener { manageRemoveCard(currCardLongPressed) }
        dialogBuilder.show()
    }

    /**
     * Removes a card from the main page. Its database flag is cleared, its name is taken out of
     * the saved order, and listeners are told through two EventChannel events. The cards are then
     * rebuilt and the removal is logged. The rebuild comes after both stores change, so the
     * removed card is no longer listed.
     */
    private fun manageRemoveCard(currCard: CardModel) {
        changeStatusCardInDB(currCard.id, false)
        haveExistedInOrderCard(currCard.id, false)
        emitAction("updateManager", "changeMainCard")
        emitAction(currCard.id, "remove")
        initCard()
        sendFireBaseLog(currCard.id)
    }

    /**
     * Inflates a row container with baseCardContainer as layout parent but does not attach it, so
     * addCard decides when it is added.
     */
    private fun getBigContainer(): ViewGroup {
        return LayoutInflater.from(context)
            .inflate(R.layout.view_card_container, baseCardContainer, false) as ViewGroup
    }

    /**
     * Returns null for any position other than left or right; addCard calls it only with those two
     * values.
     */
    private fun getSmallContainer(containerPosition: String): ViewGroup? {
        var containerView: ViewGroup? = null
        when (containerPosition) {
            "left" -> containerView = LayoutInflater.from(context)
                .inflate(R.layout.container_card_small_left, baseCardContainer, false) as ViewGroup
            "right" -> containerView = LayoutInflater.from(context)
                .inflate(R.layout.container_card_small_right, baseCardContainer, false) as ViewGroup
        }
        return containerView
    }

    /**
     * Ends the card event subscription; onDestroyView calls it after posting destroy_view.
     */
    fun disposeObserver() {
        disposable?.dispose()
    }

    /**
     * Detaches a view from its current parent, if it has one. Card objects are cached and their
     * views reused across rebuilds, and Android refuses to add a view that still has a parent, so
     * addCard calls this before every addView.
     */
    private fun removeView(view: View) {
        val parent: ViewGroup? = view.parent as ViewGroup?
        parent?.removeView(view)
    }

    private fun removeAllView(viewGroup: ViewGroup) {
        viewGroup.removeAllViews()
    }

    /**
     * Reads the saved card order from the current theme config as a mutable list of names. Callers
     * add to or remove from it before syncing it back through ConfigRepository(2).
     */
    private fun getCardOrder(): MutableList<String> {
        @Suppress("UNCHECKED_CAST")
        return ThemeConfigProvider().currentTheme.cardOrder as MutableList<String>
    }

    /**
     * Locale key used to filter cards, read from the ipLocaleKey setting with INTERNAL as the
     * default.
     */
    private fun getLocale(): String? {
        return AppSettings.getInstance(context).prefs.getString("ipLocaleKey", "INTERNAL")
    }

    /**
     * Clears the container before adding finalList, so repeated rebuilds do not stack duplicate
     * rows.
     */
    private fun addCardView() {
        removeAllView(baseCardContainer)
        addCard(finalList)
    }

    private fun sendFireBaseLog(name: String) {
        val params = Bundle()
        params.putString("card", name)
        AnalyticsLogger.logClickEvent("Calendar", "RemoveCard", params)
    }

    /**
     * Attaches each entry of the list. A big card's own anchor view goes straight into
     * baseCardContainer. A small-card row gets a fresh row container holding one side container
     * per item, chosen by its ownerId. Items whose ownerId is neither left nor right are not
     * added, and items keep their list order, so a row built as [B left, A right] adds B's
     * container first.
     */
    private fun addCard(cardList: List<CardModel>) {
        for (card in cardList) {
            if (card.style == "big") {
                val bigCard: View = card.anchorView
                removeView(bigCard)
                baseCardContainer.addView(bigCard)
                continue
            }
            val viewGroup: ViewGroup = getBigContainer()
            for (mapModel in card.items) {
                when (mapModel.ownerId) {
                    "left" -> {
                        val smallContainer: ViewGroup? = getSmallContainer("left")
                        val leftCard: View = mapModel.anchorView
                        removeView(leftCard)
                        smallContainer?.addView(leftCard)
                        viewGroup.addView(smallContainer)
                    }
                    "right" -> {
                        val smallContainerRight: ViewGroup? = getSmallContainer("right")
                        val rightCard: View = mapModel.anchorView
                        removeView(rightCard)
                        smallContainerRight?.addView(rightCard)
                        viewGroup.addView(smallContainerRight)
                    }
                }
            }
            baseCardContainer.addView(viewGroup)
        }
    }

    /**
     * Runs after the user confirms a card in the add dialog. The saved order is first completed
     * with every current main page card, so the new name appended afterwards ends up last. The
     * database flag is then set, listeners are notified and the cards are rebuilt.
     */
    private fun manageAddCard(selectedIndex: Int) {
        val cardName = nameCardArray[selectedIndex]
        isAllCardsInMainPageInSortedListPref()
        changeStatusCardInDB(cardName, true)
        haveExistedInOrderCard(cardName, true)
        emitAction("updateManager", "changeMainCard")
        initCard()
    }

    /**
     * Fills three parallel arrays from the cards not on the main page: display titles, names kept
     * in nameCardArray, and icon names, where ic_calendar_dark is shown as ic_today. Setting
     * currDialogType first makes the confirm callback treat the chosen position as an index into
     * nameCardArray. An empty input list still opens the dialog, with no entries.
     */
    private fun showAddDialog(notInCard: List<CardServerModel>) {
        currDialogType = DIALOG_TYPE_ADD
        val items = Array(notInCard.size) { "" }
        nameCardArray = Array(notInCard.size) { "" }
        val iconInCard = Array(notInCard.size) { "" }
        for (i in notInCard.indices) {
            items[i] = notInCard[i].title
            nameCardArray[i] = notInCard[i].name
            if (notInCard[i].icon == "ic_calendar_dark") iconInCard[i] = "ic_today" else iconInCard[i] =
                notInCard[i].icon
        }
        if (showAddCardDialog != null) showAddCardDialog!!.dismissDialog()
        val dialogListFragment = DialogListFragment(context)
        showAddCardDialog = dialogListFragment
        dialogListFragment.cardNames = nameCardArray
        dialogListFragment.cardIcons = iconInCard
        dialogListFragment.configure(this, items, 7)
        val title: String = context.getString(R.string.addCard)
        showAddCardDialog!!.title = title
        showAddCardDialog!!.show2()
    }

    /**
     * Opens the options for currCardLongPressed. selectOptionConfirmPressed handles position 0 as
     * sort, 1 as pin shortcut, 2 as remove and 3 as location settings.
     */
    private fun showOptionDialog() {
        currDialogType = DIALOG_TYPE_OPTION
        var options: Array<String> = context.resources.getStringArray(R.array.cardShowOption)

        // Only oghatCard gets an extra option, for changing its location, appended after the
        // resource array.
        if (currCardLongPressed.id.equals("oghatCard", ignoreCase = true)) {
            val newOptionsCard = arrayOfNulls<String>(options.size + 1)
            System.arraycopy(options, 0, newOptionsCard, 0, options.size)
            newOptionsCard[options.size] = context.getString(R.string.changeLocationCard)
            options = newOptionsCard as Array<String>
        }

        val optionDialog = OptionDialog(context)
        optionDialog.configure(this, options, 0)
        optionDialog.title = context.getString(R.string.title)
        optionDialog.show2()
    }

    private fun observerCardClick() {
        val cardEventBus: CardEventBus = CardEventBus.getInstance()
        // The subject is subscribed on the io scheduler, but events are delivered on the main
        // thread, so handleCardEvent may touch views. Kept so that onDestroyView can end the
        // subscription.
        disposable = cardEventBus.subject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event: LabeledItem -> handleCardEvent(event) }
    }

    /**
     * Handles a tap on a card: online cards get their click count raised, then the card's link,
     * open type, token flag and title are passed to UriManager. Any exception from the link check
     * is caught and dropped, so a failing link leaves the tap without effect.
     */
    private fun manageOnClickSmallCard(currCard: CardModel) {
        if (currCard.id != "ADD_CARD") {
            updateCountClicksOfOnlineCard(currCard)
            val uriManager: UriManager = UriManager(context)
            try {
                uriManager.checkLinkModel(
                    CheckUriModel(currCard.link, currCard.openType, currCard.needToken, currCard.title)
                )
            } catch (ignore: Exception) {
            }
        } else {
            AnalyticsLogger.logClickEvent("Calendar", "AddCard", null)
        }
    }

    /**
     * Opens the sort dialog with every card collected from finalList. The ADD_CARD tile is taken
     * out of the sortable items and kept as the dialog's pendingItem, so it is not offered for
     * reordering.
     */
    private fun showSortDialog() {
        AnalyticsLogger.logClickEvent("Calendar", "ChangeSortCard", null)
        val cards = CardUtils.collectCards(finalList)
        val sortDialog: SortDialog = SortDialog(context, this)
        sortDialog.title = context.getString(R.string.calendar_sort_dialog_title)
        sortDialog.items = cards
        for (i in 0 until sortDialog.items.size) {
            if ((sortDialog.items[i] as CardModel).id == "ADD_CARD") {
                sortDialog.pendingItem = sortDialog.items[i] as CardModel
                sortDialog.items.removeAt(i)
            }
        }
        sortDialog.show2()
    }

    /**
     * Public entry point: looks up the container views first, then builds the cards. It must run
     * before onResume or startTourCard, which use those views and finalList.
     */
    fun init() {
        setupView()
        initCard()
    }

    /**
     * Starts the card tutorial over the main-page cards marked for the tour, in saved order, and
     * does nothing when that list is empty. The tap listener is passed on only when
     * tap_tutorial_type is 1 (the default is 2). The value is written back as 2 after every start,
     * so the next run gets no tap listener unless the value is set to 1 again.
     */
    fun startTourCard(
        tapListener: CardTutorialListener?,
        finishListener: TutorialFinishListener?
    ) {
        val scrollView = currView.findViewById<NestedScrollView>(R.id.scroll_view_card)
        val startView = currView.findViewById<View>(R.id.main_button)
        val cardList = createTutorialListBasedOnUserCardAndDB()
        if (!cardList.isEmpty()) {
            val tutorialHelper = TutorialHelper(context, cardList, scrollView, startView)
            tutorialHelper.listener = finishListener
            if (pref.prefs.getInt("tap_tutorial_type", 2) == 1) {
                tutorialHelper.tapListener = tapListener
            }
            val items = tutorialHelper.items as List<*>
            // The step at the helper's current index is started here only if it exists and has an
            // anchor view; otherwise onClickTutorial is called on the helper instead.
            if (items.size > tutorialHelper.index && (items[tutorialHelper.index] as CardModel).anchorView != null) {
                // dayCounterCard is the only big card with its own case, and its inner
                // cont_large_day_counter view is highlighted. Every other tour item is cast to
                // EmptyCardModel and highlighted through the image view that setSmallCardView
                // stored.
                if ((items[tutorialHelper.index] as CardModel).id == "dayCounterCard") {
                    val currCard = items[tutorialHelper.index] as CardModel
                    val viewDay = currCard.anchorView
                    val scrollBounds = Rect()
                    viewDay.getLocalVisibleRect(scrollBounds)
                    // y is the top of the part of the card currently visible, in the card's own
                    // coordinates, as reported by getLocalVisibleRect; the scroll view then
                    // scrolls to that offset.
                    val y = scrollBounds.top
                    val viewHighLight = currCard.anchorView.findViewById<View>(R.id.cont_large_day_counter)
                    val title = currCard.title
                    val messageHighLight = currCard.tourDescription
                    val step = tutorialHelper.resolveStep(currCard.tourColor)
                    (tutorialHelper.scrollView as NestedScrollView).smoothScrollTo(0, y)
                    // The tutorial step is posted to start 1000 ms after the smooth scroll was
                    // requested.
                    Handler().postDelayed(TutorialStarter(tutorialHelper, viewHighLight, title, messageHighLight, step, 0), 1000)
                } else {
                    val mHowManyTime = items[tutorialHelper.index] as EmptyCardModel
                    val smallView = mHowManyTime.imageView
                    val scrollBounds = Rect()
                    smallView.getLocalVisibleRect(scrollBounds)
                    val y = scrollBounds.top
                    val step = tutorialHelper.resolveStep(mHowManyTime.tourColor)
                    val title = mHowManyTime.title
                    val message = mHowManyTime.tourDescription
                    val highlightedView = mHowManyTime.imageView
                    (tutorialHelper.scrollView as NestedScrollView).smoothScrollTo(0, y)
                    Handler().postDelayed(TutorialStarter(tutorialHelper, highlightedView, title, message, step, 0), 1000)
                }
            } else {
                tutorialHelper.onClickTutorial()
            }
            AppSettings.getInstance(context).prefs.edit().putInt("tap_tutorial_type", 2).apply()
        }
    }

    /**
     * Sets the card's main page flag for the current profile in the card table: true puts it on
     * the main page and false takes it off.
     */
    private fun changeStatusCardInDB(name: String?, status: Boolean) {
        val profileId: String? =
            (LazyFactory.getProfiles(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore).profileId2
        CardDatabase.getInstance(context)
        CardDatabase.setMainPageVisibility(name, profileId, status)
    }

    /**
     * Rebuilds the cards on every resume. init must already have run, because the rebuild uses
     * views that init looks up.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        initCard()
    }

    /**
     * Posts destroy_view with an empty card name before ending the subscription, so EventChannel
     * listeners learn of the teardown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        emitAction("", "destroy_view")
        disposeObserver()
    }

    /**
     * Shared confirm callback for the add dialog and the options dialog; currDialogType, set when
     * either dialog opened, decides how position is read.
     */
    override fun selectOptionConfirmPressed(position: Int) {
        when (currDialogType) {
            DIALOG_TYPE_ADD -> manageAddCard(position)
            DIALOG_TYPE_OPTION -> when (position) {
                0 -> showSortDialog()
                // Pins a home screen shortcut for currCardLongPressed. Its intent opens the
                // openuri link with the card id in the cartName extra and clears the task. From
                // Android O the ShortcutManager pin request is used; below it the legacy
                // install-shortcut broadcast is sent.
                1 -> {
                    val shortcutHelper = CardImageResolver(context)
                    val card = currCardLongPressed
                    val uri = Uri.parse("badesaba://openuri?")
                    val intent = Intent("android.intent.action.VIEW", uri)
                    intent.putExtra("cartName", card.id)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val isSmall = card.style == "small"
                        var icon: Icon? = null
                        // Small online cards use the bitmap from CardImageResolver. If none is
                        // returned, the shortcut is built without an icon.
                        if (isSmall && card.type == ONLINE_CARD_TYPE) {
                            val bitmap = shortcutHelper.loadBitmap(card)
                            if (bitmap != null) {
                                icon = Icon.createWithBitmap(bitmap)
                            }
                        } else {
                            val iconRes = shortcutHelper.getIconResId(card)
                            // A vector drawable is drawn onto an ARGB_8888 bitmap of its intrinsic
                            // size and used as a bitmap icon; any other drawable is referenced by
                            // resource id.
                            if (context.resources.getDrawable(iconRes) is VectorDrawable) {
                                val drawable = ContextCompat.getDrawable(context, iconRes)!!
                                val bitmap = Bitmap.createBitmap(
                                    drawable.intrinsicWidth,
                                    drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                                )
                                val canvas = Canvas(bitmap)
                                drawable.setBounds(0, 0, canvas.width, canvas.height)
                                drawable.draw(canvas)
                                if (bitmap != null) {
                                    icon = Icon.createWithBitmap(bitmap)
                                }
                            } else {
                                icon = Icon.createWithResource(context, iconRes)
                            }
                        }
                        // Pinning is attempted only when the launcher reports support. The
                        // shortcut id is the card id, and the short and long labels both use the
                        // resolver's title.
                        val systemService = context.getSystemService(ShortcutManager::class.java)
                        if (systemService != null && systemService.isRequestPinShortcutSupported) {
                            val label = shortcutHelper.getTitle(card)
                            val builder = ShortcutInfo.Builder(context, card.id)
                            builder.setShortLabel(label).setLongLabel(label).setIntent(intent)
                            if (icon != null) {
                                builder.setIcon(icon)
                            }
                            val info = builder.build()
                            // The pending broadcast, with request code 1002, carries the result
                            // intent built by ShortcutManager, which the system sends once the pin
                            // succeeds. A false return from requestPinShortcut shows a toast.
                            if (!systemService.requestPinShortcut(
                                    info,
                                    PendingIntentHelper.getBroadcast(
                                        context, 1002,
                                        systemService.createShortcutResultIntent(info), 0
                                    ).intentSender
                                )
                            ) {
                                Toast.makeText(context, "ShortCut Not Supported", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(context, "launcher Not Supported Of ShortCut", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // Legacy path: the shortcut intent, the title, and either a bitmap (small
                        // online cards) or an icon resource go on an INSTALL_SHORTCUT broadcast,
                        // with duplicate set to false.
                        val installIntent = Intent()
                        installIntent.putExtra("android.intent.extra.shortcut.INTENT", intent)
                        installIntent.putExtra("android.intent.extra.shortcut.NAME", shortcutHelper.getTitle(card))
                        if (card.style == "small" && card.type == ONLINE_CARD_TYPE) {
                            installIntent.putExtra("android.intent.extra.shortcut.ICON", shortcutHelper.loadBitmap(card))
                        } else {
                            installIntent.putExtra(
                                "android.intent.extra.shortcut.ICON_RESOURCE",
                                Intent.ShortcutIconResource.fromContext(context, shortcutHelper.getIconResId(card))
                            )
                        }
                        installIntent.action = "com.android.launcher.action.INSTALL_SHORTCUT"
                        installIntent.putExtra("duplicate", false)
                        context.sendBroadcast(installIntent)
                    }
                }
                2 -> showConfirmRemoveDialog()
                // Position 3 is acted on only for oghatCard, where it opens SettingActivity with
                // the setting link set as the intent data.
                3 -> if (currCardLongPressed.id.equals("oghatCard", ignoreCase = true)) {
                    val intent = Intent(context, SettingActivity::class.java)
                    intent.data = Uri.parse("badesaba://setting?tab=12")
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun onBackSortDialogClicked() {}

    /**
     * Saves the new order, notifies listeners and rebuilds, in that order, so the rebuild reads
     * the saved order.
     */
    override fun onConfirmSortDialogClicked(sortedItem: List<*>?) {
        setOrderCardToPreference(sortedItem)
        emitAction("updateManager", "changeMainCard")
        initCard()
    }

    /**
     * Writes the ids of the sorted items, which must all be CardModel, as the new saved order
     * through ConfigRepository(2).
     */
    private fun setOrderCardToPreference(sortedItem: List<*>?) {
        val cardSortList: MutableList<String> = ArrayList()

        for (item in sortedItem!!) {
            cardSortList.add((item as CardModel).id)
        }
        ConfigRepository(2).syncItems(cardSortList)
    }

    /**
     * Appends the name to the saved order, or removes its first occurrence, and syncs the result.
     * Appending does not check whether the name is already present.
     */
    private fun haveExistedInOrderCard(cardName: String, isAdd: Boolean) {
        val existedOrderList: MutableList<String> = getCardOrder()
        if (isAdd) {
            existedOrderList.add(cardName)
        } else {
            existedOrderList.remove(cardName)
        }
        ConfigRepository(2).syncItems(existedOrderList)
    }

    /**
     * Brings the saved order up to date with the main page. When their sizes differ, each main
     * page card name missing from the order is appended, and existing entries stay in place.
     * Example: order [A, B] and main page cards A, B, C give [A, B, C]. When the sizes match
     * nothing is synced, even if the names differ.
     */
    private fun isAllCardsInMainPageInSortedListPref() {
        CardDatabase.getInstance(context)
        val profileId: String? =
            (LazyFactory.getProfiles(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore).profileId2
        val mainPageCardList = CardDatabase.getMainPageCards(getLocale(), profileId)
        pref = AppSettings.getInstance(context)
        val mainPageListInJSONString: MutableList<String> = getCardOrder()
        if (mainPageCardList.size != mainPageListInJSONString.size) {
            for (i in mainPageCardList.indices) {
                var havePresent = false
                for (cardName in mainPageListInJSONString) {
                    if (cardName == mainPageCardList[i].name) {
                        havePresent = true
                        break
                    }
                }
                if (!havePresent) mainPageListInJSONString.add(mainPageCardList[i].name)
            }
            ConfigRepository(2).syncItems(mainPageListInJSONString)
        }
    }

    fun onBackParentPressed() {}

    override fun selectOptionBackPressed() {}

    /**
     * Dispatches card bus events by label. Long presses and more clicks both record the card and
     * open the options dialog. removeCardDialog records it and goes straight to the remove
     * confirmation, and updateCardList rebuilds. Other labels are ignored.
     */
    private fun handleCardEvent(event: LabeledItem) {
        val action: String = event.label
        val entry: CardModel = event.entry
        when (action) {
            "click" -> if (entry.id != "ADD_CARD") {
                manageOnClickSmallCard(entry)
            } else {
                showAddDialog(getNotInCardFromDatabase())
            }
            "longClick" -> {
                AnalyticsLogger.logClickEvent("Calendar", "LongPressCard", null)
                currCardLongPressed = entry
                showOptionDialog()
            }
            "updateCardList" -> initCard()
            "removeCardDialog" -> {
                currCardLongPressed = entry
                showConfirmRemoveDialog()
            }
            "moreClick" -> {
                AnalyticsLogger.logClickEvent("Calendar", "MorePressCard", null)
                currCardLongPressed = entry
                showOptionDialog()
            }
        }
    }

    /**
     * Looks up the views that every rebuild needs; they are lateinit, so any rebuild before this
     * throws.
     */
    private fun setupView() {
        baseCardContainer = currView.findViewById(R.id.base_card_container)
        baseReloadCards = currView.findViewById(R.id.base_reload_cards)
        btnReloadCards = currView.findViewById(R.id.btn_reload_cards)
    }

    /**
     * Binds a big card model to the view of its card object. Only the four ids handled here get a
     * view; any other id leaves the model without an anchor.
     */
    private fun setBigCardView(cardModel: CardModel) {
        val cardView: View?
        val cardName: String = cardModel.id
        when (cardName) {
            "occasionCard" -> {
                // Each big-card presenter lives in a static WeakReference. It is created only
                // while that reference is null or cleared, and its view is reused on later rebuilds.
                var presenter = OccasionCardPresenter.instanceRef?.get()
                if (presenter == null) {
                    presenter = OccasionCardPresenter(context, baseCardContainer)
                    OccasionCardPresenter.instanceRef = WeakReference(presenter)
                }
                cardView = presenter.view
                cardModel.bindAnchor(cardView)
            }
            "eventCard" -> {
                var eventCard = EventCard.cardInstance?.get()
                if (eventCard == null) {
                    eventCard = EventCard(context, baseCardContainer)
                    EventCard.cardInstance = WeakReference(eventCard)
                }
                cardView = eventCard.view
                cardModel.bindAnchor(cardView)
            }
            "dayCounterCard" -> {
                var dayCounterCard = DayCounterCard.cardInstance?.get()
                if (dayCounterCard == null) {
                    dayCounterCard = DayCounterCard(context, baseCardContainer)
                    DayCounterCard.cardInstance = WeakReference(dayCounterCard)
                }
                cardView = dayCounterCard.view
                cardModel.bindAnchor(cardView)
            }
            "oghatCard" -> {
                var oghatCard = OghatCard.instance?.get() as OghatCard?
                if (oghatCard == null) {
                    oghatCard = OghatCard(context, baseCardContainer)
                    OghatCard.instance = WeakReference(oghatCard)
                }
                cardView = oghatCard.view
                cardModel.bindAnchor(cardView)
            }
        }
    }

    /**
     * Gives every card in the list a view before addCard needs it: big cards through
     * setBigCardView, and small cards through setSmallCardView for each item of their row.
     */
    private fun setCardView(cardList: List<CardModel>) {
        for (cardModel in cardList) {
            if (cardModel.style == "big") {
                setBigCardView(cardModel)
                continue
            }
            for (g in cardModel.items) {
                setSmallCardView(g)
            }
        }
    }

    /**
     * Binds one small card info to a view and records its image view, which the tutorial
     * highlights. Online cards always get a new DefaultCard. An offline card with a known id
     * reuses the cached card object while its weak reference still holds, passing the new data
     * through cardData; otherwise it creates and caches one. Unknown ids fall back to a new
     * DefaultCard.
     */
    private fun setSmallCardView(g: EmptyCardModel) {
        var view: View?
        var img: ImageView?
        var myHolder: SmallCard.SmallCardViewHolder?
        if (g.type == ONLINE_CARD_TYPE) {
            myHolder = DefaultCard(context, g, baseCardContainer).viewHolder
            view = myHolder!!.itemView
            img = myHolder.image_iv
            g.bindAnchor(view)
            g.imageView = img
            return
        }
        val cardName: String = g.id
        when (cardName) {
            "BrideNoCard" -> {
                var card = BrideNoCard.instance?.get() as BrideNoCard?
                if (card != null) {
                    card.cardData = g
                } else {
                    card = BrideNoCard(context, g, baseCardContainer)
                    BrideNoCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "VideoGanjne" -> {
                var card = VideoGanjneCard.instance?.get() as VideoGanjneCard?
                if (card != null) {
                    card.cardData = g
                } else {
                    card = VideoGanjneCard(context, g, baseCardContainer)
                    VideoGanjneCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "Charity" -> {
                var card = CharityCard.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = CharityCard(context, g, baseCardContainer)
                    CharityCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "ShowRemind" -> {
                var card = RemindCardPresenter.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = RemindCardPresenter(context, g, baseCardContainer)
                    RemindCardPresenter.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "Weather" -> {
                var card = WeatherCard.instance?.get() as WeatherCard?
                if (card != null) {
                    card.cardData = g
                } else {
                    card = WeatherCard(context, g, baseCardContainer)
                    WeatherCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "ShiftWork" -> {
                var card = ShiftWorkCard.instance?.get() as ShiftWorkCard?
                if (card != null) {
                    card.cardData = g
                } else {
                    card = ShiftWorkCard(context, g, baseCardContainer)
                    ShiftWorkCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "TVProgramGanjine" -> {
                var card = TvProgramGanjineCard.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = TvProgramGanjineCard(context, g, baseCardContainer)
                    TvProgramGanjineCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "KhatmQuran" -> {
                var card = KhatmQuranCard.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = KhatmQuranCard(context, g, baseCardContainer)
                    KhatmQuranCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "myTodayCard" -> {
                var card = TodayCardPresenter.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = TodayCardPresenter(context, g, baseCardContainer)
                    TodayCardPresenter.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "ADD_CARD" -> {
                var card = ButtonCard.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = ButtonCard(context, g, baseCardContainer)
                    ButtonCard.instance = WeakReference(card)
                }
                // The add tile binds the ButtonCard's view directly and sets no image view, so it
                // has nothing for a tutorial highlight.
                g.bindAnchor(card.view)
                return
            }
            "ZkerShomar" -> {
                var card = ZkerShomarCard.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = ZkerShomarCard(context, g, baseCardContainer)
                    ZkerShomarCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "NearEvent" -> {
                var card = NearEventCardPresenter.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = NearEventCardPresenter(context, g, baseCardContainer)
                    NearEventCardPresenter.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "LiveVideoGanjine" -> {
                var card = LiveVideoGanjineCard.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = LiveVideoGanjineCard(context, g, baseCardContainer)
                    LiveVideoGanjineCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "Bill" -> {
                var card = BillCard.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = BillCard(context, g, baseCardContainer)
                    BillCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "Obledex" -> {
                var card = ObledexCard.instance?.get() as ObledexCard?
                if (card != null) {
                    card.cardData = g
                } else {
                    card = ObledexCard(context, g, baseCardContainer)
                    ObledexCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "Qibla" -> {
                var card = QiblaCard.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = QiblaCard(context, g, baseCardContainer)
                    QiblaCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "Theme" -> {
                var card = ThemeCard.instance?.get() as ThemeCard?
                if (card != null) {
                    card.cardData = g
                } else {
                    card = ThemeCard(context, g, baseCardContainer)
                    ThemeCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "AlnoLio" -> {
                var card = AlnoLioCard.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = AlnoLioCard(context, g, baseCardContainer)
                    AlnoLioCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "WeeklySchedule" -> {
                var card = WeeklyScheduleCard.instance?.get() as WeeklyScheduleCard?
                if (card != null) {
                    card.cardData = g
                } else {
                    card = WeeklyScheduleCard(context, g, baseCardContainer)
                    WeeklyScheduleCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "ConvertDate" -> {
                var card = ConvertDateCard.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = ConvertDateCard(context, g, baseCardContainer)
                    ConvertDateCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "LorsaNo" -> {
                var card = LorsaNoCard.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = LorsaNoCard(context, g, baseCardContainer)
                    LorsaNoCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "ServiceGanjine" -> {
                var card = ServiceGanjineCard.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = ServiceGanjineCard(context, g, baseCardContainer)
                    ServiceGanjineCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "RakatShomarActivity" -> {
                var card = RakatShomarCard.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = RakatShomarCard(context, g, baseCardContainer)
                    RakatShomarCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "NoteCard" -> {
                var card = NoteCard.instance?.get() as NoteCard?
                if (card != null) {
                    card.cardData = g
                } else {
                    card = NoteCard(context, g, baseCardContainer)
                    NoteCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            "Charge" -> {
                var card = ChargeCard.instance?.get()
                if (card != null) {
                    card.cardData = g
                } else {
                    card = ChargeCard(context, g, baseCardContainer)
                    ChargeCard.instance = WeakReference(card)
                }
                myHolder = card.viewHolder
            }
            else -> {
                myHolder = DefaultCard(context, g, baseCardContainer).viewHolder
                view = myHolder!!.itemView
                img = myHolder.image_iv
                g.bindAnchor(view)
                g.imageView = img
                return
            }
        }
        // Every named offline case ends here, binding the holder's item view and its image view.
        view = myHolder!!.itemView
        img = myHolder.image_iv
        g.bindAnchor(view)
        g.imageView = img
    }

    /**
     * Posts an update event for each card id once the views are attached: one per big card and one
     * per item of each small-card row.
     */
    private fun updateCard(cardList: List<CardModel>) {
        for (cardModel in cardList) {
            if (cardModel.style == "big") {
                emitAction(cardModel.id, "update")
                continue
            }
            for (g in cardModel.items) {
                emitAction(g.id, "update")
            }
        }
    }

    /**
     * Only online cards are counted: clickCount goes up by one in the row matching the card id and
     * the current profile.
     */
    private fun updateCountClicksOfOnlineCard(card: CardModel) {
        if (card.type == ONLINE_CARD_TYPE) {
            val profileId: String? =
                (LazyFactory.getProfiles(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore).profileId2
            CardDatabase.getInstance(context)
            val cardName: String? = card.id
            val query: String =
                "Update card SET clickCount = clickCount + 1  WHERE cardName = ? AND profileId = ?"
            CardDatabase.getDatabase().execSQL(query, arrayOf<Any>(cardName.toString(), profileId.toString()))
        }
    }

    /**
     * Builds the tutorial items. Main page cards flagged isInTour for the profile and allowed for
     * the locale are intersected with the saved order by CardUtils. They are then matched by name
     * to the CardModel objects in finalList, so the result follows the tour list order and holds
     * the bound models with their views. finalList must already be built.
     */
    private fun createTutorialListBasedOnUserCardAndDB(): List<CardModel> {
        val result: MutableList<CardModel> =
            ArrayList()
        val profileId: String? =
            (LazyFactory.getProfiles(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore).profileId2
        CardDatabase.getInstance(context)
        val myLocale: String? = getLocale()
        val listCard: MutableList<CardServerModel> = ArrayList()
        val query: String =
            "Select * from card where isInTour = 1 And isInMainPage = 1 AND profileId = ?"
        val cursor: Cursor = CardDatabase.getDatabase().rawQuery(query, arrayOf(profileId.toString()))
        cursor.moveToFirst()
        var i = 0
        while (i < cursor.count) {
            val model: CardServerModel = CardDatabase.readCard(cursor)
            if (CardDatabase.isCardAllowedForLocale(model, myLocale)) listCard.add(model)
            cursor.moveToNext()
            i++
        }
        cursor.close()
        val cardTourList = CardUtils.intersectCardLists(getCardOrder(), listCard) as List<CardServerModel>
        val cardModelList = CardUtils.collectCards(finalList) as List<CardModel>
        for (cardServerModel in cardTourList) {
            for (cardModel in cardModelList) {
                if (cardModel.id == cardServerModel.name) result.add(cardModel)
            }
        }
        return result
    }

    /**
     * Posts a TaggedValue that pairs the card name with the state on the default EventChannel;
     * callers also pass names such as updateManager or an empty string in place of a card name.
     */
    private fun emitAction(cardName: String, state: String) {
        EventChannel.getDefault().post(TaggedValue(cardName, state))
    }

    /**
     * ONLINE_CARD_TYPE is the type value compared against in this class, and OFFLINE_CARD_TYPE is
     * set on the add tile. CALL_INITIAL is the event posted by the reload button, and the two
     * dialog types route selectOptionConfirmPressed.
     */
    companion object {
        const val ONLINE_CARD_TYPE = "online"
        const val OFFLINE_CARD_TYPE = "offline"
        const val CALL_INITIAL = "Call_Initial"
        private const val DIALOG_TYPE_ADD = 0
        private const val DIALOG_TYPE_OPTION = 1
    }
}
