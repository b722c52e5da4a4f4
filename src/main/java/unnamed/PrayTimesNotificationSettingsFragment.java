/*
 * Runs the settings screen for pray-time notifications. It inflates its binding, sets up the
 * toolbar, fonts, section listeners, type cards and color palettes, then starts observing the view
 * model. The view model is obtained lazily through providers built in the constructor, which share
 * one lazily created owner. Color picks arrive in onIndexSelected, which paints the matching
 * palette card and launches an update in the view model scope. Type and color changes both end by
 * clearing the events and pray selections, and the two render methods draw labels to bitmaps with
 * one shared BitmapTextRenderer.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.service.UpdateServiceTime;

public final class PrayTimesNotificationSettingsFragment extends HiltFragment10 implements IndexListener {


    /**
     * Set in createViewBinding; setupViews and onIndexSelected read it, so they depend on that
     * having run first.
     */
    public PrayTimesNotificationSettingsBinding binding;
    /**
     * Must be assigned from outside before setupViews, which throws through zi4.f while it is
     * still null.
     */
    public ToolbarController.ToolbarBuilder dialogBuilder;
    /**
     * Read by renderSmallEventBitmap, which throws through zi4.f while it is null.
     */
    public String[] smallEvents;

    @Override
    public final ViewBinding createViewBinding() {
        // L0 supplies the inflater; the binding is both stored and returned.
        binding = PrayTimesNotificationSettingsBinding.inflate(L0());
        return binding;
    }

    @Override
    public final int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public final void setupViews() {
        // Set up appbar
        ToolbarController.ToolbarBuilder builder = dialogBuilder;
        if (builder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            throw null;
        }
        // The toolbar attaches to the view from D1, and the title and back listener are set before
        // build.
        builder.setView(D1());
        builder.title = P0(R.string.manage_notify_prayTimeEvents);
        builder.backNavigator = new ToolbarBackListener(this, 1);
        builder.build();

        /* Set typeFace! */
        for (int id : notificationTextIds) {
            // Every id in notificationTextIds must exist in the view from D1, or findViewById
            // returns null and setTypeface throws.
            TextView textViewSetFont = D1().findViewById(id);
            textViewSetFont.setTypeface(FontProvider.defaultTypeface());
        }
        ((LoadRequestFlag) getViewModel().loadRequest).set(true);

        // Set up note sections
        PrayTimesNotificationSettingsBinding settingsBinding = binding;
        // Each section layout gets a listener that carries its array position, starting at 0 for
        // the first.
        LinearLayout[] layouts = (LinearLayout[]) sectionLayouts.getValue();
        int sectionIndex = 0;
        for (LinearLayout layout : layouts) {
            layout.setOnClickListener(new IndexedClickListener(this, sectionIndex, 7));
            sectionIndex++;
        }

        // Both type sections share one setup; only the binding and the type they report differ.
        setupSectionColorButtons(settingsBinding.withBackgroundTypeBinding, NotificationType.NOTIFICATION_WITH_BACKGROUND);
        setupSectionColorButtons(settingsBinding.withoutBackgroundTypeBinding, NotificationType.NOTIFICATION_WITHOUT_BACKGROUND);

        // SettingsClickListener gets a distinct mode per view here and for the two palettes below:
        // 1 to 4 for the rows, 5 and 0 for the palettes.
        settingsBinding.prayTimesRow.setOnClickListener(new SettingsClickListener(this, 1));
        settingsBinding.eventsRow.setOnClickListener(new SettingsClickListener(this, 2));
        settingsBinding.penKindRow.setOnClickListener(new SettingsClickListener(this, 3));
        settingsBinding.penSizeRow.setOnClickListener(new SettingsClickListener(this, 4));

        /* Set up color palettes */
        PrayTimesNotificationSettingsBinding paletteBinding = binding;
        paletteBinding.backgroundColorPalette.setOnClickListener(new SettingsClickListener(this, 5));
        paletteBinding.fontColorPalette.setOnClickListener(new SettingsClickListener(this, 0));

        // Started through j1b.L with the scope from j1b.w(this) after every listener is in place;
        // the view event is logged last.
        j1b.L(j1b.w(this), null, null, new SettingsObserverTask(this, null), 3);
        AnalyticsLogger.logEvent("view_Setting_Religious_Notification");
    }

    public static final Companion Companion = new Companion(null);

    public final Integer[] eventImageIds = new Integer[]{
            R.id.ivEvent1, R.id.ivEvent2, R.id.ivEvent3,
            R.id.ivEvent4, R.id.ivEvent5
    };

    public final int [] titleImageIds = new int[]{
            R.id.ivTimeFajrTitle, R.id.ivTimeSunriseTitle, R.id.ivTimeZohrTitle, R.id.ivTimeAsrTitle,
            R.id.ivTimeSunsetTitle, R.id.ivTimeMaghribTitle, R.id.ivTimeIshaTitle, R.id.ivTimeMidnightTitle
    };

    public final int [] timeImageIds = new int[]{
            R.id.ivTimeFajr, R.id.ivTimeSunrise, R.id.ivTimeZohr, R.id.ivTimeAsr,
            R.id.ivTimeSunset, R.id.ivTimeMaghrib, R.id.ivTimeIsha, R.id.ivTimeMidnight
    };

    /**
     * Lazy arrays from ViewArrayProvider modes 0 to 3; sectionLayouts is read in setupViews and
     * digits in renderTimeBitmap.
     */
    public final f69 sectionLayouts = iv4.b(new ViewArrayProvider(this, 0));

    public final f69 sectionCards = iv4.b(new ViewArrayProvider(this, 1));

    public final int [] notificationTextIds = new int[]{
            R.id.Ma_notifact_Oghat_tv, R.id.display_oghat_notifi_tv, R.id.display_oghat_selection_tv,
            R.id.Manage_Pen_Oghat_tv, R.id.kind_pen_notifi_oghat, R.id.Kind_Pen_Detail_notifi_oghat_tv,
            R.id.Ma_Size_Pen_notifi_oghat_tv, R.id.Ma_Size_Pen_Detail_notifi_oghat_tv,
            R.id.Ma_notifact_Events_tv, R.id.display_Events_notifi_tv, R.id.Ma_pray_notification_type_tv,
            R.id.Ma_pray_notification_color_setting_tv, R.id.display_Events_notifi_details_tv,
            R.id.tvMorningText, R.id.tvSunriseText, R.id.tvNoonText, R.id.tvEveningText,
            R.id.tvSunsetText, R.id.tvMaghribText, R.id.tvIshaText, R.id.tvMidnightText
    };

    public final f69 digits = iv4.b(new ViewArrayProvider(this, 2));

    public final f69 timeLabels = iv4.b(new ViewArrayProvider(this, 3));

    public final int columnCount = 2;

    public final BitmapTextRenderer textRenderer = new BitmapTextRenderer();

    /**
     * Must be set before a color is picked; onIndexSelected throws through zi4.f while it is null.
     */
    public ColorTarget selectedSection;

    /**
     * Built in the constructor and read through getViewModel, which casts its value to
     * NotificationSettingsViewModel2.
     */
    public final l5a viewModel;

    public final int layoutResId;

    public PrayTimesNotificationSettingsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One lazily created owner is shared by all view model producers.
        Lazy ownerLazy = iv4.a(ov4.NONE, new StoreOwnerProvider(fragmentProvider));
        az0 viewModelClass = ai7.a(NotificationSettingsViewModel2.class);
        // The store comes from the owner; the factory comes from the owner if it offers one,
        // otherwise from this fragment; the extras come from the owner. The owner resolves to this
        // fragment through FragmentProvider.
        ViewModelStoreFromLazy storeProducer = new ViewModelStoreFromLazy(ownerLazy);
        ExtrasProvider extrasProducer = new ExtrasProvider(null, ownerLazy);
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this, ownerLazy);
        viewModel = new l5a(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        layoutResId = R.layout.fragment_pray_times_notification_settings;
    }

    public final Bitmap renderSmallEventBitmap(int imageResId, Paint paint, ImageView imageView) {
        String[] events = smallEvents;
        if (events == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smallEvents");
            throw null;
        }
        // imageResId is used as an index into smallEvents, not as a resource id, and only that one
        // entry is rendered.
        String[] labels = new String[]{events[imageResId]};

        // The image view's max width bounds the wrapped text; 16 is passed to renderWrappedLabel
        // as given.
        int smallestWidth = imageView.getMaxWidth();
        Paint.Align align = Paint.Align.RIGHT;

        return BitmapTextRenderer.renderWrappedLabel(textRenderer, paint, labels, smallestWidth, 16);
    }

    public final Bitmap renderTimeBitmap(int imageResId, Paint labelPaint) {
        // The shared times array is indexed the same way, so imageResId must be a valid position
        // in it.
        String[] labelsToEn = UpdateServiceTime.configHolder.times;
        int timeLabelLength = 5;
        String time = labelsToEn[imageResId];
        // Example: "4:35" has 4 characters, so it becomes "04:35" and its digits are mapped
        // through digits; a 5-character time is drawn unchanged.
        if (time.length() < timeLabelLength) {
            String paddedTime = "0".concat(time);
            new WidgetAlarmUtils();
            time = WidgetAlarmUtils.localizeDigits(paddedTime, (String[]) digits.getValue());
        }

        return BitmapTextRenderer.renderLabelWithAlign(textRenderer, labelPaint, time, 28);
    }

    public final NotificationSettingsViewModel2 getViewModel() {
        return (NotificationSettingsViewModel2) viewModel.getValue();
    }

    public final void clearSelection() {
        // Resets both selections in the view model to null.
        getViewModel().setEventsEnabled(null);
        getViewModel().setPrayEnabled(null);
    }

    /* Note type handling functions... */
    public final void updateNotificationType(NotificationType type) {
        Object state = getViewModel().uiState.d();
        // uiState.d() gives the current state; choosing the type already selected launches no
        // update and keeps the selections.
        if (type != ((NotificationSettingsViewModel2.UiState) state).selectedNotificationType) {
            NotificationSettingsViewModel2 settingsViewModel = getViewModel();
            // The update is launched in the view model's own scope from k5a.a, and clearSelection
            // follows the launch.
            j1b.L(k5a.a(settingsViewModel), null, null,
                    new NotificationTypeUpdateTask(type, settingsViewModel, null), 3);
            clearSelection();
        }
    }

    /* View binding helper functions.. */

    // Set up the click listeners of a notification type section
    public final void setupSectionColorButtons(PrayNotificationTypeBinding typeBinding, NotificationType type) {
        // Card, radio and title all report the same type, with distinct modes 0, 1 and 2.
        typeBinding.typeCard.setOnClickListener(new NotificationTypeClickListener(this, type, 0));
        typeBinding.typeRadio.setOnClickListener(new NotificationTypeClickListener(this, type, 1));
        typeBinding.typeTitle.setOnClickListener(new NotificationTypeClickListener(this, type, 2));
    }

    @Override
    public final void onIndexSelected(int c) {
        ColorTarget section = selectedSection;
        if (section == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedNotificationSectionToApplyColor");
            throw null;
        }
        // Example: with BACKGROUND selected, picking c recolors backgroundColorPalette and
        // launches ColorUpdateTask for BACKGROUND with c.
        switch (section) {
            case BACKGROUND: {
                binding.backgroundColorPalette.setCardBackgroundColor(c);
                NotificationSettingsViewModel2 settingsViewModel = getViewModel();
                j1b.L(k5a.a(settingsViewModel), null, null,
                        new ColorUpdateTask(ColorTarget.BACKGROUND, settingsViewModel, c, null), 3);
                break;
            }
            case TEXT_COLOR: {
                binding.fontColorPalette.setCardBackgroundColor(c);
                NotificationSettingsViewModel2 settingsViewModel = getViewModel();
                j1b.L(k5a.a(settingsViewModel), null, null,
                        new ColorUpdateTask(ColorTarget.TEXT_COLOR, settingsViewModel, c, null), 3);
                break;
            }
            default:
                // Any other target calls lb4.a and returns without clearSelection.
                lb4.a();
                return;
        }
        clearSelection();
    }

    public static final class Companion {
        /**
         * The DefaultConstructorMarker argument only selects this overload; it is ignored, and the call forwards to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
