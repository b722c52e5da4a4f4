/*
 * View binding for a calendar occasion card. inflate builds the layout without attaching it to the
 * parent, looks up each required child by id, and returns a binding whose root is the CardView. If
 * a child is missing, it logs the resource name of the first missing id and returns null instead
 * of throwing. Only some of the looked-up views are kept as fields: the icon view, the left layout
 * and the title text view are checked for presence and then dropped.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemCalendarInfo3OccasionBinding implements ViewBinding {
    public final View calendarDayTagViewSeparator;
    public final FontIconTextView itemCalendarInfo3OccasionAddIv;
    public final RecyclerView itemCalendarInfo3OccasionItemsRv;
    public final LinearLayout itemCalendarInfo3OccasionRightLl;
    public final FontIconTextView itemCalendarInfo3OccasionSmsIv;
    public final FontIconTextView itemOccasionMoreIv;
    /**
     * The inflated root, returned by getRoot.
     */
    public final CardView rootView;

    /**
     * Takes every looked-up view in lookup order. The second CardView is the same object as the
     * root and, like the icon, left layout and title, is not stored.
     */
    private ItemCalendarInfo3OccasionBinding(CardView cardView, View view, CardView cardView2, FontIconTextView fontIconTextView, FontIconTextView fontIconTextView2, RecyclerView recyclerView, LinearLayout linearLayout, LinearLayout linearLayout2, FontIconTextView fontIconTextView3, IranSansMediumTextView iranSansMediumTextView, FontIconTextView fontIconTextView4) {
        this.rootView = cardView;
        this.calendarDayTagViewSeparator = view;
        this.itemCalendarInfo3OccasionAddIv = fontIconTextView;
        this.itemCalendarInfo3OccasionItemsRv = recyclerView;
        this.itemCalendarInfo3OccasionRightLl = linearLayout2;
        this.itemCalendarInfo3OccasionSmsIv = fontIconTextView3;
        this.itemOccasionMoreIv = fontIconTextView4;
    }

    public static ItemCalendarInfo3OccasionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params and the caller decides
        // when to add the view.
        View view = layoutInflater.inflate(R.layout.item_calender_info3_occasion, viewGroup, false);
        // id is updated before each lookup, so on failure it names the child that was not found.
        // For example, a missing sms icon leaves id at item_calendar_info3_occasion_sms_iv.
        int id = R.id.calendar_day_tag_view_separator;
        View childViewById = ViewBindings.findChildViewById(view, R.id.calendar_day_tag_view_separator);
        if (childViewById != null) {
            // The root is cast only after the first child is found; a root that is not a CardView
            // throws ClassCastException.
            CardView cardView = (CardView) view;
            id = R.id.item_calendar_info3_occasion_add_iv;
            FontIconTextView fontIconTextView = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.item_calendar_info3_occasion_add_iv);
            if (fontIconTextView != null) {
                id = R.id.item_calendar_info3_occasion_icon_iv;
                FontIconTextView fontIconTextView2 = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.item_calendar_info3_occasion_icon_iv);
                if (fontIconTextView2 != null) {
                    id = R.id.item_calendar_info3_occasion_items_rv;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.item_calendar_info3_occasion_items_rv);
                    if (recyclerView != null) {
                        id = R.id.item_calendar_info3_occasion_left_ll;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.item_calendar_info3_occasion_left_ll);
                        if (linearLayout != null) {
                            id = R.id.item_calendar_info3_occasion_right_ll;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.item_calendar_info3_occasion_right_ll);
                            if (linearLayout2 != null) {
                                id = R.id.item_calendar_info3_occasion_sms_iv;
                                FontIconTextView fontIconTextView3 = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.item_calendar_info3_occasion_sms_iv);
                                if (fontIconTextView3 != null) {
                                    id = R.id.item_calendar_info3_occasion_title_tv;
                                    IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.item_calendar_info3_occasion_title_tv);
                                    if (iranSansMediumTextView != null) {
                                        id = R.id.item_occasion_more_iv;
                                        FontIconTextView fontIconTextView4 = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.item_occasion_more_iv);
                                        if (fontIconTextView4 != null) {
                                            // cardView is passed twice, once as the root and once
                                            // in the unstored CardView slot.
                                            return new ItemCalendarInfo3OccasionBinding(cardView, childViewById, cardView, fontIconTextView, fontIconTextView2, recyclerView, linearLayout, linearLayout2, fontIconTextView3, iranSansMediumTextView, fontIconTextView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. No binding is built and the caller gets null.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
