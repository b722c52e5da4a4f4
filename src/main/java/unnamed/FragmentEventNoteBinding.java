/*
 * View binding for the event-note screen. inflate builds fragment_event_note with no parent and
 * calls ViewBindings.findChildViewById with the root and each required id in a fixed order. Three included layouts are
 * wrapped in their own binding types. Only when every result is non-null are the views handed to
 * the private constructor, which keeps a subset as public fields, and getRoot returns the root
 * ConstraintLayout. The first null result stops construction and produces a message naming that
 * id.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Fulfils ViewBinding through getRoot. All fields are final and set once, so a binding always refers to
 * the views of the single inflation that created it.
 */
public final class FragmentEventNoteBinding implements ViewBinding {
    /**
     * Root of the inflated layout; the constructor receives the same object a second time as
     * rootLayout.
     */
    public final ConstraintLayout rootView;
    /**
     * The text and container fields below hold the views from inflate unchanged; the constructor
     * does no further checks.
     */
    public final IranSansRegularTextView emptyMessageTextView;
    public final LinearLayout eventNoteGridLayout;
    public final FrameLayout shadowFrame;
    public final FontIconTextView leftArrowIcon;
    /**
     * Nested binding built from the included hint layout; the floating button and search bar
     * includes follow the same pattern.
     */
    public final WarningAlertBinding includeEventHint;
    public final FloatingButtonBinding includeFloatingButton;
    public final SearchBarBinding4 includeSearch;
    public final LinearLayout allEventLayout;
    /**
     * A ConstraintLayout separate from the root, obtained for main_event_cl_note_list.
     */
    public final ConstraintLayout noteListLayout;
    /**
     * The daily, monthly and weekly containers are three separate LinearLayouts, each with its own
     * id.
     */
    public final LinearLayout dailyLayout;
    public final LinearLayout monthlyLayout;
    public final LinearLayout weeklyLayout;
    /**
     * Like every other field, the scroll container and the search list were checked non-null in
     * inflate before reaching the constructor.
     */
    public final NestedScrollView nestedScrollView;
    public final RecyclerView searchRecyclerView;
    /**
     * All five medium text fields are IranSansMediumTextView. The constructor also receives
     * currentWeekTextView and titleTextView of that type.
     */
    public final IranSansMediumTextView allTextView;
    public final IranSansMediumTextView currentMonthTextView;
    public final IranSansMediumTextView noteCountTextView;
    public final IranSansMediumTextView todayTextView;
    public final IranSansMediumTextView weekTextView;

    /**
     * Private, so inflate is the only way to build a binding, and every argument has already been
     * found non-null.
     */
    private FragmentEventNoteBinding(ConstraintLayout rootView, ConstraintLayout rootLayout,
                                     IranSansRegularTextView emptyMessageTextView, ConstraintLayout eventNoteCardLayout,
                                     LinearLayout eventNoteGridLayout, FrameLayout shadowFrame,
                                     FontIconTextView leftArrowIcon, WarningAlertBinding includeEventHint,
                                     FloatingButtonBinding includeFloatingButton,
                                     SearchBarBinding4 includeSearch, LinearLayout innerLinearLayout, LinearLayout allEventLayout,
                                     ConstraintLayout noteListLayout, LinearLayout dailyLayout, LinearLayout monthlyLayout,
                                     LinearLayout weeklyLayout, LinearLayout motionLayoutContainer, NestedScrollView nestedScrollView,
                                     RecyclerView searchRecyclerView, IranSansMediumTextView allTextView,
                                     IranSansMediumTextView currentMonthTextView, IranSansMediumTextView currentWeekTextView,
                                     IranSansMediumTextView noteCountTextView, IranSansMediumTextView titleTextView,
                                     IranSansMediumTextView todayTextView, IranSansMediumTextView weekTextView) {
        // These assignments only record references; no view is fetched or validated here.
        this.rootView = rootView;
        this.emptyMessageTextView = emptyMessageTextView;
        this.eventNoteGridLayout = eventNoteGridLayout;
        this.shadowFrame = shadowFrame;
        this.leftArrowIcon = leftArrowIcon;
        this.includeEventHint = includeEventHint;
        this.includeFloatingButton = includeFloatingButton;
        this.includeSearch = includeSearch;
        this.allEventLayout = allEventLayout;
        this.noteListLayout = noteListLayout;
        this.dailyLayout = dailyLayout;
        this.monthlyLayout = monthlyLayout;
        this.weeklyLayout = weeklyLayout;
        this.nestedScrollView = nestedScrollView;
        this.searchRecyclerView = searchRecyclerView;
        this.allTextView = allTextView;
        this.currentMonthTextView = currentMonthTextView;
        this.noteCountTextView = noteCountTextView;
        this.todayTextView = todayTextView;
        this.weekTextView = weekTextView;
    }

