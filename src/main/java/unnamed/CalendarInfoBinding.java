/*
 * Binds the calendar info card layout, whose root is a CardView, to typed fields for its session
 * area, event and reminder lists, arrows, titles and show-more labels. bind looks up each required
 * child in a fixed order and builds the object only when every one is found. Otherwise it logs the
 * resource name of the first missing ID and returns null. getRoot hands back the card so the
 * caller can attach it.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

/**
 * Holds direct references to the card's child views so callers can reach them without repeated
 * lookups. All fields are final and set once by the private constructor, which only bind calls.
 */
public final class CalendarInfoBinding implements ViewBinding {
    /**
     * Holds the view found under calendar_info2_card_session.
     */
    public final ConstraintLayout sessionCard;
    public final FontIconTextView arrowLeft;
    public final FontIconTextView arrowLeftSession;
    /**
     * Holds the list found under calender_info3_rv_event.
     */
    public final RecyclerView eventList;
    public final FontIconTextView moreIcon;
    /**
     * Holds the list found under rvEvent, which is a different view from eventList.
     */
    public final RecyclerView remindList;
    /**
     * rootView and cardRoot always point to the same CardView, since bind passes the root view for
     * both.
     */
    public final CardView rootView;
    /**
     * Holds the view found under calendar_info2_view_fifth_separator.
     */
    public final View separator;
    public final View remindSeparator;
    /**
     * Holds the view found under tvReminderNoteTitle.
     */
    public final IranSansMediumTextView noteTitle;
    /**
     * Holds the view found under tvSessionTitle.
     */
    public final IranSansMediumTextView sessionTitle;
    /**
     * This field and the next hold the views found under tvShowMoreRemind and tvShowMoreSession.
     */
    public final IranSansMediumTextView showMoreRemind;
    public final IranSansMediumTextView showMoreSession;
    public final CardView cardRoot;
    /**
     * Holds the view found under viewEventCardTitleClick, typed as a plain View.
     */
    public final View eventTitleClick;

