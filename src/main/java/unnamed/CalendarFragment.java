/*
 * Builds and drives the month calendar screen: setupLayout inflates the layout, wires the
 * navigation drawer and its header buttons, creates the month pager adapter, fills the week-day
 * header and subscribes three MainScreenHandler instances to the update and event buses. Date
 * changes arrive through onCalendarEvent or the go-to-today click; both move the shared
 * CalendarManager and then call the refreshViews hook. onVisible refreshes the date selector and
 * the go-to-today button. setupLayout must run before the other callbacks, because they use the
 * views and fields it assigns, and onDestroyView disposes the subscriptions it creates.
 */
package unnamed;

import app.location3.AppSettings;

import io.reactivex.internal.disposables.DisposableHelper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager;
import com.prilavel.calendar.ui.activity.CalendarActivity;

public class CalendarFragment extends BaseFragment7 implements View.OnClickListener, MonthPagerCallback, DateChangeListener, CalendarBarListener {

    /**
     * Static, so it is shared by every instance; each setupLayout call resets it to zero.
     */
    public static int currentPage = 0;
    public ImageView gotoTodayButton;
    public Animation showAnimation;
    public Animation hideAnimation;
    public AppSettings settings;
    public NavigationDrawerHandlerFactory componentProvider;
    public TodayCalendarView calendarSelector;
    public CalendarContextMenu navigationHelper;
    public MonthCalendarAdapter monthPagerPresenter;
    public NavigationDrawerHandler drawerController;
    public PendingTask eventSubscription;
    public PendingTask dataSubscription;
    public PendingTask updateSubscription;

    @Override
    public final void setupLayout(int i, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The layout id argument is ignored; this fragment always inflates calendar_info3.
        super.setupLayout(R.layout.calendar_info3, layoutInflater, viewGroup);
        currentPage = 0;
        settings = AppSettings.getInstance(hostContext);
        calendarSelector = new TodayCalendarView(hostContext, getLayoutView(), this, TodayCalendarView.Mode.CALENDARS);
        calendarSelector.bindClickListeners();

        // Build the drawer handler from the activity's injection component
        NavigationDrawerHandlerFactory factory = componentProvider;
        View layoutView = getLayoutView();
        // componentProvider must already be injected and be a NavigationDrawerHandlerFactoryImpl,
        // or this cast or dereference fails.
        AppComponent.ActivityComponent activityComponent = ((NavigationDrawerHandlerFactoryImpl) factory).activityComponent;
        AppComponent appComponent = activityComponent.appComponent;
        Activity activity = activityComponent.activityHolder.activity;
        NavigationDrawerHandler handler = new NavigationDrawerHandler(activity, layoutView);
        handler.headerRepository = (HeaderRepository) appComponent.singletonComponent.headerRepositoryProvider.get();
        drawerController = handler;
        // Registering the handler as a lifecycle observer lets it follow this fragment's lifecycle
        // without further calls from here.
        lifecycle.addObserver(handler);

        NavigationDrawerHandler drawer = drawerController;
        // The host context must be a SimpleActivity, since the drawer views are looked up in the
        // activity and not in the fragment layout.
        DrawerLayout drawerLayout = ((SimpleActivity) hostContext).findViewById(R.id.drawer_layout);
        View rightDrawer = ((SimpleActivity) hostContext).findViewById(R.id.navigationDrawerRight);
        View leftDrawer = ((SimpleActivity) hostContext).findViewById(R.id.navigationDrawerLeft);
        drawer.preferences = AppSettings.getInstance(drawer.context);
        drawer.rightDrawer = rightDrawer;
        drawer.leftDrawer = leftDrawer;
        drawer.setupDrawer(drawerLayout);
        View headerView = drawer.headerView;
        // Hiding the opinion item does not stop the loop below from giving it a click listener.
        if (!CalendarActivity.isOpinionVisible(drawer.preferences)) {
            headerView.findViewById(R.id.main_header_item_opinion).setVisibility(View.GONE);
        }
        int[] headerItemIds = {R.id.main_header_item_news,
                R.id.main_header_item_opinion,
                R.id.main_header_item_support,
                R.id.main_header_item_left_menu,
                R.id.main_header_item_right_menu,
                R.id.main_header_item_add_alarm,
                R.id.fiMainHeaderSearchItem};
        // All seven header items share the drawer handler as their click listener, so it receives
        // every header click.
        for (int index = 0; index < headerItemIds.length; index++) {
            headerView.findViewById(headerItemIds[index]).setOnClickListener(drawer);
        }
        View rightDrawerView = drawer.rightDrawer;
        Integer rightRootId = R.id.navigation_right_ll_root;
        ComponentTag componentTag = new ComponentTag(TagKind.COMPONENT);
        componentTag.setComponent(ScreenComponent.CALENDAR_RIGHT_MENU);
        ViewTags.tagChild(rightDrawerView, rightRootId, componentTag);

        CustomViewPager monthViewPager = getLayoutView().findViewById(R.id.viewpagerMonth);
        monthPagerPresenter = new MonthCalendarAdapter(hostContext, monthViewPager, this);

        gotoTodayButton = getLayoutView().findViewById(R.id.calender_info_iv_goto_current_day);
        gotoTodayButton.setOnClickListener(this);
        // Both animations are loaded once here and reused by updateGotoTodayVisibility on every
        // state change.
        showAnimation = AnimationUtils.loadAnimation(hostContext, R.anim.fab_move_up);
        hideAnimation = AnimationUtils.loadAnimation(hostContext, R.anim.fab_move_down);

        // Initialize week day names in reverse order
        Context context = hostContext;
        View view = getLayoutView();
        String[] weekDays = context.getResources().getStringArray(R.array.DaysName);
        LinearLayout weekDaysContainer = view.findViewById(R.id.tldaysTag);
        
        // Create a temporary array with reverse order for positioning
        String[] reversedWeekDays = new String[weekDays.length];
        // With seven names, slot 0 gets the last name and slot 6 gets the first; the container
        // needs at least as many children as there are names, each holding a tvDayTag.
        for (int index = 0; index < weekDays.length; index++) {
            reversedWeekDays[index] = weekDays[weekDays.length - 1 - index];
        }
        
        for (int index = 0; index < reversedWeekDays.length; index++) {
            TextView textView = (TextView) weekDaysContainer.getChildAt(index)
                    .findViewById(R.id.tvDayTag);
            textView.setText(reversedWeekDays[index]);
            // The tag stores the slot position as a string, for example "0" for the first child.
            textView.setTag(String.valueOf(index));
        }

        // The cast requires the fragment to be a MainCalendarFragment at runtime.
        MainCalendarFragment fragment = (MainCalendarFragment) this;
        MainScreenHandler dataHandler = new MainScreenHandler(fragment, 5);
        // Update-bus work is subscribed on a background scheduler, but the handler is always
        // called on the UI scheduler.
        dataSubscription = (PendingTask) CalendarUpdateBus.getInstance().observable
                .subscribeOn(WorkerSchedulers.background)
                .observeOn(UiScheduler.get())
                .subscribe(dataHandler);
        eventSubscription = EventBus.getInstance().subscribe(new MainScreenHandler(fragment, 7));
        updateSubscription = EventBus.getInstance().subscribe(new MainScreenHandler(fragment, 6));
    }

