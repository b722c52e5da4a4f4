/*
 * Inflates the fragment_my_today layout and holds typed references to its views, so callers reach
 * them as fields instead of repeated lookups. The static inflate method looks up every required
 * view by id and wraps each included sub-layout in its own binding through that binding's bind
 * method. Only when all are found does it call the private constructor; a missing view is logged
 * by name and null is returned. getRoot hands back the CoordinatorLayout root of the inflated
 * tree.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

/**
 * Every field is final and set once in the constructor, and none is null in an instance that
 * inflate returns.
 */
public final class FragmentMyTodayBinding implements ViewBinding {
    /**
     * Floating action button found by R.id.fabNew.
     */
    @NonNull
    public final FloatingActionButton fabNew;
    /**
     * FrameLayout found by R.id.frm_shadow, the one id here written with an underscore.
     */
    @NonNull
    public final FrameLayout frmShadow;
    /**
     * Binding for the layout included under the id includeCountDownTimer; field names and ids
     * differ for the included layouts, so trace them in XML by id.
     */
    @NonNull
    public final CountDownTimersBinding countDownTimer;
    /**
     * Binding for the view with id includeDailyAmaal.
     */
    @NonNull
    public final ItemDayBinding dailyAmaal;
    /**
     * Binding for includeEmpty, bound as EmptyListBinding.
     */
    @NonNull
    public final EmptyListBinding empty;
    /**
     * Binding for includeHint.
     */
    @NonNull
    public final IncludeHintBinding hint;
    /**
     * Binding for includeLogin, bound as TodayHeaderBinding, so the included layout must carry the
     * views that binding expects.
     */
    @NonNull
    public final TodayHeaderBinding login;
    /**
     * Binding for includeOccasion.
     */
    @NonNull
    public final IncludeOccasionBinding occasion;
    /**
     * Binding for includePrayerTimes.
     */
    @NonNull
    public final IncludePrayerTimesBinding prayerTimes;
    /**
     * Binding for includeShift.
     */
    @NonNull
    public final IncludeShiftBinding shift;
    /**
     * Binding for layoutNotificationWarning, the one included layout whose id does not start with
     * include.
     */
    @NonNull
    public final NotificationWarningBinding notificationWarning;
    @NonNull
    public final LinearLayout llFloatingView;
    /**
     * RecyclerView found by R.id.rvTimeline.
     */
    @NonNull
    public final RecyclerView rvTimeline;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * This and the next two are found by tvAddEvent, tvAddNote and tvAddReminder and are cast to
     * IranSansMediumTextView, so the layout must declare that class for inflate to succeed.
     */
    @NonNull
    public final IranSansMediumTextView tvAddEvent;
    @NonNull
    public final IranSansMediumTextView tvAddNote;
    @NonNull
    public final IranSansMediumTextView tvAddReminder;
    @NonNull
    public final LinearLayout webViewContainer;
    /**
     * Root of the inflated layout, returned by getRoot.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Private, so instances come only from inflate once every lookup has succeeded.
     */
    private FragmentMyTodayBinding(@NonNull CoordinatorLayout rootView, @NonNull Barrier barierTimeLine, @NonNull FloatingActionButton fabNew, @NonNull AppBarLayout flToolbar, @NonNull FrameLayout frmShadow, @NonNull InCurrentDayBinding inCurrentDay, @NonNull CountDownTimersBinding countDownTimer, @NonNull ItemDayBinding dailyAmaal, @NonNull EmptyListBinding empty, @NonNull IncludeHintBinding hint, @NonNull TodayHeaderBinding login, @NonNull IncludeOccasionBinding occasion, @NonNull IncludePrayerTimesBinding prayerTimes, @NonNull IncludeShiftBinding shift, @NonNull NotificationWarningBinding notificationWarning, @NonNull LinearLayout llFloatingView, @NonNull NestedScrollView nestedScrollView2, @NonNull RecyclerView rvTimeline, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull IranSansMediumTextView tvAddEvent, @NonNull IranSansMediumTextView tvAddNote, @NonNull IranSansMediumTextView tvAddReminder, @NonNull LinearLayout webViewContainer) {
        this.rootView = rootView;
        this.fabNew = fabNew;
        this.frmShadow = frmShadow;
        this.countDownTimer = countDownTimer;
        this.dailyAmaal = dailyAmaal;
        this.empty = empty;
        this.hint = hint;
        this.login = login;
        this.occasion = occasion;
        this.prayerTimes = prayerTimes;
        this.shift = shift;
        this.notificationWarning = notificationWarning;
        this.llFloatingView = llFloatingView;
        this.rvTimeline = rvTimeline;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAddEvent = tvAddEvent;
        this.tvAddNote = tvAddNote;
        this.tvAddReminder = tvAddReminder;
        this.webViewContainer = webViewContainer;
    }

