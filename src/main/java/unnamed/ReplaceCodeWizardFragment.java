/*
 * Shows a wizard step where the user reviews notification permission and picks how date
 * notifications look. The constructor sets up two lazily resolved view models: a SettingsViewModel
 * resolved through r1() and a NotificationPermissionViewModel owned by this fragment. getBinding
 * must run before setNotificationMode, bindNotificationItem's callers or j1, because those read
 * the stored binding. observeViewModel routes uiState and uiEvent into
 * NotificationPermissionObserver instances. j1 prepares the shared prayer-time config, loads the
 * date notification config, publishes the resulting state, and then starts a
 * NotificationPermissionJob.
 */
package unnamed;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;


import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.View;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.service.UpdateServiceTime;

public final class ReplaceCodeWizardFragment extends BaseFragment7 {

    /**
     * Serves both as the fallback drawable id in bindNotificationItem and as the font icon set
     * when a permission is granted.
     */
    public static final int DEFAULT_VALUE = 0;

    static {
        // The static initializer builds one Companion and keeps no reference to it.
        new Companion(null);
    }

    /**
     * Resolved through r1(): its A() gives the store, u() the factory and v() the creation extras.
     */
    public final l5a viewModel;
    public final l5a notificationViewModel;
    public final int layoutId;
    public NotificationPermissionBinding binding;
    public DialogBuilder factory;

    public ReplaceCodeWizardFragment() {
        // Activity-scoped view model: store, factory and creation extras come from the host activity
        viewModel = new l5a(
                ai7.a(SettingsViewModel.class),
                () -> r1().A(),
                () -> r1().u(),
                () -> {
                    de3 function0 = null;
                    if (function0 != null) {
                        pf1 pf;
                        if ((pf = (pf1) function0.b()) != null) {
                            return pf;
                        }
                    }
                    return r1().v();
                }
        );
        de3 ownerProducer = () -> this;
        // The owner producer returns this fragment, so the lazy value is the fragment itself as an
        // ViewModelStoreOwner.
        Lazy ownerProducerLazy = iv4.a(ov4.NONE, () -> (ViewModelStoreOwner) ownerProducer.b());
        // Fragment-scoped view model, resolved lazily through the owner
        notificationViewModel = new l5a(
                ai7.a(NotificationPermissionViewModel.class),
                () -> ((ViewModelStoreOwner) ownerProducerLazy.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ownerProducerLazy.getValue();
                    // The owner supplies the factory only when it is an nr3 and its u() is
                    // non-null; otherwise the fragment's own u() is used.
                    nr3
                            hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof
                            nr3 ? (nr3) viewModelStoreOwner :
                            null;
                    if (hasDefaultViewModelProviderFactory != null) {
                        o5a ownerFactory = hasDefaultViewModelProviderFactory.u();
                        if (ownerFactory != null) {
                            return ownerFactory;
                        }
                    }
                    return u();
                },
                () -> {
                    de3 function0 = null;
                    if (function0 != null) {
                        pf1 pf;
                        if ((pf = (pf1) function0.b()) != null) {
                            return pf;
                        }
                    }
                    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ownerProducerLazy.getValue();
                    nr3
                            hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof
                            nr3 ? (nr3) viewModelStoreOwner :
                            null;
                    // Extras come from the owner's v() when it is an nr3, and fall back to pf1.b.c
                    // otherwise.
                    return hasDefaultViewModelProviderFactory != null ?
                            hasDefaultViewModelProviderFactory.v() : pf1.b.c;
                }
        );
        layoutId = R.layout.fragment_wizard_notification_permission;
    }

