/*
 * Runs the home calendar screen. onCreate starts background jobs for pending orders, item sync and
 * gate status. onCreateView builds the view, wires the month and week controllers, the header
 * flower animation, the home cards and the event-bus subscriptions, then schedules a promotion and
 * the tutorial. onResume checks the notification warning and compares the profile theme with the
 * server config, then reloads the badge. The tutorial runs from showTutorialIfNeeded through
 * showTutorial to showTapTutorial. CalendarFragment.viewType picks the month (0) or week (1) path
 * in refreshViews, onCalendarEvent and onVisible.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.account.data.model.profile.ProfileModel;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class CalendarInfoFragment extends FragmentInjectorBase implements CalendarEventListener, CardListView
{
    public ItemSyncUseCase syncManager;
    public ProfileWarningHelper themeHelper;
    public NotificationWarningHelper warningChecker;
    public AppTaskGate gateChecker;
    public ContextPreferences badgeLoader;
    public CalendarRepository calendarRepository;

    public MainPageController mainPageController;
    public Animation translateUpAnimation, translateDownAnimation;
    public CustomViewPager monthViewPager;
    public LinearLayout weeklyCalendarLayout;
    public NestedScrollView scrollView;

    public Snackbar snackbar;

    /**
     * Read from the arguments in onCreate. When true, onCreateView skips the day-click
     * subscription and showTutorialIfNeeded goes straight to the tap tutorial instead of the
     * delayed showTutorial.
     */
    public boolean updateActive;

    public ImageView badgeImage;
    public HomeCardsController calendarInfoView;
    /**
     * Each of these subscriptions is replaced through disposeIfActive before it is subscribed
     * again, and all of them are disposed in onDestroyView, so recreating the view does not stack
     * listeners.
     */
    public EventSubscription homeEventSubscription;
    public EventSubscription dayClickSubscription;
    public EventSubscription themeSubscription;
    public EventSubscription settingsSubscription;


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // arguments may be null when the fragment is created without a bundle, and then
        // updateActive keeps its default false.
        BaseBundle args = arguments;
        if (args != null)
        {
            args.getBoolean("showSnack", false);

            updateActive = arguments.getBoolean("updateActiveKey", false);
        }

        CalendarRepository repository = calendarRepository;
        // The pending-orders job starts only when purchase settings are enabled and the network is
        // connected.
        if (repository.purchaseSettings.isEnabled() && NetworkUtil.isConnected(repository.context))
        {
            AppUtils.launch(ScopeFactory.create(ScopeContexts.DEFAULT), null, null, new PendingOrdersJob(repository, null), 3);
        }

        ItemSyncUseCase sync = syncManager;
        ScopeContexts background = ScopeContexts.DEFAULT;
        // The sync job starts on every create and comes before the gate check, so the offline
        // early return below cannot skip it.
        AppUtils.launch(ScopeFactory.create(background), null, null, new SyncTasksJob(sync, null), 3);

        //Gate block.
        AppTaskGate gate = gateChecker;
        // When offline the method returns here, so anything added after this check would also be
        // skipped without a connection.
        if (!NetworkUtil.isConnected(gate.context))
        {
            return;
        }
        AppUtils.launch(ScopeFactory.create(background), null, null, new GateStatusJob(gate, null), 3);
    }

    /**
     * Initializes the UI
     * @param inflater           An object to inflate the layout with.
     * @param container          The container of the layout.
     * @param savedInstanceState An object to store latest saved instance.
     * @return Returns the UI view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        inflateLayout(R.layout.calendar_info3, inflater, container);

        // The lookups call requireView(), so they rely on inflateLayout having already made the
        // inflated view available to the fragment.
        scrollView = (NestedScrollView) requireView().findViewById(R.id.nestedScrollView);

        monthViewPager = (CustomViewPager) requireView().findViewById(R.id.viewpagerMonth);
        weeklyCalendarLayout = (LinearLayout) requireView().findViewById(R.id.calender_info_weekly_calender);
        badgeImage = (ImageView) requireView().findViewById(R.id.main_header_item_right_badge);

        translateDownAnimation = AnimationUtils.loadAnimation(context, R.anim.main_calender_translate_down);
        translateUpAnimation = AnimationUtils.loadAnimation(context, R.anim.main_calender_translate_up);
        mainPageController = new MainPageController(context, requireView());
        // Setting the listener routes the controller's callbacks back to this fragment, which
        // implements CalendarEventListener.
        mainPageController.listener = this;

        // refreshViews must come after mainPageController is assigned, because in week mode it
        // calls reload on it.
        refreshViews();

        // start header flower animation
        FlowerAnimator flowerAnimator = new FlowerAnimator(requireView());
        boolean hasAnimation = false;
        // For each of the four flower views, an animation attached in the layout is moved into
        // flowerAnimator.animations, its listener becomes the animator, and it is cleared from the
        // view. The animator starts at state 1 only if at least one view had an animation.
        for (int index = 0; index < 4; index++)
        {
            View flowerView = flowerAnimator.rootView.findViewById(FlowerAnimator.VIEW_IDS[index]);
            if (flowerView.getAnimation() != null)
            {
                Animation animation = flowerView.getAnimation();
                flowerAnimator.animations[index] = animation;
                animation.setAnimationListener(flowerAnimator);
                flowerView.setAnimation(null);
                hasAnimation = true;
            }
        }
        if (hasAnimation)
        {
            flowerAnimator.state = 1;
            flowerAnimator.start(1);
        }

        // The integer passed to MainScreenHandler tells its uses apart: 0 here for scrolling, and
        // 2, 3 and 4 for the theme, day-click and settings subscriptions.
        scrollView.setOnScrollChangeListener(new MainScreenHandler(this, 0));

        if (!updateActive)
        {
            handleDayClick();
        }

        // A new cards controller is built for each view, replacing any earlier one on the
        // lifecycle, whose subscription is released. Its cards are then loaded and it is
        // registered on the lifecycle.
        if (calendarInfoView != null)
        {
            lifecycleRegistry.removeObserver(calendarInfoView);
            calendarInfoView.onDestroyView();
        }
        calendarInfoView = new HomeCardsController(requireContext(), requireView());
        calendarInfoView.loadCards();
        lifecycleRegistry.addObserver(calendarInfoView);

        observeThemeInstall();
        setupSettingsObserver();

        showTutorialIfNeeded();

        // The promotion is shown 3000 ms after the view is built.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                Activity activity = getActivity();
                if (activity == null)
                {
                    return;
                }
                new AppPromotion3(context, activity).show();
            }
        }, 3000L);
        return requireView();
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // snackbar is non-null only after showSnackMessage has displayed one.
        if (snackbar != null)
            snackbar.b(3);

        disposeIfActive(homeEventSubscription);

        disposeIfActive(dayClickSubscription);

        disposeIfActive(themeSubscription);
        disposeIfActive(settingsSubscription);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        CardView layoutNotificationWarning = (CardView) requireView().findViewById(R.id.layoutNotificationWarning);
        View rlDayOfMonth = requireView().findViewById(R.id.rlDayOfMonth);

        // When the notification warning is shown, the day-of-month row is hidden so that only one
        // of the two is visible.
        if (warningChecker.showWarning(layoutNotificationWarning))
        {
            rlDayOfMonth.setVisibility(View.GONE);
        } else
            rlDayOfMonth.setVisibility(View.VISIBLE);

        ProfileWarningHelper helper = themeHelper;
        ThemeChecker themeChecker = helper.themeChecker;
        ServerCardLoader serverCardLoader = themeChecker.serverCardLoader;
        // themeMatches is false only when the profile theme is non-empty, is not "null" and is not
        // "default_theme", and differs from the normalized server theme. For example, profile
        // "dark" against server "light" gives false, while a NullPointerException anywhere in
        // loading counts as a match.
        boolean themeMatches;
        try
        {
            ServerConfig serverConfig = serverCardLoader.load();
            ProfileModel profile = themeChecker.profileSource.getProfile();
            String profileTheme = profile.getTheme();
            String serverTheme = ThemeUtil.normalize(serverConfig.theme);
            if (profileTheme.length() > 0 && !profileTheme.equalsIgnoreCase("null") && !profileTheme.equals("default_theme"))
            {
                themeMatches = Intrinsics.areEqual(serverTheme, profileTheme);
            } else
            {
                themeMatches = true;
            }
        } catch (NullPointerException e)
        {
            themeMatches = true;
        }

        if (!themeMatches)
        {
            // The default is true, so a failed load shows no dialog. The dialog needs both a theme
            // mismatch and a server flag saying the default theme was not applied.
            boolean defaultThemeApplied = true;
            try
            {
                defaultThemeApplied = serverCardLoader.load().defaultThemeApplied;
            } catch (NullPointerException e) {}

            if (!defaultThemeApplied)
            {
                ProfileModel profile = helper.profileSource.getProfile();
                // Without a profile the badge still loads, but the early return also skips the
                // theme sync job below.
                if (profile == null)
                {
                    loadBadge();
                    return;
                }
                Context helperContext = helper.context;
                String message = helperContext.getString(R.string.install_profiles_default_theme, profile.getTitle());

                CustomAlertDialog.AlertDialogParams alertDialogParams = helper.alertDialog.params;
                alertDialogParams.title = helperContext.getString(R.string.information_str);
                alertDialogParams.message = message;
                alertDialogParams.positiveText = helperContext.getString(R.string.go_to_theme);
                alertDialogParams.negativeText = helperContext.getString(R.string.enseraf_fa);
                // The numbers 23 and 24 pick the behaviour of the shared dialog handler classes.
                alertDialogParams.positiveListener = new DialogActionHandler(profile, 23, helper);
                alertDialogParams.negativeListener = new DialogCloseHandler(24);
                alertDialogParams.show();
            }
        }

        ThemeSyncManager themeSync = helper.themeSync;
        // The theme sync job is launched on every resume that is not cut short by the
        // missing-profile return.
        AppUtils.launch(ScopeFactory.create(ScopeContexts.DEFAULT), null, null, new ThemeSyncJob(themeSync, true, null), 3);
        loadBadge();
    }

    @Override
    public final void showSnackMessage(String message)
    {
        // A snackbar is built only for a non-empty message while an activity is attached. The
        // cards reload and the tutorial check run in every case.
        if (message != null && !message.isEmpty())
        {
            Activity activity = getActivity();
            if (activity != null)
            {
                View snackView;
                ViewGroup viewSnack;
                TextView messageTv, buttonTv;

                snackbar = Snackbar.h(activity.findViewById(R.id.container), 0, "");

                viewSnack = (Snackbar.SnackbarLayout) snackbar.i;
                snackView = LayoutInflater.from(context).inflate(R.layout.snack_bar_layout, null);

                messageTv = (TextView) snackView.findViewById(R.id.snack_message_tv);
                buttonTv = (TextView) snackView.findViewById(R.id.snack_Button_tv);

                // The custom layout's button is hidden, so the snackbar shows only the message
                // text.
                buttonTv.setVisibility(View.GONE);
                messageTv.setText(message);

                viewSnack.addView(snackView);
                snackbar.i();
            }
        }

        calendarInfoView.loadCards();
        showTutorialIfNeeded();
    }

    @Override
    public final void refreshViews()
    {
        // In month mode the current and selected dates are reinitialised and the pager is
        // refreshed through fragmentManager. In week mode only the controller reloads.
        if (CalendarFragment.viewType == 0)
        {
            CalendarManager calendarManager = CalendarManager.getInstance(context);
            calendarManager.initCurrentDate();
            calendarManager.initSelectedDate();
            fragmentManager.refresh();
            return;
        }
        mainPageController.reload();
    }

    /**
     * Dispatches an event on calendar selected date change.
     */
    @Override
    public final void onDataUpdated()
    {
        // Posts a "dayClick" event with an empty payload on the shared EventBus.
        ViewUtils2.postEvent("", "dayClick", EventBus.getInstance());
    }

    public final void showTutorialIfNeeded()
    {
        String profileId = ViewUtils2.getProfileId();

        // Tour cards are counted for the stored IP locale (default "INTERNAL") and the current
        // profile. When the count is zero, no tutorial starts.
        if (CardStore.getInstance(context).countTourCards(prefs.sharedPreferences.getString("ipLocaleKey", "INTERNAL"), profileId) > 0)
        {
            // In landscape the activity is switched to portrait first and showTutorial runs 1000
            // ms later, so this branch never uses the tap-only path.
            if (!AppUtils.isPortrait(context))
            {
                ((SimpleActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        showTutorial();
                    }
                }, 1000L);
                return;
            }

            if (updateActive)
            {
                showTapTutorial();
                return;
            }

            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    showTutorial();
                }
            }, 1000L);
        }
    }

    /**
     * Does nothing before the view is created, because badgeImage is null until then. A non-blank
     * "badge_url_key" shows the image from that URL. A blank or missing value clears the image and
     * hides it.
     */
    public final void loadBadge()
    {
        ContextPreferences badgeLoader = this.badgeLoader;
        ImageView badgeImage = this.badgeImage;
        if (badgeImage == null)
        {
            return;
        }
        String badgeUrl = badgeLoader.preferences.sharedPreferences.getString("badge_url_key", "");
        if (badgeUrl != null && !StringExtensions.isBlank(badgeUrl))
        {
            badgeImage.setVisibility(View.VISIBLE);
            Context badgeContext = badgeLoader.context;
            Glide.with(badgeContext).load(badgeUrl).into(badgeImage);
            return;
        }
        badgeImage.setImageDrawable(null);
        badgeImage.setVisibility(View.GONE);
    }

    private void setupSettingsObserver()
    {
        disposeIfActive(settingsSubscription);
        settingsSubscription = EventBus.getInstance().subscribe(new MainScreenHandler(this, 4));
    }

    /**
     * Skips null or already disposed subscriptions, so it is fine to call with fields that were
     * never set.
     */
    private void disposeIfActive(EventSubscription subscription)
    {
        if (subscription != null && !subscription.isDisposed())
        {
            SubscriptionDisposer.dispose(subscription);
        }
    }

    private void observeThemeInstall()
    {
        disposeIfActive(themeSubscription);
        themeSubscription = EventBus.getInstance().subscribe(new MainScreenHandler(this, 2));
    }

    private void handleDayClick()
    {
        disposeIfActive(dayClickSubscription);
        dayClickSubscription = EventBus.getInstance().subscribe(new MainScreenHandler(this, 3));
    }

    public final void showTapTutorial()
    {
        HomeCardsController cardsController = this.calendarInfoView;
        View cardsRootView = cardsController.rootView;
        NestedScrollView cardsScrollView = (NestedScrollView) cardsRootView.findViewById(R.id.nestedScrollView);
        View weeklyCalendar = cardsRootView.findViewById(R.id.calender_info_weekly_calender);
        // Holds the home-page cards that become tutorial steps, in the order of the merged tour
        // list.
        ArrayList<Card> cards = new ArrayList<>();

        String profileId = ViewUtils2.getProfileId();

        Context cardsContext = cardsController.context;
        CardStore cardStore = CardStore.getInstance(cardsContext);
        String ipLocale = AppSettings.getInstance(cardsContext).sharedPreferences.getString("ipLocaleKey", "INTERNAL");
        ArrayList<PromoItem> itemsInTour = new ArrayList<>();
        // String.valueOf turns a null profile id into the literal "null", so the query still runs
        // and matches only rows stored with that text.
        Cursor cursor = CardStore.getDatabase().rawQuery("Select * from card where isInTour = 1 And isInMainPage = 1 AND profileId = ?", new String[]{String.valueOf(profileId)});
        cursor.moveToFirst();
        // The cursor is walked by count. Each row is read, kept only when it suits the IP locale,
        // and then the cursor advances.
        for (int i = 0; i < cursor.getCount(); i++)
        {
            PromoItem item = cardStore.readCard(cursor);
            if (CardStore.isForLocale(item, ipLocale))
            {
                itemsInTour.add(item);
            }
            cursor.moveToNext();
        }
        cursor.close();

        new CardMapper();
        ArrayList<PromoItem> serverPromoCards = new ServerCardLoader().load().cards;

        ArrayList<PromoItem> cardsItemsInTour = CardMapper.mergeWithServer(serverPromoCards, itemsInTour);
        List<Card> cardsInMainPage = CardMapper.getMainPageCards(cardsController.cardSettings);
        // The outer loop follows tour order, so steps appear in the merged tour order. If several
        // home cards share a key, each of them is added.
        for (PromoItem inTourItem : cardsItemsInTour)
        {
            for (Card homePageItem : cardsInMainPage)
            {
                if(homePageItem.key.equals(inTourItem.getName())){
                    cards.add(homePageItem);
                }
            }
        }

        if (!cards.isEmpty())
        {
            TutorialStepper tutorialMaker = new TutorialStepper(cardsContext, cards, cardsScrollView, weeklyCalendar);
            tutorialMaker.listener = this;

            // "tap_tutorial_type" defaults to 2. A value of 1 also sets the navigation listener,
            // and the value is written back to 2 below, so that only happens once.
            int stepType = cardsController.preferences.sharedPreferences.getInt("tap_tutorial_type", 2);
            if (stepType == 1)
                tutorialMaker.navigationListener = this;

            List steps = tutorialMaker.cards;
            int stepCount = steps.size();
            int stepIndex = tutorialMaker.currentIndex;
            // The first step is shown only when the current index is in range and its card has a
            // view. Otherwise the tour is finished at once.
            if (stepCount > stepIndex && ((Card) steps.get(stepIndex)).view != null)
            {
                boolean isDayCounter = ((Card) steps.get(tutorialMaker.currentIndex)).key.equals("dayCounterCard");
                int currentIndex = tutorialMaker.currentIndex;
                NestedScrollView tourScrollView = tutorialMaker.scrollView;
                // For "dayCounterCard" the tooltip anchors on the countdown title inside the card.
                // Every other step is cast to TourCard and anchors on its anchorView. Both post
                // the step task after 1000 ms using the anchor's visible top.
                if (isDayCounter)
                {
                    Card card = (Card) steps.get(currentIndex);
                    View cardView = card.view;
                    Rect rect = new Rect();
                    cardView.getLocalVisibleRect(rect);
                    int top = rect.top;
                    View countDownTitle = card.view.findViewById(R.id.title_countDown_tv);
                    String title = card.title;
                    String description = card.description;
                    int tooltipPosition = tutorialMaker.getTooltipPosition(card.position);
                    tourScrollView.u(0 - tourScrollView.getScrollX(), top - tourScrollView.getScrollY(), false);
                    new Handler().postDelayed(new TutorialStepTask(tutorialMaker, countDownTitle, title, description, tooltipPosition, 0), 1000L);
                } else
                {
                    TourCard tourCard = (TourCard) steps.get(currentIndex);
                    View anchor = tourCard.anchorView;
                    Rect rect = new Rect();
                    anchor.getLocalVisibleRect(rect);
                    int top = rect.top;
                    int tooltipPosition = tutorialMaker.getTooltipPosition(tourCard.position);
                    String title = tourCard.title;
                    String description = tourCard.description;
                    View anchorView = tourCard.anchorView;
                    tourScrollView.u(0 - tourScrollView.getScrollX(), top - tourScrollView.getScrollY(), false);
                    new Handler().postDelayed(new TutorialStepTask(tutorialMaker, anchorView, title, description, tooltipPosition, 0), 1000L);
                }
            } else
            {
                tutorialMaker.finishTour();
            }

            SharedPrefsUtil.putInt(AppSettings.getInstance(cardsContext).sharedPreferences, "tap_tutorial_type", 2);
        }
    }

    /**
     * Shows an Application Tutorial.
     */
    @Override
    public final void showTutorial()
    {
        // Resets the stepper state first, then posts the tap tutorial after 3000 ms, but only
        // while the fragment is attached.
        TutorialStepper tutorialMaker = new TutorialStepper(context);
        tutorialMaker.reset();

        if (attached)
        {
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    showTapTutorial();
                }
            }, 3000L);
        }
    }

    @Override
    public final void onTourFinished() {}

    /**
     * On calendar event.
     *
     * @param info the info
     */
    @Override
    public final void onCalendarEvent(AbstractDate.SolarDate info)
    {
        // Month mode defers to the base handler. Week mode stores the date in the week manager's
        // slot 1 and then refreshes.
        if (CalendarFragment.viewType == 0)
        {
            super.onCalendarEvent(info);
            return;
        }
        WeekCalendarManager calendarController = WeekCalendarManager.getInstance(mainPageController.weekView);
        calendarController.setDate(1, info);

        refreshViews();
    }

    @Override
    public final void onVisible()
    {
        // Week mode ignores visibility. Otherwise, date slot 0 of the week manager is synced from
        // the calendar manager and the page controller reloads.
        if (CalendarFragment.viewType == 1)
            return;

        super.onVisible();
        WeekCalendarManager calendarController = WeekCalendarManager.getInstance(mainPageController.weekView);
        final CalendarManager calendarManager = CalendarManager.getInstance(context);

        calendarController.setDate(0, calendarManager.getDate(0));

        mainPageController.reload();
    }
}