    /**
     * Each nested if continues only when the previous view was non-null, so the chain ends at the
     * first absent id. When several ids are absent, the order of the steps decides which one is
     * reported.
     */
    public static FragmentEventNoteBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the new view detached, so the caller must
        // attach getRoot to its own container.
        View view = layoutInflater.inflate(R.layout.fragment_event_note, null, false);
        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // resId is updated before every ViewBindings.findChildViewById call, so whenever the chain stops it holds the id
        // that produced null. Example: if event_note_grid_ll is absent, resId was set to it just
        // before, and the failure message names it.
        int resId = R.id.empty_message_tv;
        // Each result is cast to the type the binding expects. A view of an unrelated class under
        // the same id throws ClassCastException.
        IranSansRegularTextView emptyMessageTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.empty_message_tv);
        if (emptyMessageTextView != null) {
            // The same three steps repeat for every id: set resId, call ViewBindings.findChildViewById, test for null.
            resId = R.id.event_note_card_cl;
            ConstraintLayout eventNoteCardLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.event_note_card_cl);
            if (eventNoteCardLayout != null) {
                resId = R.id.event_note_grid_ll;
                LinearLayout eventNoteGridLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.event_note_grid_ll);
                if (eventNoteGridLayout != null) {
                    resId = R.id.frm_shadow;
                    FrameLayout shadowFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frm_shadow);
                    if (shadowFrame != null) {
                        resId = R.id.img_note_left_arrow;
                        FontIconTextView leftArrowIcon = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.img_note_left_arrow);
                        if (leftArrowIcon != null) {
                            resId = R.id.includeEventHint;
                            // Included layouts are first taken as plain Views and checked for
                            // null, and only then passed to their binding's bind method.
                            View eventHintView = ViewBindings.findChildViewById(view, R.id.includeEventHint);
                            if (eventHintView != null) {
                                // The nested binding is created before the next id is tried, so
                                // any failure inside WarningAlertBinding.bind happens ahead of the
                                // later steps.
                                WarningAlertBinding includeEventHint = WarningAlertBinding.bind(eventHintView);
                                resId = R.id.includeFloatingButton;
                                View floatingButtonView = ViewBindings.findChildViewById(view, R.id.includeFloatingButton);
                                if (floatingButtonView != null) {
                                    FloatingButtonBinding includeFloatingButton = FloatingButtonBinding.bind(floatingButtonView);
                                    resId = R.id.include_search;
                                    View searchView = ViewBindings.findChildViewById(view, R.id.include_search);
                                    if (searchView != null) {
                                        SearchBarBinding4 includeSearch = SearchBarBinding4.bind(searchView);
                                        resId = R.id.linearLayout;
                                        // This container must be present for inflation to succeed,
                                        // as must the card layout, motion container, current-week
                                        // view and title view, even though no public field exposes
                                        // them.
                                        LinearLayout innerLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
                                        if (innerLinearLayout != null) {
                                            resId = R.id.main_event_all_ll;
                                            LinearLayout allEventLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_event_all_ll);
                                            if (allEventLayout != null) {
                                                // Steps split over two lines follow the same
                                                // set-resId, call, check pattern.
                                                resId = R.id.main_event_cl_note_list;
                                                ConstraintLayout noteListLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                        R.id.main_event_cl_note_list);
                                                if (noteListLayout != null) {
                                                    resId = R.id.main_event_daily_ll;
                                                    LinearLayout dailyLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                            R.id.main_event_daily_ll);
                                                    if (dailyLayout != null) {
                                                        resId = R.id.main_event_monthly_ll;
                                                        LinearLayout monthlyLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                R.id.main_event_monthly_ll);
                                                        if (monthlyLayout != null) {
                                                            resId = R.id.main_event_weekly_ll;
                                                            LinearLayout weeklyLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                    R.id.main_event_weekly_ll);
                                                            if (weeklyLayout != null) {
                                                                // Example: a layout without motion_layout_container
                                                                // passes every earlier check, leaves resId at that
                                                                // id and falls straight to the failure call.
                                                                resId = R.id.motion_layout_container;
                                                                LinearLayout motionLayoutContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                        R.id.motion_layout_container);
                                                                if (motionLayoutContainer != null) {
                                                                    resId = R.id.nestedScrollView;
                                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view,
                                                                            R.id.nestedScrollView);
                                                                    if (nestedScrollView != null) {
                                                                        resId = R.id.rvSearch;
                                                                        RecyclerView searchRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                                R.id.rvSearch);
                                                                        if (searchRecyclerView != null) {
                                                                            // The IranSansMediumTextView steps from tv_all to
                                                                            // week_tv all need a view of that class or a
                                                                            // subclass; a plain TextView under any of these ids
                                                                            // fails the cast.
                                                                            resId = R.id.tv_all;
                                                                            IranSansMediumTextView allTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.tv_all);
                                                                            if (allTextView != null) {
                                                                                resId = R.id.tv_current_month;
                                                                                IranSansMediumTextView currentMonthTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view,
                                                                                        R.id.tv_current_month);
                                                                                if (currentMonthTextView != null) {
                                                                                    resId = R.id.tv_current_week;
                                                                                    IranSansMediumTextView currentWeekTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view,
                                                                                            R.id.tv_current_week);
                                                                                    if (currentWeekTextView != null) {
                                                                                        resId = R.id.tv_note_count;
                                                                                        IranSansMediumTextView noteCountTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view,
                                                                                                R.id.tv_note_count);
                                                                                        if (noteCountTextView != null) {
                                                                                            resId = R.id.tv_title;
                                                                                            IranSansMediumTextView titleTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view,
                                                                                                    R.id.tv_title);
                                                                                            if (titleTextView != null) {
                                                                                                resId = R.id.tv_today;
                                                                                                IranSansMediumTextView todayTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_today);
                                                                                                if (todayTextView != null) {
                                                                                                    // week_tv is the last step, and only when it is
                                                                                                    // present does the method reach the constructor
                                                                                                    // call.
                                                                                                    resId = R.id.week_tv;
                                                                                                    IranSansMediumTextView weekTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view,
                                                                                                            R.id.week_tv);
                                                                                                    if (weekTextView != null) {
                                                                                                        // rootLayout is passed twice, filling both rootView
                                                                                                        // and rootLayout; the other arguments follow the
                                                                                                        // order of the steps.
                                                                                                        return new FragmentEventNoteBinding(rootLayout, rootLayout,
                                                                                                                emptyMessageTextView, eventNoteCardLayout,
                                                                                                                eventNoteGridLayout, shadowFrame,
                                                                                                                leftArrowIcon, includeEventHint,
                                                                                                                includeFloatingButton, includeSearch,
                                                                                                                innerLinearLayout, allEventLayout,
                                                                                                                noteListLayout, dailyLayout,
                                                                                                                monthlyLayout, weeklyLayout,
                                                                                                                motionLayoutContainer, nestedScrollView,
                                                                                                                searchRecyclerView, allTextView,
                                                                                                                currentMonthTextView, currentWeekTextView,
                                                                                                                noteCountTextView, titleTextView,
                                                                                                                todayTextView, weekTextView);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any step returned null. getResourceName turns resId into the resource's
        // full name for the message given to Failures.fail.
        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
        // Reached only if Failures.fail returns normally, and the caller then receives null
        // instead of a binding.
        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the same root view on every call.
        return this.rootView;
    }
}