    /**
     * Parameters are positional and several share a type: five IranSansMediumTextView and four
     * FontIconTextView. Swapping two arguments in bind still compiles but wires the wrong views.
     */
    private CalendarInfoBinding(
            CardView rootView,
            CardView cardRoot,
            ConstraintLayout sessionCard,
            View separator,
            RecyclerView eventList,
            FontIconTextView arrowLeft,
            FontIconTextView arrowLeftSession,
            FontIconTextView moreIcon,
            FontIconTextView sessionIcon,
            View remindSeparator,
            RecyclerView remindList,
            IranSansMediumTextView noteTitle,
            IranSansMediumTextView reminderTitle,
            IranSansMediumTextView sessionTitle,
            IranSansMediumTextView showMoreRemind,
            IranSansMediumTextView showMoreSession,
            View eventTitleClick
    ) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.sessionCard = sessionCard;
        this.separator = separator;
        this.eventList = eventList;
        this.arrowLeft = arrowLeft;
        this.arrowLeftSession = arrowLeftSession;
        this.moreIcon = moreIcon;
        this.remindSeparator = remindSeparator;
        this.remindList = remindList;
        this.noteTitle = noteTitle;
        this.sessionTitle = sessionTitle;
        this.showMoreRemind = showMoreRemind;
        this.showMoreSession = showMoreSession;
        this.eventTitleClick = eventTitleClick;
    }

    /**
     * Requires view to be the CardView root of this layout. The cast below runs before any lookup,
     * so any other root type throws ClassCastException instead of returning null.
     */
    public static CalendarInfoBinding bind(View view) {
        // Tracks the ID being looked up. Only its last value reaches the error message, which
        // therefore names the first child that was not found.
        int i;
        CardView cardView = (CardView) view;
        i = R.id.calendar_info2_card_session;
        ConstraintLayout cardSession =
                (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.calendar_info2_card_session);
        // Each null check nests the next lookup, so the first missing child stops the search and
        // falls through to the error log below.
        if (cardSession != null) {
            i = R.id.calendar_info2_view_fifth_separator;
            View fifthSeparator =
                    ViewBindings.findChildViewById(view, R.id.calendar_info2_view_fifth_separator);
            if (fifthSeparator != null) {
                i = R.id.calender_info3_rv_event;
                RecyclerView eventList =
                        (RecyclerView) ViewBindings.findChildViewById(view, R.id.calender_info3_rv_event);
                if (eventList != null) {
                    i = R.id.fiArrowLeft;
                    FontIconTextView fiArrowLeft =
                            (FontIconTextView) ViewBindings.findChildViewById(view, R.id.fiArrowLeft);
                    if (fiArrowLeft != null) {
                        i = R.id.fiArrowLeftSession;
                        FontIconTextView fiArrowLeftSession =
                                (FontIconTextView) ViewBindings.findChildViewById(view, R.id.fiArrowLeftSession);
                        if (fiArrowLeftSession != null) {
                            i = R.id.fiMore;
                            FontIconTextView fiMore =
                                    (FontIconTextView) ViewBindings.findChildViewById(view, R.id.fiMore);
                            if (fiMore != null) {
                                i = R.id.fiSession;
                                FontIconTextView fiSession =
                                        (FontIconTextView) ViewBindings.findChildViewById(view, R.id.fiSession);
                                if (fiSession != null) {
                                    i = R.id.remindSeparator;
                                    View remindSeparator =
                                            ViewBindings.findChildViewById(view, R.id.remindSeparator);
                                    if (remindSeparator != null) {
                                        // This rvEvent list becomes the remindList field, while
                                        // the calender_info3_rv_event list above becomes
                                        // eventList.
                                        i = R.id.rvEvent;
                                        RecyclerView rvEvent =
                                                (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvEvent);
                                        if (rvEvent != null) {
                                            i = R.id.tvReminderNoteTitle;
                                            IranSansMediumTextView tvReminderNoteTitle =
                                                    (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvReminderNoteTitle);
                                            if (tvReminderNoteTitle != null) {
                                                i = R.id.tvReminderTitle;
                                                IranSansMediumTextView tvReminderTitle =
                                                        (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvReminderTitle);
                                                if (tvReminderTitle != null) {
                                                    i = R.id.tvSessionTitle;
                                                    IranSansMediumTextView tvSessionTitle =
                                                            (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvSessionTitle);
                                                    if (tvSessionTitle != null) {
                                                        i = R.id.tvShowMoreRemind;
                                                        IranSansMediumTextView tvShowMoreRemind =
                                                                (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvShowMoreRemind);
                                                        if (tvShowMoreRemind != null) {
                                                            i = R.id.tvShowMoreSession;
                                                            IranSansMediumTextView tvShowMoreSession =
                                                                    (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvShowMoreSession);
                                                            if (tvShowMoreSession != null) {
                                                                i = R.id.viewEventCardTitleClick;
                                                                View viewEventCardTitleClick =
                                                                        ViewBindings.findChildViewById(view, R.id.viewEventCardTitleClick);
                                                                if (viewEventCardTitleClick != null) {
                                                                    // cardView is passed twice, filling both rootView
                                                                    // and cardRoot. The remaining arguments follow the
                                                                    // constructor's parameter order.
                                                                    return new CalendarInfoBinding(
                                                                            cardView,
                                                                            cardView,
                                                                            cardSession,
                                                                            fifthSeparator,
                                                                            eventList,
                                                                            fiArrowLeft,
                                                                            fiArrowLeftSession,
                                                                            fiMore,
                                                                            fiSession,
                                                                            remindSeparator,
                                                                            rvEvent,
                                                                            tvReminderNoteTitle,
                                                                            tvReminderTitle,
                                                                            tvSessionTitle,
                                                                            tvShowMoreRemind,
                                                                            tvShowMoreSession,
                                                                            viewEventCardTitleClick
                                                                    );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // name and throws Resources.NotFoundException if the ID has none.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
