/*
 * Settings screen for one widget instance, showing an in-app preview of the widget and controls
 * for background, font color, opacity and the Asr/Isha switch. The constructor builds a lazily
 * resolved WidgetViewModel from the three producers in this package. initViews reads the widget id
 * and gathers the preview rows into two parallel lists. It then seeds the view model with a config
 * and a WidgetAlarmHelper, starts an updater coroutine and an observer coroutine, and attaches
 * listeners. The color helpers change the preview views directly, matching ReligiousTimesWidget's
 * RemoteViews helpers, and onResume pushes the current city into the view model state.
 */
package com.prilavel.widget.widget_religious_times.ui.setting_screen;

import app.date.TimeOfDay;

import android.app.Application;
import android.content.res.ColorStateList;
import android.os.BaseBundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.slider.BaseSlider;
import com.prilavel.badesaba.R;
import com.prilavel.service.UpdateServiceTime;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.ActivityNavigator;
import unnamed.BaseBindingActivity;
import unnamed.BooleanLiveData;
import unnamed.CalendarDataBuilder;
import kotlin.jvm.internal.Reflection;
import unnamed.CommonUtils;
import unnamed.LayoutBinding;
import unnamed.LazyViewModel;
import unnamed.ListUtils;
import kotlin.collections.CollectionsKt;
import unnamed.PrayWidgetUpdater;
import unnamed.PrefsConfig;
import unnamed.ReligiousTimesClickListener;
import unnamed.ReligiousTimesSettingsHolder;
import unnamed.ReligiousTimesSwitchListener;
import unnamed.ReligiousTimesWidgetBinding;
import unnamed.ReligiousTimesWidgetSettingsBinding;
import unnamed.ReligiousTimesWidgetState;
import unnamed.ScopeProvider;
import unnamed.SettingsScreenObserver;
import app.theme.apply.ThemeResourceManager;
import unnamed.WidgetAlarmHelper;
import unnamed.WidgetViewModel;

public final class ReligiousTimesWidgetSettingsActivity extends BaseBindingActivity {
    /**
     * Fallback widget id used when the launching extras lack "appWidgetId".
     */
    public static final int defaultRequestCode = 0;
    public ReligiousTimesWidgetSettingsBinding binding;
    /**
     * Stays 0 when the intent carries no extras at all.
     */
    public int appWidgetId;
    /**
     * Built in the constructor and resolved through getViewModel; its producers keep a reference
     * to this activity and query it when invoked.
     */
    public final LazyViewModel viewModelLazy;
    /**
     * titleViews and valueViews are empty until initViews replaces them; the same index in both is
     * one preview row, so setSelectedColors must not run earlier.
     */
    public ArrayList titleViews = new ArrayList();
    public ArrayList valueViews = new ArrayList();
    /**
     * Row currently highlighted in the preview; -1 means none.
     */
    public int selectedIndex = -1;

    public ReligiousTimesWidgetSettingsActivity() {
        FactoryProducer factoryProducer = new FactoryProducer(this);

        // The extras producer is given null, so CreationExtrasProducer always falls back to this
        // activity's extras.
        viewModelLazy =
                new LazyViewModel(
                        Reflection.getOrCreateKotlinClass(WidgetViewModel.class),
                        new ViewModelStoreProducer(this),
                        factoryProducer,
                        new CreationExtrasProducer(null, this)
                );
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_religious_times_widget_settings;
    }

    @Override
    public final LayoutBinding inflateBinding() {
        // initViews and the color helpers read binding, so it stays null until this has run.
        binding = ReligiousTimesWidgetSettingsBinding.inflate(getLayoutInflater());
        return binding;
    }

