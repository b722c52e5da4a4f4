/*
 * Screen that reports whether adhan playback is ready. It shows a permission checklist, a privacy
 * note with a send-log checkbox, an in-page web view, and a toolbar with support and settings
 * actions. createBinding stores the binding, and every view method reads that field without
 * checking it. setupViews wires everything in order: it sets the auto-start button's visibility,
 * configures the web view, subscribes eighteen StateObservers to PermissionViewModel LiveData,
 * builds the toolbar, permission and privacy views, and finally calls onResumeView. The view model
 * is scoped to this fragment's own ViewModelStore.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.base.ui.customwidget.webview.InPageWebView;

public final class AdhanReportFragment extends BaseFragment7 implements PersonChangeListener, FragmentNavigator, ViewContract {
    public static final Companion Companion = new Companion(null);
    /**
     * Null until createBinding runs. hideProgress, setupViews, the setup helpers and
     * onErrorTypeChanged all dereference it directly.
     */
    public AdhanReportBinding binding;
    /**
     * Must be assigned before setupToolbarView runs; if it is still null, that method throws an
     * uninitialized-property error naming builder.
     */
    public ToolbarHelper.ToolbarBuilder builderFactory;
    public ConfirmDialog preferenceHelper;
    public ErrorStateView analyticsHelper;
    public Repository permissionHelper;
    public AzanReport networkMonitor;
    public LoadingDialog navigationHelper;
    /**
     * Built in the constructor and resolved on the first getViewModel call.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Both lazies are synchronized and built from LazyProvider with index 0 or 1.
     * getPrivacyPolicyPreference casts the index 0 value to AppSettings.
     */
    public final Lazy privacyPolicyLazy = LazyFactory.createSynchronizedLazy(new LazyProvider(this, 0));
    public final Lazy sendLogLazy = LazyFactory.createSynchronizedLazy(new LazyProvider(this, 1));
    public final int layoutId = com.prilavel.badesaba.R.layout.fragment_adhan_logs_report;

    public AdhanReportFragment() {
        final FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // ownerLazy turns this fragment into the ViewModelStoreOwner. It is shared by the store,
        // factory and extras producers, so all three see the same owner.
        final Lazy ownerLazy = LazyFactory.createLazy(LazyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        // The extras producer gets null, so the creation extras always come from the owner's
        // defaults.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PermissionViewModel.class), new ViewModelStoreProvider(ownerLazy), new DefaultFactoryProvider(this, ownerLazy), new DefaultCreationExtrasProvider(null, ownerLazy));
    }

    private final AppSettings getPrivacyPolicyPreference() {
        return (AppSettings) this.privacyPolicyLazy.getValue();
    }

    /**
     * Every call goes through viewModelLazy. The observers, the log refresh and the resume logic
     * therefore all use the same lazily resolved PermissionViewModel.
     */
    public final PermissionViewModel getViewModel() {
        return (PermissionViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Each of the five permission buttons gets a ViewClickListener with its own index, 0 to 4. The
     * index is the only thing that tells these listeners apart, and index 7 is taken by the retry
     * button.
     */
    private final void setupPermissionViews() {
        AdhanReportBinding adhanReportBinding = this.binding;
        PermissionsLayoutBinding permissionsLayoutBinding = adhanReportBinding.permissionsBinding;
        permissionsLayoutBinding.displayOverAppButton.setOnClickListener(new ViewClickListener(this, 0));
        permissionsLayoutBinding.batteryButton.setOnClickListener(new ViewClickListener(this, 1));
        permissionsLayoutBinding.alarmPermissionButton.setOnClickListener(new ViewClickListener(this, 2));
        permissionsLayoutBinding.fullScreenButton.setOnClickListener(new ViewClickListener(this, 3));
        permissionsLayoutBinding.autoStartButton.setOnClickListener(new ViewClickListener(this, 4));
    }

    public final void setupPrivacyView() {
        AdhanReportBinding adhanReportBinding = this.binding;
        PrivacyPolicyBinding privacyPolicyBinding = adhanReportBinding.privacyBinding;
        TextView textView = privacyPolicyBinding.privacyText;
        Context contextRequireContext = requireContext();
        AppSettings privacyPolicyPreference = getPrivacyPolicyPreference();
        // The privacy string is formatted with the URL stored under AZAN_PRIVACY_POLICY_KEY and
        // then parsed as HTML, so the link markup in it becomes spans.
        textView.setText(Html.fromHtml(contextRequireContext.getString(com.prilavel.badesaba.R.string.adhans_report_privacy, privacyPolicyPreference.getBaseUrl(UrlRegistry.UrlKey.AZAN_PRIVACY_POLICY_KEY.key))));
        // ClickableLinkMovementMethod makes those spans react to taps, using the app context and
        // the privacy label.
        textView.setMovementMethod(new ClickableLinkMovementMethod(getAppContext(), getStringById(com.prilavel.badesaba.R.string.privacy)));
        MaterialCheckBox materialCheckBox = privacyPolicyBinding.sendLogCheckBox;
        // The checkbox defaults to checked when userAcceptSendLog has never been stored.
        materialCheckBox.setChecked(getPrivacyPolicyPreference().prefs.getBoolean("userAcceptSendLog", true));
        // The listener is attached after setChecked, so restoring the saved value does not fire
        // it.
        materialCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
    }

    private final void setupToolbarView() {
        ToolbarHelper.ToolbarBuilder toolbarBuilder = this.builderFactory;
        if (toolbarBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            throw null;
        }
        // The toolbar root is the cl_toolbar_parent view inside the fragment's root. The title,
        // back, first-icon and second-icon fields are all set before build is called at the end.
        toolbarBuilder.setRootView(getRootView().findViewById(com.prilavel.badesaba.R.id.cl_toolbar_parent));
        String string = requireActivity().getString(com.prilavel.badesaba.R.string.adhan_reports);
        toolbarBuilder.title = string;
        toolbarBuilder.backVisible = true;
        // Back navigation and both toolbar icons each get their own SettingsEntryHandler built
        // from this fragment.
        toolbarBuilder.backNavigator = new SettingsEntryHandler(this);
        String string2 = requireActivity().getString(com.prilavel.badesaba.R.string.bs_send_to_support);
        String string3 = requireActivity().getString(com.prilavel.badesaba.R.string.shareLogWithSupport);
        toolbarBuilder.firstIconText = string2;
        toolbarBuilder.firstIconDescription = string3;
        toolbarBuilder.firstIconListener = new SettingsEntryHandler(this);
        String string4 = requireActivity().getString(com.prilavel.badesaba.R.string.bs_setting);
        String string5 = requireActivity().getString(com.prilavel.badesaba.R.string.playing_azan_settings);
        toolbarBuilder.secondIconText = string4;
        toolbarBuilder.secondIconDescription = string5;
        toolbarBuilder.secondIconListener = new SettingsEntryHandler(this);
        toolbarBuilder.build();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates with the fragment's own LayoutInflater and stores the binding before returning
        // it, so the later view methods can reach it.
        AdhanReportBinding adhanReportBindingInflate = AdhanReportBinding.inflate(getLayoutInflater());
        this.binding = adhanReportBindingInflate;
        return adhanReportBindingInflate;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void hideProgress() {
        // Makes the retry container and retry button visible (0 is View.VISIBLE) and gives the
        // button ViewClickListener index 7.
        AdhanReportBinding adhanReportBinding = this.binding;
        View view = adhanReportBinding.retryContainer;
        view.setVisibility(0);
        AdhanReportBinding adhanReportBinding2 = this.binding;
        View view2 = adhanReportBinding2.retryButton;
        view2.setVisibility(0);
        adhanReportBinding2.retryButton.setOnClickListener(new ViewClickListener(this, 7));
    }

    @Override
    public final void setupViews() {
        // The auto-start button is VISIBLE (0) only when both the SystemUtils device check and the
        // status checker's isAllowed pass. Every other case sets it to GONE (8).
        if (SystemUtils.isXiaomiDevice()) {
            if (AppPermissions.Status.getChecker().isAllowed(getContext(), false)) {
                AdhanReportBinding adhanReportBinding = this.binding;
                adhanReportBinding.permissionsBinding.autoStartButton.setVisibility(0);
            } else {
                AdhanReportBinding adhanReportBinding1 = this.binding;
                adhanReportBinding1.permissionsBinding.autoStartButton.setVisibility(8);
            }
        } else {
            AdhanReportBinding adhanReportBinding2 = this.binding;
            adhanReportBinding2.permissionsBinding.autoStartButton.setVisibility(8);
        }
        AdhanReportBinding adhanReportBinding3 = this.binding;
        InPageWebView inPageWebView = adhanReportBinding3.webView;
        inPageWebView.setNoInternetErrorMessage(com.prilavel.badesaba.R.string.to_get_more_help_please_connect_to_the_internet);
        // The web view reports its events back to this fragment, which implements the matching
        // listener types.
        inPageWebView.setListeners(this);
        ScreenTracker.trackScreen(51);
        // Each BooleanLiveData gets its own StateObserver index wrapped in ObserverWrapper, and is
        // observed with this fragment as lifecycle owner. The index is the only difference between
        // the observers.
        BooleanLiveData booleanLiveData = getViewModel().exactAlarmLiveData;
        StateObserver stateObserver = new StateObserver(this, 2);
        booleanLiveData.observe(this, new ObserverWrapper(stateObserver));
        BooleanLiveData booleanLiveData2 = getViewModel().overlayLiveData;
        StateObserver stateObserver2 = new StateObserver(this, 0);
        booleanLiveData2.observe(this, new ObserverWrapper(stateObserver2));
        BooleanLiveData booleanLiveData3 = getViewModel().fullScreenLiveData;
        StateObserver stateObserver3 = new StateObserver(this, 6);
        booleanLiveData3.observe(this, new ObserverWrapper(stateObserver3));
        BooleanLiveData booleanLiveData4 = getViewModel().summaryLiveData;
        StateObserver stateObserver4 = new StateObserver(this, 14);
        booleanLiveData4.observe(this, new ObserverWrapper(stateObserver4));
        BooleanLiveData booleanLiveData5 = getViewModel().autoStartLiveData;
        StateObserver stateObserver5 = new StateObserver(this, 5);
        booleanLiveData5.observe(this, new ObserverWrapper(stateObserver5));
        BooleanLiveData booleanLiveData6 = getViewModel().timeLiveData;
        StateObserver stateObserver6 = new StateObserver(this, 7);
        booleanLiveData6.observe(this, new ObserverWrapper(stateObserver6));
        BooleanLiveData booleanLiveData7 = getViewModel().permissionLiveData;
        StateObserver stateObserver7 = new StateObserver(this, 16);
        booleanLiveData7.observe(this, new ObserverWrapper(stateObserver7));
        BooleanLiveData booleanLiveData8 = getViewModel().resultLiveData;
        StateObserver stateObserver8 = new StateObserver(this, 8);
        booleanLiveData8.observe(this, new ObserverWrapper(stateObserver8));
        BooleanLiveData booleanLiveData9 = getViewModel().progressLiveData;
        StateObserver stateObserver9 = new StateObserver(this, 10);
        booleanLiveData9.observe(this, new ObserverWrapper(stateObserver9));
        BooleanLiveData booleanLiveData10 = getViewModel().messageLiveData;
        StateObserver stateObserver10 = new StateObserver(this, 1);
        booleanLiveData10.observe(this, new ObserverWrapper(stateObserver10));
        BooleanLiveData booleanLiveData11 = getViewModel().dialogLiveData;
        StateObserver stateObserver11 = new StateObserver(this, 17);
        booleanLiveData11.observe(this, new ObserverWrapper(stateObserver11));
        BooleanLiveData booleanLiveData12 = getViewModel().navigationLiveData;
        StateObserver stateObserver12 = new StateObserver(this, 3);
        booleanLiveData12.observe(this, new ObserverWrapper(stateObserver12));
        BooleanLiveData booleanLiveData13 = getViewModel().eventLiveData;
        StateObserver stateObserver13 = new StateObserver(this, 4);
        booleanLiveData13.observe(this, new ObserverWrapper(stateObserver13));
        BooleanLiveData booleanLiveData14 = getViewModel().doneLiveData;
        StateObserver stateObserver14 = new StateObserver(this, 11);
        booleanLiveData14.observe(this, new ObserverWrapper(stateObserver14));
        BooleanLiveData booleanLiveData15 = getViewModel().reminderLiveData;
        StateObserver stateObserver15 = new StateObserver(this, 13);
        booleanLiveData15.observe(this, new ObserverWrapper(stateObserver15));
        BooleanLiveData booleanLiveData16 = getViewModel().refreshLiveData;
        StateObserver stateObserver16 = new StateObserver(this, 12);
        booleanLiveData16.observe(this, new ObserverWrapper(stateObserver16));
        BooleanLiveData booleanLiveData17 = getViewModel().statusLiveData;
        StateObserver stateObserver17 = new StateObserver(this, 9);
        booleanLiveData17.observe(this, new ObserverWrapper(stateObserver17));
        BooleanLiveData booleanLiveData18 = getViewModel().batteryLiveData;
        StateObserver stateObserver18 = new StateObserver(this, 15);
        booleanLiveData18.observe(this, new ObserverWrapper(stateObserver18));
        // The toolbar, permission and privacy views are set up after the observers are registered
        // and before onResumeView is called.
        setupToolbarView();
        setupPermissionViews();
        setupPrivacyView();
        PermissionViewModel viewModel = getViewModel();
        AnalyticsLogger.logEvent("view_azan_report");
        // Any exception from checkFeature is printed and swallowed, so onResumeView still runs.
        try {
            viewModel.alarmChecker.checkFeature(FeatureTag.ADHAN_REPORT);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        viewModel.onResumeView();
    }

    @Override
    public final void onErrorTypeChanged(ConnectionError errorType) {
        // NOT_ACCESS_TO_THE_INTERNET hides the retry container and button, while UNKNOWN_ERROR
        // hides only errorContainer. Any other constant goes to noWhenBranchMatched.
        switch (errorType) {
            case NOT_ACCESS_TO_THE_INTERNET: {
                AdhanReportBinding adhanReportBinding = this.binding;
                View view = adhanReportBinding.retryContainer;
                view.setVisibility(8);
                AdhanReportBinding adhanReportBinding2 = this.binding;
                View view2 = adhanReportBinding2.retryButton;
                view2.setVisibility(8);
                return;
            }
            case UNKNOWN_ERROR: {
                AdhanReportBinding adhanReportBinding3 = this.binding;
                View view3 = adhanReportBinding3.errorContainer;
                view3.setVisibility(8);
                return;
            }
            default:
                BranchErrors.noWhenBranchMatched();
                return;
        }
    }

    @Override
    public final void onFragmentChanged(Fragment fragment, boolean addToBackStack, String tag, boolean isAdhanPlayer) {
        // Only the fragment and the back-stack flag are passed on; tag and isAdhanPlayer are not
        // used.
        showFragment(fragment, addToBackStack);
    }

    @Override
    public final void onSendLogChanged(String logFilePath, boolean appendDescription) {
        // The logs are refreshed only when appendDescription is true. logFilePath is not read.
        if (appendDescription) {
            getViewModel().refreshLogs();
        }
    }

    @Override
    public final void onStartLoading() {
        // Sets the inherited dismissAlarm flag before launching LoadingCoroutine on the scope tied
        // to this fragment.
        dismissAlarm = true;
        CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(this), null, null, new LoadingCoroutine(this, null), 3);
    }

    @Override
    public final void showProgress() {
    }

    public final void styleButton(MaterialButtonRegularWithFontIcon button, int backgroundColor, int iconResId, int iconGravity) {
        // Resets the button's style through CharTransform before applying the colours. Background
        // and text colours are turned into colour values with getColor, but setFontIconColor gets
        // the resource id itself.
        CharTransform.resetStyle(button);
        button.setBackgroundColor(getAppContext().getColor(backgroundColor));
        button.setFontIcon(iconResId);
        button.setFontIconGravity(iconGravity);
        button.setTextColor(getAppContext().getColor(com.prilavel.badesaba.R.color.white));
        button.setFontIconColor(com.prilavel.badesaba.R.color.white);
    }

    /**
     * Granted gives the success colour, icon 0 and gravity 4. Otherwise the button gets the error
     * colour, the bs_arrow_left string as its font icon, and gravity 1.
     */
    public final void styleButtonState(MaterialButtonRegularWithFontIcon button, boolean isGranted) {
        if (isGranted) {
            styleButton(button, com.prilavel.badesaba.R.color.wizardPermissionButtonSuccess, 0, 4);
        } else {
            styleButton(button, com.prilavel.badesaba.R.color.wizardPermissionButtonError, com.prilavel.badesaba.R.string.bs_arrow_left, 1);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
