package tour

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.prilavel.badesaba.R
import tutorial.CardTutorialListener
import tutorial.TutorialClickListener
import tutorial.TutorialFinishListener
import tutorial.TutorialStarter
import ui.card.CardModel
import ui.card.EmptyCardModel

/**
 * Walks the main page's card tour one card a step. ManageCard.startTourCard shows the first card's
 * step; each step the user accepts or dismisses (TutorialPresenter) calls onClickTutorial, which
 * shows the next card that has a view. After the last card the tap listener, when one is set, goes
 * on with its own tour; otherwise the finish listener is told that the tour ended.
 */
class TutorialHelper(
    @JvmField val context: Context,
    @JvmField val items: List<CardModel>,
    @JvmField val scrollView: View,
    /** Hidden while a step shows (TutorialStarter). */
    @JvmField val overlayView: View
) : TutorialClickListener {
    @JvmField var index = 0
    @JvmField var listener: TutorialFinishListener? = null
    @JvmField var tapListener: CardTutorialListener? = null

    /** The step's colour from the card's tour colour; a missing or malformed one gives colorPrimary. */
    fun resolveStep(tourColor: String?): Int =
        try {
            Color.parseColor(tourColor)
        } catch (e: Exception) {
            ContextCompat.getColor(context, R.color.colorPrimary)
        }

    override fun onClickTutorial() {
        index++
        while (index < items.size && items[index].anchorView == null) index++
        if (index < items.size) {
            showStep(items[index])
            return
        }
        val tap = tapListener
        if (tap != null) tap.onFinishCardTutorial() else listener?.onFinishTutorial()
    }

    /**
     * As startTourCard does for the first card: dayCounterCard highlights its large counter and a
     * small card its image; the card is scrolled to its visible top and its step shows 1000 ms later.
     */
    private fun showStep(card: CardModel) {
        val isDayCounter = card.id == "dayCounterCard"
        val target: View = if (isDayCounter) card.anchorView.findViewById(R.id.cont_large_day_counter) else (card as EmptyCardModel).imageView
        val scrollBounds = Rect()
        (if (isDayCounter) card.anchorView else target).getLocalVisibleRect(scrollBounds)
        (scrollView as NestedScrollView).smoothScrollTo(0, scrollBounds.top)
        Handler().postDelayed(TutorialStarter(this, target, card.title, card.tourDescription, resolveStep(card.tourColor), 0), 1000)
    }
}