    public final WidgetViewModel getViewModel() {
        // Casts whatever the lazy holder yields; the view model is created through the producers
        // on first access.
        return (WidgetViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void initViews() {
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt("appWidgetId", defaultRequestCode);
        }

        TextView titleMorningView = binding.religiousTimeWidgetView.morningTitle;
        TextView titleSunriseView = binding.religiousTimeWidgetView.sunriseTitle;
        TextView titleNoonView = binding.religiousTimeWidgetView.noonTitle;
        TextView titleEveningView = binding.religiousTimeWidgetView.eveningTitle;
        TextView titleSunsetView = binding.religiousTimeWidgetView.sunsetTitle;
        TextView titleMaghrebView = binding.religiousTimeWidgetView.maghrebTitle;
        TextView titleIshaView = binding.religiousTimeWidgetView.ishaTitle;
        TextView titleMidnightView = binding.religiousTimeWidgetView.midnightTitle;

        titleViews = CollectionsKt.arrayListOf(new TextView[]{
                titleMorningView,
                titleSunriseView,
                titleNoonView,
                titleEveningView,
                titleSunsetView,
                titleMaghrebView,
                titleIshaView,
                titleMidnightView,
        });

        TextView morningView = binding.religiousTimeWidgetView.morningTime;
        TextView sunriseView = binding.religiousTimeWidgetView.sunriseTime;
        TextView noonView = binding.religiousTimeWidgetView.noonTime;
        TextView eveningView = binding.religiousTimeWidgetView.eveningTime;
        TextView sunsetView = binding.religiousTimeWidgetView.sunsetTime;
        TextView maghrebView = binding.religiousTimeWidgetView.maghrebTime;
        TextView ishaView = binding.religiousTimeWidgetView.ishaTime;
        TextView midnightView = binding.religiousTimeWidgetView.midnightTime;

        valueViews = CollectionsKt.arrayListOf(new TextView[]{
                morningView,
                sunriseView,
                noonView,
                eveningView,
                sunsetView,
                maghrebView,
                ishaView,
                midnightView,
        });

        binding.llDarkBackground.title.setText(getString(R.string.dark));
        binding.llLightBackground.title.setText(getString(R.string.light));

        binding.llDarkFont.title.setText(getString(R.string.dark));
        binding.llLightFont.title.setText(getString(R.string.light));

        // The slider thumb uses the full primary color while the track uses the same color at 0.5
        // alpha.
        int colorArgb = ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary);
        new ActivityNavigator();
        int primaryColor = ActivityNavigator.withAlpha(0.5F, ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary));

        binding.sliderBackgroundOpacity.setTrackTintList(ColorStateList.valueOf(primaryColor));
        binding.sliderBackgroundOpacity.setThumbTintList(ColorStateList.valueOf(colorArgb));

        WidgetViewModel viewModel = getViewModel();
        // The shared UpdateServiceTime.configHolder is reused when present, otherwise a fresh
        // config is built; either way the same object goes to the view model and has its layout
        // overwritten below.
        PrefsConfig widgetConfig = UpdateServiceTime.configHolder;
        if (widgetConfig == null) {
            CalendarDataBuilder widgetConfigBuilder = new CalendarDataBuilder();
            widgetConfig = widgetConfigBuilder.buildData();
        }

        viewModel.widgetData = widgetConfig;
        // The layout is computed by TimeOfDay's converter for the current time, so the preview
        // reflects the moment the screen opens.
        widgetConfig.layout = TimeOfDay.fromMillis(Calendar.getInstance().getTimeInMillis());
        Application application = viewModel.application;
        PrefsConfig widgetData = viewModel.widgetData;
        Boolean showAsrIsha = viewModel.getPreferences().isShowAsrIshaReligiousTime();
        // Built after widgetData is assigned because it reads it; the Asr/Isha flag comes from the
        // saved preferences.
        viewModel.helper = new WidgetAlarmHelper(application, widgetData, showAsrIsha, Boolean.TRUE);

        // Starts PrayWidgetUpdater in the view-model scope once the helper exists.
        CommonUtils.launch(
                ScopeProvider.getViewModelScope(viewModel),
                null,
                null,
                new PrayWidgetUpdater(viewModel, null),
                3
        );

