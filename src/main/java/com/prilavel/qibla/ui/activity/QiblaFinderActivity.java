/*
 * Hosts the qibla finder screen with a map tab and a compass-sensor tab that appears only when the
 * sensor is supported. setupView builds the toolbar and subscribes to the view model's uiState. It
 * resolves the starting tab once, then publishes the titles, tab and sensor flag for the observer
 * to render. The tab lives in the view model's currentTab, where -1 means not yet resolved;
 * onDestroy writes selectedTab back so a recreated activity reopens on the same tab.
 */
package com.prilavel.qibla.ui.activity;

import android.net.Uri;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.HashMap;

import analytics.ScreenTracker;
import unnamed.AnalyticsLogger;
import unnamed.BaseViewBindingActivity;
import unnamed.BooleanLiveData;
import unnamed.CallbackHandler2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Lazy;
import unnamed.QiblaFinderBinding;
import unnamed.QiblaToolbarClickListener;
import unnamed.TabsPagerAdapter;
import unnamed.ToolbarController;
import unnamed.UrlParams;
import unnamed.ViewBinding;
import androidx.lifecycle.ViewModelLazy;

public final class QiblaFinderActivity extends BaseViewBindingActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by all instances. The value 1 addresses the second title, which is the map tab when
     * both tabs exist; setupView lowers it to 0 once the sensor is found missing.
     */
    public static int defaultTab = 1;
    public QiblaFinderBinding binding;
    public int selectedTab = -1;
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public TabsPagerAdapter uiHelper;
    public final String qiblaKey = "qibla";
    public final String singleTabEvent = "view_sensorTab";
    public final String multiTabEvent = "view_sensorTab";
    public final String ticketEvent = "ticketButton";
    /**
     * Resolved through this activity's ViewModel store, factory and creation extras, so the same
     * view model is returned across configuration changes.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QiblaFinderViewModel.class),
            new ViewModelFactoryProvider(this), new ViewModelStoreProvider(this),
            new CreationExtrasProvider(null, this));

    @Override
    public final int getLayoutId() {
        return R.layout.activity_qibla_finder;
    }

    @Override
    public final String getScreenName() {
        return "View_Qibla";
    }

    @Override
    public final ViewBinding createBinding() {
        binding = QiblaFinderBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Copies the last selected tab into the view model, where setupView's -1 check finds it when
     * the activity is recreated.
     */
    @Override
    public final void onDestroy() {
        ((QiblaFinderViewModel) viewModel.getValue()).currentTab = selectedTab;
        super.onDestroy();
    }

    @Override
    public final void setupView() {
        ScreenTracker.trackScreen(11);
        ToolbarController.ToolbarBuilder toolbarBuilder = new ToolbarController.ToolbarBuilder();
        toolbarBuilder.setView(binding.root);
        toolbarBuilder.firstIconText = getString(R.string.bs_support);
        toolbarBuilder.firstIconDescription = "";
        toolbarBuilder.firstIconListener = new QiblaToolbarClickListener(this);
        toolbarBuilder.title = getString(R.string.Qibla);
        toolbarBuilder.backVisible = true;
        toolbarBuilder.backNavigator = new QiblaToolbarClickListener(this);
        toolbarBuilder.build();
        ((BooleanLiveData) ((QiblaFinderViewModel) viewModel.getValue()).uiState).observe(this,
                new ObserverWrapper(new CallbackHandler2(this, 25)));
        // The observer registered above receives the state that is published at the end of this
        // method.
        QiblaFinderViewModel value = (QiblaFinderViewModel) viewModel.getValue();
        Lazy compassSensorSupported = value.compassSensorSupported;
        Uri data = getIntent().getData();
        // The initial tab comes from the "tab" parameter of the opening link, if any
        if (!((Boolean) compassSensorSupported.getValue())) {
            defaultTab = 0;
        }
        if (value.currentTab == -1) {
            // Reached only while currentTab still holds -1, so a tab restored through onDestroy
            // wins over the link.
            int tab;
            if (data != null) {
                UrlParams urlParams = new UrlParams(data);
                try {
                    String defaultValue = String.valueOf(defaultTab);
                    // defaultTab, as text, is the default handed to the lookup. Any cast, lookup
                    // or parse exception is caught and also yields defaultTab.
                    HashMap tabValues = (HashMap) value.tabParams.getValue();
                    urlParams.key = "tab";
                    urlParams.defaultValue = defaultValue;
                    urlParams.valueMap = tabValues;
                    urlParams.useValueMap = true;
                    tab = Integer.parseInt(urlParams.getValue());
                } catch (Exception e) {
                    e.printStackTrace();
                    tab = defaultTab;
                }
            } else {
                tab = defaultTab;
            }
            value.currentTab = tab;
        }
        int currentTab = value.currentTab;
        ArrayList<String> titles = new ArrayList<>();
        // Titles are ordered sensor then map. With a sensor the list is [sensor, map] and index 1
        // is the map; without one it is just [map].
        if ((Boolean) compassSensorSupported.getValue()) {
            titles.add(value.getString(R.string.qibla_by_sensor));
        } else {
            // The fallback was already lowered above, before the tab was resolved.
            defaultTab = 0;
        }
        titles.add(value.getString(R.string.qibla_by_map));
        value.uiState.setValue(new QiblaFinderViewModel.QiblaFinderUiState(titles, currentTab,
                ((Boolean) compassSensorSupported.getValue()).booleanValue()));
    }

    // Logs the tab view event, sets the tabs' transparency and stores the new index
    public static final void selectTab(QiblaFinderActivity activity, int index) {
        // Logs singleTabEvent when there is only one title or index is 1, and multiTabEvent
        // otherwise.
        AnalyticsLogger.logEvent(activity.tabTitles.size() == 1 || index == 1 ? activity.singleTabEvent : activity.multiTabEvent);
        TabLayout tabLayout = activity.binding.tabLayout;
        // Tabs with no custom view are skipped. The tab matching index is fully opaque and
        // the rest are dimmed to half.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    customView.setAlpha(i == index ? 1.0f : 0.5f);
                }
            }
        }
        activity.selectedTab = index;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