    /**
     * Returns null rather than throwing when the layout lacks a required view, so callers must
     * check the result.
     */
    @NonNull
    public static FragmentMyTodayBinding inflate(@NonNull LayoutInflater inflater) {
        int id;
        // The null parent and attachToRoot false mean the root is not added to any view group and
        // gets no parent layout params; the caller attaches it.
        @NonNull View rootView = inflater.inflate(R.layout.fragment_my_today, null, false);
        // id is set to each view's id just before that view is looked up, so when a lookup fails
        // and the nesting falls through, id still names the missing view for the log below.
        id = R.id.barierTimeLine;
        // Lookups run in a fixed order; a view with the right id but another class throws
        // ClassCastException at the cast instead of giving null.
        @Nullable Barrier barierTimeLine = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barierTimeLine);
        if (barierTimeLine != null) {
            id = R.id.fabNew;
            @Nullable FloatingActionButton fabNew = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fabNew);
            if (fabNew != null) {
                id = R.id.flToolbar;
                @Nullable AppBarLayout flToolbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.flToolbar);
                if (flToolbar != null) {
                    id = R.id.frm_shadow;
                    @Nullable FrameLayout frmShadow = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frm_shadow);
                    if (frmShadow != null) {
                        id = R.id.inCurrentDay;
                        // Included layouts are fetched as plain Views and then handed to their
                        // binding's bind, which reads that sub-layout's own views.
                        @Nullable View inCurrentDay2 = ViewBindings.findChildViewById(rootView, R.id.inCurrentDay);
                        if (inCurrentDay2 != null) {
                            @NonNull InCurrentDayBinding inCurrentDay = InCurrentDayBinding.bind(inCurrentDay2);
                            id = R.id.includeCountDownTimer;
                            @Nullable View countDownTimer2 = ViewBindings.findChildViewById(rootView, R.id.includeCountDownTimer);
                            if (countDownTimer2 != null) {
                                @NonNull CountDownTimersBinding countDownTimer = CountDownTimersBinding.bind(countDownTimer2);
                                id = R.id.includeDailyAmaal;
                                @Nullable View dailyAmaal2 = ViewBindings.findChildViewById(rootView, R.id.includeDailyAmaal);
                                if (dailyAmaal2 != null) {
                                    @NonNull ItemDayBinding dailyAmaal = ItemDayBinding.bind(dailyAmaal2);
                                    id = R.id.includeEmpty;
                                    @Nullable View empty2 = ViewBindings.findChildViewById(rootView, R.id.includeEmpty);
                                    if (empty2 != null) {
                                        @NonNull EmptyListBinding empty = EmptyListBinding.bind(empty2);
                                        id = R.id.includeHint;
                                        @Nullable View hint2 = ViewBindings.findChildViewById(rootView, R.id.includeHint);
                                        if (hint2 != null) {
                                            @NonNull IncludeHintBinding hint = IncludeHintBinding.bind(hint2);
                                            id = R.id.includeLogin;
                                            @Nullable View login2 = ViewBindings.findChildViewById(rootView, R.id.includeLogin);
                                            if (login2 != null) {
                                                @NonNull TodayHeaderBinding login = TodayHeaderBinding.bind(login2);
                                                id = R.id.includeOccasion;
                                                @Nullable View occasion2 = ViewBindings.findChildViewById(rootView, R.id.includeOccasion);
                                                if (occasion2 != null) {
                                                    @NonNull IncludeOccasionBinding occasion = IncludeOccasionBinding.bind(occasion2);
                                                    id = R.id.includePrayerTimes;
                                                    @Nullable View prayerTimes2 = ViewBindings.findChildViewById(rootView, R.id.includePrayerTimes);
                                                    if (prayerTimes2 != null) {
                                                        @NonNull IncludePrayerTimesBinding prayerTimes = IncludePrayerTimesBinding.bind(prayerTimes2);
                                                        id = R.id.includeShift;
                                                        @Nullable View shift2 = ViewBindings.findChildViewById(rootView, R.id.includeShift);
                                                        if (shift2 != null) {
                                                            @NonNull IncludeShiftBinding shift = IncludeShiftBinding.bind(shift2);
                                                            id = R.id.layoutNotificationWarning;
                                                            @Nullable View layoutNotificationWarning = ViewBindings.findChildViewById(rootView, R.id.layoutNotificationWarning);
                                                            if (layoutNotificationWarning != null) {
                                                                @NonNull NotificationWarningBinding notificationWarning = NotificationWarningBinding.bind(layoutNotificationWarning);
                                                                id = R.id.llFloatingView;
                                                                @Nullable LinearLayout llFloatingView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llFloatingView);
                                                                if (llFloatingView != null) {
                                                                    id = R.id.nestedScrollView2;
                                                                    @Nullable NestedScrollView nestedScrollView2 = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView2);
                                                                    if (nestedScrollView2 != null) {
                                                                        id = R.id.rvTimeline;
                                                                        @Nullable RecyclerView rvTimeline = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvTimeline);
                                                                        if (rvTimeline != null) {
                                                                            id = R.id.swipeRefreshLayout;
                                                                            @Nullable SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
                                                                            if (swipeRefreshLayout != null) {
                                                                                id = R.id.tvAddEvent;
                                                                                @Nullable IranSansMediumTextView tvAddEvent = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tvAddEvent);
                                                                                if (tvAddEvent != null) {
                                                                                    id = R.id.tvAddNote;
                                                                                    @Nullable IranSansMediumTextView tvAddNote = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tvAddNote);
                                                                                    if (tvAddNote != null) {
                                                                                        id = R.id.tvAddReminder;
                                                                                        @Nullable IranSansMediumTextView tvAddReminder = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tvAddReminder);
                                                                                        if (tvAddReminder != null) {
                                                                                            id = R.id.webViewContainer;
                                                                                            @Nullable LinearLayout webViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.webViewContainer);
                                                                                            if (webViewContainer != null) {
                                                                                                // Reached only when every lookup succeeded; the root
                                                                                                // is cast to CoordinatorLayout, so the layout's root
                                                                                                // element must be one.
                                                                                                return new FragmentMyTodayBinding((CoordinatorLayout) rootView, barierTimeLine, fabNew, flToolbar, frmShadow, inCurrentDay, countDownTimer, dailyAmaal, empty, hint, login, occasion, prayerTimes, shift, notificationWarning, llFloatingView, nestedScrollView2, rvTimeline, swipeRefreshLayout, tvAddEvent, tvAddNote, tvAddReminder, webViewContainer);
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
        // If R.id.fabNew were absent, id would still hold R.id.fabNew here, and getResourceName
        // would give the full name ending in id/fabNew, which Logger2.error then logs.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        Logger2.error("Missing required view with ID: ".concat(missingId));
        // Null is the only signal of the missing view; nothing is thrown.
        return null;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
