/*
 * Serves CalendarInfoFragment in two roles: as a scroll listener that shows or hides the weekly
 * calendar strip, and as a Consumer2 whose accept behaviour is chosen by the eventType fixed at
 * construction. Each eventType expects its own payload type: 1 a PermissionResult, 5 a NamedTag
 * that is never read, and all others an ExtraInfo. Cases 1, 2 and 3 pass their fragment
 * subscription to y32.a after handling, unless it is null or its b() returns true. The scroll path
 * also writes CalendarFragment.currentPage, a static value shared with other code.
 */
package unnamed;

import app.location3.AppSettings;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.prilavel.badesaba.R;

public final class MainScreenHandler implements ScrollChangeListener, Consumer2 {
    public final int eventType;
    public final CalendarInfoFragment screen;

    public MainScreenHandler(CalendarInfoFragment calendarInfoFragment, int i) {
        this.eventType = i;
        this.screen = calendarInfoFragment;
    }

    @Override // unnamed.ScrollChangeListener
    public void onScrollChanged(int scrollY) {
        System.out.println("scrollY: " + scrollY);
        CalendarInfoFragment fragment = this.screen;
        int height = fragment.monthViewPager.getLayoutParams().height;
        System.out.println("scrollY:  heightMainCalender " + height);
        View weeklyCalendarLayout = fragment.weeklyCalendarLayout;
        // The threshold is 7/12 of the month pager height; with a height of 600 it is 350, so
        // scrollY 351 shows the weekly strip and 350 hides it.
        if (scrollY > ((height * 7.0f) / 12.0f)) {
            // Checking visibility first (0 is VISIBLE, 4 is INVISIBLE) keeps the animation from
            // restarting on every scroll event while the strip is already in the right state.
            if (weeklyCalendarLayout.getVisibility() != 0) {
                fragment.weeklyCalendarLayout.startAnimation(fragment.translateDownAnimation);
                fragment.weeklyCalendarLayout.setVisibility(0);
                // currentPage is 1 while the weekly strip is shown and 0 while it is hidden.
                CalendarFragment.currentPage = 1;
                return;
            }
        } else if (weeklyCalendarLayout.getVisibility() != 4) {
            fragment.weeklyCalendarLayout.startAnimation(fragment.translateUpAnimation);
            fragment.weeklyCalendarLayout.setVisibility(4);
            CalendarFragment.currentPage = 0;
        }
    }

    @Override // unnamed.Consumer2
    public void accept(Object obj) {
        switch (this.eventType) {
            case 1:
                PermissionResult permissionResult = (PermissionResult) obj;
                int i = permissionResult.requestCode;
                boolean z = permissionResult.granted;
                // Only request code 300 is handled; it clears the main-calendar permission flag
                // and stores the grant result as sync_calendar.
                if (i == 300) {
                    ScriptHelpers.putBooleanPref(AppSettings.getInstance(this.screen.mContext).prefs, "permission_access_main_calendar", false);
                    ScriptHelpers.putBooleanPref(AppSettings.getInstance(this.screen.mContext).prefs, "sync_calendar", z);
                    if (z) {
                        // The ExtraInfo named updateCalendarInfo with value update is the pair
                        // that the default case reacts to by calling refreshViews.
                        ig3.a().b(new ExtraInfo("updateCalendarInfo", "update"));
                        ViewUtils2.sendStringPair("ShowRemind", "update", ig3.a());
                        as4 disposable = this.screen.homeEventSubscription;
                        // This step is reached only after a granted result; a denial returns
                        // before the subscription is touched.
                        if (disposable != null && !disposable.b()) {
                            y32.a(this.screen.homeEventSubscription);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Only the value updateGetAds is handled; the ad banner is built only while
                // online, and an exception there is printed and does not stop the subscription
                // step below.
                if ("updateGetAds".equals(((ExtraInfo) obj).value)) {
                    try {
                        if (IntentHelper.isOnline(this.screen.mContext)) {
                            AdsBannerRenderer banner = new AdsBannerRenderer(this.screen.mContext, this.screen.D1(), R.id.calendar_info2_ll_parent_content, R.id.base_card_container);
                            this.screen.l0.a(banner);
                            banner.sendCategoryScores();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    as4 disposable2 = this.screen.themeSubscription;
                    if (disposable2 != null && !disposable2.b()) {
                        y32.a(this.screen.themeSubscription);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ExtraInfo extraInfo2 = (ExtraInfo) obj;
                if ("updateCard".equals(extraInfo2.value)) {
                    String str = extraInfo2.name;
                    try {
                        // The ExtraInfo name carries the page index as decimal text; a non-numeric
                        // name throws NumberFormatException, which is caught, and the subscription
                        // step still runs.
                        int parseInt = Integer.parseInt(str);
                        CardUpdater cardUpdater = new CardUpdater(this.screen.mContext);
                        cardUpdater.pageIndex = parseInt;
                        cardUpdater.cardListView = this.screen;
                        cardUpdater.loadCards("main");
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    as4 disposable3 = this.screen.dayClickSubscription;
                    if (disposable3 != null && !disposable3.b()) {
                        y32.a(this.screen.dayClickSubscription);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ExtraInfo extraInfo3 = (ExtraInfo) obj;
                // Both the name and the value must match; either one alone is ignored.
                if ("update_badge_url".equals(extraInfo3.name) && "update".equals(extraInfo3.value)) {
                    this.screen.loadBadge();
                    return;
                }
                return;
            case 5:
                NamedTag namedTag = (NamedTag) obj;
                // The payload is not used; the dialog's current year comes from getDateForType(1),
                // and the preselected year, month and day come from buildDateInfo(1).
                AbstractDate dateForType = CalendarManager.getInstance(this.screen.mContext).getDateForType(1);
                AbstractDate buildDateInfo = CalendarManager.getInstance(this.screen.mContext).buildDateInfo(1);
                CalendarDateDialog dateDialog = new CalendarDateDialog(this.screen.mContext, this.screen);
                dateDialog.currentYear = dateForType.year;
                dateDialog.selectedYear = buildDateInfo.year;
                dateDialog.selectedMonth = buildDateInfo.month;
                dateDialog.selectedDay = buildDateInfo.day;
                dateDialog.show();
                return;
            case 6:
                ExtraInfo extraInfo4 = (ExtraInfo) obj;
                if ("update".equals(extraInfo4.value) && "Menu".equals(extraInfo4.name)) {
                    // mContext must be a SimpleActivity for this cast to succeed.
                    this.screen.menuHelper.attachDrawer((DrawerLayout) ((SimpleActivity) this.screen.mContext).findViewById(R.id.drawer_layout));
                    return;
                }
                return;
            default:
                // Covers eventType 0 and any value not listed above.
                ExtraInfo extraInfo = (ExtraInfo) obj;
                if ("update".equals(extraInfo.value) && "updateCalendarInfo".equals(extraInfo.name)) {
                    this.screen.refreshViews();
                    return;
                }
                return;
        }
    }
}