    /**
     * Animates only when the state changes: a visible button is not shown again, and a hidden one
     * is not hidden again.
     */
    public final void updateGotoTodayVisibility() {
        CalendarManager calendarInfo = CalendarManager.getInstance(hostContext);
        AbstractDate currentDate = calendarInfo.getDateForType(1);
        AbstractDate todayDate = CalendarManager.getInstance(hostContext).buildDateInfo(1);

        // Only year, month and day are compared; for example 1402/5/10 against 1402/5/11 counts as
        // not today, so the button is shown.
        boolean isToday = currentDate.year == todayDate.year &&
                currentDate.month == todayDate.month &&
                currentDate.day == todayDate.day;

        if (!isToday && gotoTodayButton.getVisibility() != View.VISIBLE) {
            gotoTodayButton.setVisibility(View.VISIBLE);
            gotoTodayButton.startAnimation(showAnimation);
        } else if (isToday && gotoTodayButton.getVisibility() == View.VISIBLE) {
            gotoTodayButton.startAnimation(hideAnimation);
            gotoTodayButton.setVisibility(View.GONE);
        }
    }

    /**
     * Empty hook that onCalendarEvent and onClick call after they move the date.
     */
    public void refreshViews() {
    }

    public void onDataUpdated() {
        // Default implementation - empty
    }

    @Override
    public void onDestroyView() {
        superCalled = true;
        // The null checks cover a view destroyed before setupLayout assigned the subscriptions.
        if (eventSubscription != null) {
            DisposableHelper.dispose(eventSubscription);
        }
        if (dataSubscription != null) {
            DisposableHelper.dispose(dataSubscription);
        }
        if (updateSubscription != null) {
            DisposableHelper.dispose(updateSubscription);
        }
    }

    @Override
    public void onResume() {
        superCalled = true;

        // Update unread message count
        final TextView tvNumberMessage = getLayoutView().findViewById(R.id.tvNumberMessage);
        tvNumberMessage.setTypeface(FontProvider.getTypeface());

        // When NewsTable has no instance, the badge keeps whatever visibility and text it already
        // had.
        if (NewsTable.getInstance() != null) {
            int unreadCount = NewsTable.countUnread();
            if (unreadCount > 0) {
                // Counts below 10 are built with concatWithInt and two single-space strings;
                // larger counts go through concatInt with an empty prefix.
                String message = unreadCount < 10 ? NumberUtils.concatWithInt(unreadCount, " ", " ") : StringUtils.concatInt("", unreadCount);
                tvNumberMessage.setVisibility(View.VISIBLE);
                tvNumberMessage.setText(message);
                // Measuring with zero specs gives the text's natural size, and the width is then
                // set to that height, so the badge is as wide as it is tall.
                tvNumberMessage.measure(0, 0);
                tvNumberMessage.setWidth(tvNumberMessage.getMeasuredHeight());
            } else {
                tvNumberMessage.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onCalendarEvent(AbstractDate.SolarDate info) {
        // The shared CalendarManager is updated before refreshViews, so the hook reads the new
        // date.
        CalendarManager.getInstance(hostContext).setDate(info);
        refreshViews();
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() != R.id.calender_info_iv_goto_current_day) {
            return;
        }
        CalendarManager calendarInfo = CalendarManager.getInstance(hostContext);
        CalendarEngine engine = calendarInfo.calendarEngine;
        // The year is rebuilt from preferences only when the engine's current year differs from
        // the selected one; otherwise it jumps straight to today.
        if (engine.currentDate.year != engine.selectedYear) {
            engine.selectedYear = CalendarPreferences.getInstance(engine.context).getCurrentYear() - 1;
            engine.refresh();
        }
        // moveToToday runs before currentDate is read, so showDate receives today's month and day.
        calendarInfo.moveToToday();
        AbstractDate currentDate = calendarInfo.calendarEngine.currentDate;
        calendarInfo.showDate(currentDate.month, currentDate.day);
        refreshViews();
    }

    @Override
    public void onVisible() {
        // The selector dates are refreshed before the button check and the data hook run.
        calendarSelector.refreshDates();
        updateGotoTodayVisibility();
        onDataUpdated();
    }
}
