/*
 * Settings screen for the date notification. It reads saved preferences into the checkbox and the
 * preview texts, and writes the on/off switch back to SharedPreferences. Font type and size are
 * chosen from list dialogs, and card colors from a color picker whose result returns through
 * onIndexSelected. Style and color changes go to NotificationSettingsViewModel, and setLoading
 * forwards an enabled flag to NotificationHelper. The binding is created in createBinding
 * and the preferences are loaded in setupView. Both must exist before any handler runs; every
 * handler is registered inside setupView, which guarantees that order.
 */
package unnamed;

import app.notification4.NotificationHelper;

import androidx.lifecycle.ViewModelLazy;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;

import app.location3.AppSettings;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.R;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

public final class NotificationDateFragment extends BaseBindingFragment implements View.OnClickListener, IndexListener {

    public static final Companion COMPANION = new Companion(null);
    /**
     * Built in the constructor from the chain of producer objects, so the view model is resolved
     * on first getViewModel call, not when the fragment is constructed.
     */
    public final ViewModelLazy viewModelLazy;
    public final LazyInstance typefaceFactoryLazy;
    /**
     * Every id here must resolve to a TextView in the root view; setupView casts each one.
     */
    public final int[] typefaceViewIds;
    /**
     * The three row ids whose clicks go to this fragment's onClick.
     */
    public final int[] clickableViewIds;
    /**
     * Must be assigned before a color-picker result arrives; onIndexSelected throws when it is
     * still null.
     */
    public NotificationSection selectedNotificationSectionToApplyColor;
    /**
     * Null until setupView runs; every read checks it and throws when it is missing.
     */
    public AppSettings preferences;
    public final int layoutId;
    public ToolbarHelper.Builder builder;
    public SettingNotificationDateBinding binding;
    public final LazyInstance notificationManagerLazy;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Linear search returning the first index whose entry matches str under
         * StringUtils2.equalsText with the flag true, or -1 when none does, including an empty
         * array. For example, "16" in ["14","16","18"] gives 1. Both arguments must be non-null.
         */
        public static int findIndex(String str, String[] strArr) {
            strArr.getClass();
            str.getClass();
            int length = strArr.length;
            for (int i = 0; i < length; i++) {
                if (StringUtils2.equalsText(strArr[i], str, true)) {
                    return i;
                }
            }
            return -1;
        }
    }

    public NotificationDateFragment() {
        // The fragment itself is the view model store owner. The LazyMode.NONE lazy is shared by
        // the store, extras and factory producers, so all three see the same owner.
        FragmentOwnerProducer fragmentOwnerProducer = new FragmentOwnerProducer(this);
        Lazy ownerLazy = LazyFactory.lazyWithMode(LazyMode.NONE, new StoreOwnerProducer(fragmentOwnerProducer));
        ClassRef viewModelClass = Reflection.getOrCreateKotlinClass(NotificationSettingsViewModel.class);
        StoreProvider viewModelStoreProducer = new StoreProvider(ownerLazy);
        // With a null first producer, the creation extras always come from the owner's defaults.
        CreationExtrasProducer creationExtrasProducer = new CreationExtrasProducer(null, ownerLazy);
        DefaultFactoryProducer defaultFactoryProducer = new DefaultFactoryProducer(this, ownerLazy);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, viewModelStoreProducer, defaultFactoryProducer, creationExtrasProducer);
        this.typefaceViewIds = new int[]{R.id.Ma_notifaction_Date_tv, R.id.Display_date_notif_tv, R.id.Display_date_notif_Detail_tv, R.id.Ma_pen_notifac_tv, R.id.kind_pen_notifi_date,
                R.id.Kind_Pen_Detail_notifi_date_tv, R.id.Ma_date_notification_type_tv, R.id.Ma_date_notification_color_setting_tv,
                R.id.Ma_Size_Pen_notifi_date_tv, R.id.Ma_Size_Pen_Detail_notifi_date_tv};
        this.clickableViewIds = new int[]{R.id.Display_date_notification_RL, R.id.kind_pen_notifaction_date_RL, R.id.Size_Pen_Notifaction_Date_RL};
        this.notificationManagerLazy = LazyFactory.lazy(new InstanceProvider(18));
        this.typefaceFactoryLazy = LazyFactory.lazy(() -> {
            Fragment fragment = this;
            FragmentActivity mActivity = fragment.r1();
            // The text factory is built from the fragment's host activity.
            return new TextPaintFactory(mActivity);
        });
        this.layoutId = R.layout.setting_notifcat_date;
    }

    @Override
    public ViewBinding createBinding() {
        // Keeps the inflated binding in the field as well as returning it, because setupView and
        // every handler read this.binding.
        SettingNotificationDateBinding settingNotificationDateBindingInflate = SettingNotificationDateBinding.inflate(L0());
        this.binding = settingNotificationDateBindingInflate;
        return settingNotificationDateBindingInflate;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void setupView() {
        ((MutableValue) getViewModel().isScreenVisible).set(true);
        // The toolbar builder must be provided before setupView; a null builder throws here.
        ToolbarHelper.Builder toolbarBuilder = this.builder;
        if (toolbarBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            throw null;
        }
        toolbarBuilder.setRootView(D1());
        toolbarBuilder.title = getString(R.string.Ma_notifaction_Date);
        toolbarBuilder.leftButtonClickListener = () -> {
            // A missing host or dispatcher is tolerated.
            NotificationDateFragment notificationDateFragment = this;
            Event event = notificationDateFragment.getHostActivity();
            if (event != null) {
                androidx.activity.OnBackPressedDispatcher helper = event.getOnBackPressedDispatcher();
                if (helper != null) {
                    helper.onBackPressed();
                }
            }
        };
        toolbarBuilder.build();
        // Loads the preferences first, because the checkbox and font code below read them.
        AppSettings instance = AppSettings.getInstance(E1());
        instance.getClass();
        this.preferences = instance;
        for (int i : this.typefaceViewIds) {
            // A missing id makes getClass throw, and a non-TextView view makes the cast fail.
            View viewFindViewById = D1().findViewById(i);
            viewFindViewById.getClass();
            ((TextView) viewFindViewById).setTypeface(FontProvider.getDefaultTypeface());
        }
        for (int i2 : this.clickableViewIds) {
            D1().findViewById(i2).setOnClickListener(this);
        }
        SettingNotificationDateBinding settingNotificationDateBinding = this.binding;
        settingNotificationDateBinding.getClass();
        MaterialCheckBox materialCheckBox = settingNotificationDateBinding.notifyCheckBox;
        materialCheckBox.getClass();
        AppSettings appPreferences = this.preferences;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // With no saved value, the date notification counts as enabled.
        materialCheckBox.setChecked(appPreferences.prefs.getBoolean("notifyDate", true));
        AppSettings appPreferences2 = this.preferences;
        if (appPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String fontTypeNotify = appPreferences2.getFontTypeNB();
        fontTypeNotify.getClass();
        // Applies the saved font type to all four preview texts.
        applyDateFont(fontTypeNotify);
        FontSizeResolver fontSizeResolver = FontSizeResolver.INSTANCE;
        Context contextE1 = E1();
        fontSizeResolver.getClass();
        String string = contextE1.getString(R.string.default_font_size_notifyDate);
        string.getClass();
        // The default size comes from a string resource and must parse as a float. The lunar line
        // is drawn 2 units smaller, so 14 gives solar 14 and lunar 12.
        float f = Float.parseFloat(string);
        SettingNotificationDateBinding settingNotificationDateBinding2 = this.binding;
        settingNotificationDateBinding2.getClass();
        ItemNotificationDateBinding itemNotificationDateBinding = settingNotificationDateBinding2.dateItem;
        itemNotificationDateBinding.includeNotificationWithBackground.solarText.setTextSize(f);
        itemNotificationDateBinding.includeNotificationWithBackground.lunarText.setTextSize(f - 2.0f);
        itemNotificationDateBinding.includeNotificationWithoutBackground.solarText.setTextSize(f);
        itemNotificationDateBinding.includeNotificationWithoutBackground.lunarText.setTextSize(f - 2.0f);
        SettingNotificationDateBinding settingNotificationDateBinding3 = this.binding;
        settingNotificationDateBinding3.getClass();
        ItemNotificationDateBinding itemNotificationDateBinding2 = settingNotificationDateBinding3.dateItem;
        // Indices 0 to 3 go to the radio button and card of the two preview styles, with and
        // without a background; indices 4 to 7 go to the four color cards below.
        itemNotificationDateBinding2.rbDateWithBackground.setOnClickListener(new DateSettingClickListener(this, 0));
        itemNotificationDateBinding2.cvDateWithBackground.setOnClickListener(new DateSettingClickListener(this, 1));
        itemNotificationDateBinding2.rbDateWithoutBackground.setOnClickListener(new DateSettingClickListener(this, 2));
        itemNotificationDateBinding2.cvDateWithoutBackground.setOnClickListener(new DateSettingClickListener(this, 3));
        // Starts a LifecycleResumeJob in the fragment's lifecycle scope, so it is tied to this
        // fragment's lifecycle.
        CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(this), null, null, new LifecycleResumeJob(this, null), 3);
        SettingNotificationDateBinding settingNotificationDateBinding4 = this.binding;
        settingNotificationDateBinding4.getClass();
        settingNotificationDateBinding4.backgroundCard.setOnClickListener(new DateSettingClickListener(this, 4));
        settingNotificationDateBinding4.dayNumberBackgroundCard.setOnClickListener(new DateSettingClickListener(this, 5));
        settingNotificationDateBinding4.dateTextCard.setOnClickListener(new DateSettingClickListener(this, 6));
        settingNotificationDateBinding4.dayNumberCard.setOnClickListener(new DateSettingClickListener(this, 7));
        // Logged on every setupView call, so each time the screen is set up.
        AnalyticsLogger.logEvent("view_Setting_Date_Notification");
    }

    public final ItemNotificationDateBinding applyDateFont(String str) {
        SettingNotificationDateBinding settingNotificationDateBinding = this.binding;
        settingNotificationDateBinding.getClass();
        ItemNotificationDateBinding itemNotificationDateBinding = settingNotificationDateBinding.dateItem;
        // Every preview text gets the same typeface with style 1. getTypeface runs four times,
        // once per text.
        itemNotificationDateBinding.includeNotificationWithBackground.solarText.setTypeface(getTypeface(str), 1);
        itemNotificationDateBinding.includeNotificationWithBackground.lunarText.setTypeface(getTypeface(str), 1);
        itemNotificationDateBinding.includeNotificationWithoutBackground.solarText.setTypeface(getTypeface(str), 1);
        itemNotificationDateBinding.includeNotificationWithoutBackground.lunarText.setTypeface(getTypeface(str), 1);
        return itemNotificationDateBinding;
    }

    public final Typeface getTypeface(String str) {
        // The factory is created lazily on first use and then reused for each call.
        return ((TextPaintFactory) this.typefaceFactoryLazy.getValue()).loadTypeface(str);
    }

    public final NotificationSettingsViewModel getViewModel() {
        return (NotificationSettingsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Despite its name, only forwards the flag to
     * NotificationHelper.setPrayNotification. The style and color handlers
     * always pass true.
     */
    public final void setLoading(boolean z) {
        Object value = this.notificationManagerLazy.getValue();
        value.getClass();
        ((NotificationHelper) value).setPrayNotification(z);
    }

    public final void selectNotificationType(NotificationType notificationType) {
        Object state = getViewModel().uiState.currentValue();
        state.getClass();
        // Picking the type that is already selected does nothing. Otherwise the view model stores
        // the new style in a coroutine in its own scope, and the notification is re-enabled right
        // away without waiting for that coroutine.
        if (notificationType != ((NotificationSettingsViewModel.UiState) state).selectedNotificationViewType) {
            NotificationSettingsViewModel notificationSettingsViewModel = getViewModel();
            notificationType.getClass();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(notificationSettingsViewModel), null, null, new NotificationStyleCoroutine(notificationType, notificationSettingsViewModel, null), 3);
            setLoading(true);
        }
    }

    public final void showColorDialog(int i) {
        // The fragment registers as the listener before initView and show, so the picked value
        // reaches onIndexSelected.
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(E1(), i);
        colorPickerDialog.listener = this;
        colorPickerDialog.initView();
        colorPickerDialog.show();
    }

    /**
     * Copies each of the four colors in the state onto its matching card, so the cards match the
     * stored state.
     */
    public final void applyCardColors(CardColors cardColors) {
        SettingNotificationDateBinding settingNotificationDateBinding = this.binding;
        settingNotificationDateBinding.getClass();
        settingNotificationDateBinding.backgroundCard.setCardBackgroundColor(cardColors.backgroundColor);
        settingNotificationDateBinding.dateTextCard.setCardBackgroundColor(cardColors.dateTextColor);
        settingNotificationDateBinding.dayNumberBackgroundCard.setCardBackgroundColor(cardColors.dayNumberBackgroundColor);
        settingNotificationDateBinding.dayNumberCard.setCardBackgroundColor(cardColors.dayNumberColor);
    }

    @Override
    public void onClick(View view) {
        view.getClass();
        int id = view.getId();
        Companion companion = COMPANION;
        // Only the checkbox branch uses this label. It is chosen from the checkbox state before
        // the toggle.
        String fontSize = "";
        if (id == R.id.Display_date_notification_RL) {
            SettingNotificationDateBinding settingNotificationDateBinding = this.binding;
            settingNotificationDateBinding.getClass();
            MaterialCheckBox materialCheckBox = settingNotificationDateBinding.notifyCheckBox;
            materialCheckBox.getClass();
            if (materialCheckBox.isChecked()) {
                fontSize = "enabelNotification";
            } else {
                fontSize = "disableNotification";
            }
            AnalyticsLogger.logClickEvent("Setting_Date", fontSize, null);
            // Turning the notification off is always allowed; turning it on also requires the date
            // notification channel to be enabled.
            if (materialCheckBox.isChecked() || NotificationPermissionUtil.isChannelEnabled(E1().getString(R.string.date_notify_channel_id))) {
                // Flips the checkbox, saves the new value under the same key setupView reads, and
                // forwards it. commit writes synchronously before setLoading runs.
                boolean z = !materialCheckBox.isChecked();
                materialCheckBox.setChecked(z);
                AppSettings appPreferences = this.preferences;
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor editorEdit = appPreferences.prefs.edit();
                editorEdit.putBoolean("notifyDate", z);
                editorEdit.commit();
                setLoading(z);
                return;
            }
            // Turning on with the channel disabled leaves the box unchecked and shows a permission
            // alert instead.
            materialCheckBox.setChecked(false);
            NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.permission_alert_date_notif));
            return;
        }
        switch (id) {
            case R.id.Size_Pen_Notifaction_Date_RL:
                AppSettings appPreferences2 = this.preferences;
                if (appPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                // The stored size is an int, turned into text to search the size labels. If no
                // label matches, the dialog opens with index -1 preselected.
                int fontSizeNotify = appPreferences2.getFontSizeNB();
                String[] stringArray = O0().getStringArray(R.array.font_size_lable);
                stringArray.getClass();
                int iFindIndex = Companion.findIndex(fontSizeNotify + "", stringArray);
                String strP0 = getString(R.string.Size_Pen);
                strP0.getClass();
                FontSizeChangeListener listener = new FontSizeChangeListener(this);
                AlertBuilder alertBuilder = new AlertBuilder(requireActivity());
                alertBuilder.setup(listener, stringArray, 1);
                alertBuilder.initialSelection = iFindIndex;
                alertBuilder.selectedPosition = iFindIndex;
                alertBuilder.dialogTitle = strP0;
                alertBuilder.showDialog();
                return;
            case R.id.kind_pen_notifaction_date_RL:
                AppSettings appPreferences3 = this.preferences;
                if (appPreferences3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                String fontTypeNotify = appPreferences3.getFontTypeNB();
                // The dialog shows the labels, but the saved font is looked up in the values
                // array, so the two arrays must stay in the same order for the preselected index
                // to be right.
                String[] stringArray2 = O0().getStringArray(R.array.date_font_lable);
                stringArray2.getClass();
                String[] stringArray3 = O0().getStringArray(R.array.date_fonts_value);
                stringArray3.getClass();
                fontTypeNotify.getClass();
                companion.getClass();
                int iFindIndex2 = Companion.findIndex(fontTypeNotify, stringArray3);
                String strP02 = getString(R.string.Kind_Pen);
                strP02.getClass();
                FontTypeListener listener2 = new FontTypeListener(this);
                AlertBuilder alertBuilder2 = new AlertBuilder(requireActivity());
                alertBuilder2.setup(listener2, stringArray2, 1);
                alertBuilder2.initialSelection = iFindIndex2;
                alertBuilder2.selectedPosition = iFindIndex2;
                alertBuilder2.dialogTitle = strP02;
                alertBuilder2.showDialog();
                return;
            default:
                return;
        }
    }

    @Override
    public void onIndexSelected(int index) {
        NotificationSection notificationSection = this.selectedNotificationSectionToApplyColor;
        if (notificationSection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedNotificationSectionToApplyColor");
            throw null;
        }
        switch (notificationSection) {
            case DATE_TEXT_COLOR: {
                SettingNotificationDateBinding settingNotificationDateBinding = this.binding;
                settingNotificationDateBinding.getClass();
                // The picked value is used directly as a color on the card, then stored in the
                // view model under the same section.
                settingNotificationDateBinding.dateTextCard.setCardBackgroundColor(index);
                getViewModel().selectItem(NotificationSection.DATE_TEXT_COLOR, index);
                break;
            }
            case DAY_NUMBER_COLOR: {
                SettingNotificationDateBinding settingNotificationDateBinding2 = this.binding;
                settingNotificationDateBinding2.getClass();
                settingNotificationDateBinding2.dayNumberCard.setCardBackgroundColor(index);
                getViewModel().selectItem(NotificationSection.DAY_NUMBER_COLOR, index);
                break;
            }
            case DAY_NUMBER_BACKGROUND_COLOR: {
                SettingNotificationDateBinding settingNotificationDateBinding3 = this.binding;
                settingNotificationDateBinding3.getClass();
                settingNotificationDateBinding3.dayNumberBackgroundCard.setCardBackgroundColor(index);
                getViewModel().selectItem(NotificationSection.DAY_NUMBER_BACKGROUND_COLOR, index);
                break;
            }
            case BACKGROUND_COLOR: {
                SettingNotificationDateBinding settingNotificationDateBinding4 = this.binding;
                settingNotificationDateBinding4.getClass();
                settingNotificationDateBinding4.backgroundCard.setCardBackgroundColor(index);
                getViewModel().selectItem(NotificationSection.BACKGROUND_COLOR, index);
                break;
            }
            default:
                // An unexpected section ends here without calling setLoading; every handled
                // section falls through to re-enable the notification.
                BranchGuard.noMatch();
                return;
        }
        setLoading(true);
    }
}