        // Each listener gets a different integer tag, so one listener class serves the color
        // tiles, confirm, cancel and location buttons.
        binding.llDarkBackground.root.setOnClickListener(new ReligiousTimesClickListener(this, 1));
        binding.llLightBackground.root.setOnClickListener(new ReligiousTimesClickListener(this, 2));
        binding.llDarkFont.root.setOnClickListener(new ReligiousTimesClickListener(this, 5));
        binding.llLightFont.root.setOnClickListener(new ReligiousTimesClickListener(this, 6));
        binding.confirmButtons.confirmButton.setOnClickListener(new ReligiousTimesClickListener(this, 3));
        binding.confirmButtons.cancelButton.setOnClickListener(new ReligiousTimesClickListener(this, 4));
        BaseSlider opacitySlider = binding.sliderBackgroundOpacity;
        opacitySlider.I.add(new ReligiousTimesSettingsHolder(this));

        binding.switchShowAsrIshaPrayTime.setOnCheckedChangeListener(new ReligiousTimesSwitchListener(this, 6));

        binding.llLocation.setOnClickListener(new ReligiousTimesClickListener(this, 0));

        // The observer runs in the scope from CommonUtils.getLifecycleScope(this), unlike the
        // updater, which runs in the view-model scope.
        SettingsScreenObserver ReligiousTimesWidgetSettingsObserver = new SettingsScreenObserver(this, null);
        CommonUtils.launch(CommonUtils.getLifecycleScope(this), null, null, ReligiousTimesWidgetSettingsObserver, 3);
    }

    @Override
    public final String getScreenName() {
        return "View_religiousWidgetSetting";
    }

    public final void setSelectedColors(int index, int color) {
        // Example: with selectedIndex 2, a call with index 5 colors row 5, dims row 2 to the
        // inactive color and stores 5; index -1 only dims the previous row and clears the
        // selection.
        if (index != -1) {
            ((TextView) titleViews.get(index)).setTextColor(color);
            ((TextView) valueViews.get(index)).setTextColor(color);
        }

        // Re-selecting the same row recolors it without dimming it.
        if (selectedIndex != -1 && selectedIndex != index) {
            ((TextView) titleViews.get(selectedIndex)).setTextColor(getColor(R.color.deactive_text_color));
            ((TextView) valueViews.get(selectedIndex)).setTextColor(getColor(R.color.deactive_text_color));
        }

        selectedIndex = index;
    }

    /**
     * Preview counterpart of the widget's applyThemeColor: the toolbar gets the primary color at
     * the given opacity, and the card gets the colorId resource.
     */
    public final void setIconColors(float opacity, int colorId) {
        ImageView toolbarItem = binding.religiousTimeWidgetView.toolbarReligiousTimes;
        new ActivityNavigator();
        toolbarItem.setColorFilter(ActivityNavigator.withAlpha(opacity, ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary)));

        ImageView logoItem = binding.religiousTimeWidgetView.religiousTimesCard;
        logoItem.setColorFilter(getColor(colorId));
    }

    /**
     * Mirrors setWidgetTextColor on the preview, except that here the card border is tinted as
     * well.
     */
    public final void setTextColors(int color) {
        ReligiousTimesWidgetBinding view = binding.religiousTimeWidgetView;
        view.cityLocationName.setTextColor(color);
        view.dateText.setTextColor(color);
        view.religiousTimesCardBorder.setColorFilter(color);
        view.untilNextText.setTextColor(color);
        view.settingsIcon.setColorFilter(color);
        // The clock is found by the same id the widget's RemoteViews uses rather than through the
        // binding.
        TextView clockView = findViewById(R.id.tvClockReligiousTimesWidget);
        clockView.setTextColor(color);
    }

    @Override
    public final void onResume() {
        super.onResume();
        WidgetViewModel viewModel = getViewModel();

        BooleanLiveData liveData = viewModel.state;

        // When the state has never been set it stays null; otherwise a copy carries the current
        // preference city so a location changed elsewhere shows on return.
        ReligiousTimesWidgetState oldState = (ReligiousTimesWidgetState) liveData.getValue();
        ReligiousTimesWidgetState newState = null;

        if (oldState != null) {
            String city = viewModel.getPreferences().getCity();
            newState = ReligiousTimesWidgetState.copy(oldState, city, false, 0F, null, null, null, 0, 2046);
        }

        liveData.setValue(newState);
    }
}