    public NotificationPermissionViewModel getNotificationViewModel() {
        // The first call creates the view model through the l5a; later calls reuse the same
        // instance.
        return (NotificationPermissionViewModel) notificationViewModel.getValue();
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final ViewBinding getBinding() {
        // Every call inflates a new binding and overwrites the field, and the other methods then
        // read that field.
        return (binding = NotificationPermissionBinding.inflate(L0()));
    }

    @Override
    public final void observeViewModel() {
        // Both streams are observed with this fragment as the owner, and each gets its own
        // NotificationPermissionObserver, told apart by the int argument (1 for state, 0 for
        // events).
        getNotificationViewModel().uiState.e(this,
                new ObserverAdapter(new NotificationPermissionObserver(this, 1)));

        getNotificationViewModel().uiEvent.e(this,
                new ObserverAdapter(new NotificationPermissionObserver(this, 0)));
    }


    /**
     * Exactly one radio button ends up checked: the background option only for
     * NOTIFICATION_WITH_BACKGROUND, and the without-background option for every other value, null
     * included.
     */
    public final void setNotificationMode(NotificationType mode) {
        NotificationPermissionBinding currentBinding = binding;
        currentBinding.notificationTypeSection.typeOptions.rbDateWithBackground.setChecked(mode ==
                NotificationType.NOTIFICATION_WITH_BACKGROUND);
        currentBinding.notificationTypeSection.typeOptions.rbDateWithoutBackground.setChecked(mode !=
                NotificationType.NOTIFICATION_WITH_BACKGROUND);

    }

    public final void setPermissionIconState(MaterialButtonRegularWithFontIcon icon, boolean isGranted) {
        // When granted, the button gets the success color and font icon 0. Otherwise it gets the
        // error color and a left-arrow icon.
        if (isGranted) {
            icon.setBackgroundColor(E1().getColor(R.color.wizardPermissionButtonSuccess));
            icon.setFontIcon(DEFAULT_VALUE);
        } else {
            icon.setBackgroundColor(E1().getColor(R.color.wizardPermissionButtonError));
            icon.setFontIcon(R.string.bs_arrow_left);
        }
    }

    public final void bindNotificationItem(DayBinding bind, DateNotificationConfigsModel item) {
        int index = item.dayInMonth;
        int drawableId = DEFAULT_VALUE;
        // A dayInMonth outside the range of dayIcons, negative included, throws
        // ArrayIndexOutOfBoundsException. That is caught here, so drawableId stays 0.
        try {
            drawableId = NotifyDate.dayIcons[index];
        } catch (IndexOutOfBoundsException ignored) {
        }

        Bitmap bitmap = BitmapFactory.decodeResource(r1().getResources(), drawableId);
        bind.headerView.setVisibility(View.GONE);
        bind.footerView.setVisibility(View.GONE);
        bind.tvSolarDate.setVisibility(View.VISIBLE);
        bind.tvLunarAndChristDate.setVisibility(View.VISIBLE);
        bind.tvSolarDate.setText(item.solarDate);
        bind.tvLunarAndChristDate.setText(item.lunarAndChristDate);
        String fontSize = E1().getString(R.string.default_font_size_notifyDate);
        // Throws NullPointerException if the resource string is null, before parsing starts.
        fontSize.getClass();
        float s = Float.parseFloat(fontSize);
        bind.tvSolarDate.setTextSize(s);
        // The lunar/Gregorian line is two units smaller than the solar date. For example, a
        // configured "14" gives 14 and 12.
        bind.tvLunarAndChristDate.setTextSize(s - 2);
        bind.ivDay.setImageBitmap(bitmap);

        String weatherFontName = item.fontName;
        Typeface weatherTypeface = new TextPaintFactory(r1()).loadTypeface(weatherFontName);
        // The typeface is loaded whatever the name is, then dropped for "system_font" so both text
        // views keep their current typeface. A null fontName throws here.
        if (weatherFontName.equals("system_font")) {
            weatherTypeface = null;
        }
        if (weatherTypeface != null) {
            bind.tvSolarDate.setTypeface(weatherTypeface, Typeface.BOLD);
            bind.tvLunarAndChristDate.setTypeface(weatherTypeface, Typeface.BOLD);
        }
    }

    @Override
    public final void j1() {
        a0 = true;

        NotificationPermissionViewModel vm = getNotificationViewModel();
        // Makes sure the shared static config exists and has values before the config use case
        // runs.
        PrayTimeConfig config = UpdateServiceTime.configPrayTime;
        if (config == null || config.values == null) {
            UpdateServiceTime.configPrayTime = new PrayTimesBuilder().buildData();
        }

        Result result = vm.configUseCase.execute(nt9.a);
        // The ui state and the stored notifications-enabled preference change only on Success. Any
        // other result leaves both as they were.
        if (result instanceof Result.Success) {
            DateNotificationConfigsModel loadedItem =
                    (DateNotificationConfigsModel) ((Result.Success) result).data;
            // The state combines the system notification setting, the permission checker's result,
            // the loaded config, the selected type and the three option values.
            vm.uiStateSource.i(
                    new PermissionStatusUiState(
                            NotificationPermissionUtil.isEnabled(),
                            vm.permissionChecker.check(),
                            loadedItem,
                            vm.getSelectedType(),
                            vm.firstOption,
                            vm.secondOption,
                            vm.thirdOption
                    )
            );
            ((PermissionPreferences) vm.permissionPreferences)
                    .setNotificationsEnabled(NotificationPermissionUtil.isEnabled());
        }

        // Runs whatever the result was. It reads the switch from the binding, so the binding must
        // already be inflated.
        vm.setNotificationEnabled(binding.notificationSwitch.isChecked());

        // Starting the job is the last step, after the synchronous state updates above.
        j1b.L(
                j1b.w(this),
                null,
                null,
                new NotificationPermissionJob(
                        vm,
                        this,
                        null
                ),
                3
        );
    }

    /**
     * The public constructor ignores its DefaultConstructorMarker argument and delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
