/*
 * Maps an input to the unit value nt9.a, doing one of two jobs picked by mode. Mode 0 pairs a
 * Boolean permission result with the fragment and emits it on the view model's
 * permissionResultEvent. Any other mode renders a PermissionStatusUiState into the fragment's
 * binding. That work has three parts. First, it re-attaches all click listeners so they capture
 * the new state. Second, it shows or hides permission controls from the three granted flags and
 * the hide flags. Third, it paints the notification preview's colours, day number and typeface
 * from dateNotificationConfigs.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.graphics.Typeface;
import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;

public final class SettingsUpdateHandler implements Mapper {
    
    public final int mode;
    
    public final ReplaceCodeWizardFragment fragment;

    /**
     * mode is fixed per instance; 0 selects the permission-result branch and every other value
     * selects rendering.
     */
    public SettingsUpdateHandler(ReplaceCodeWizardFragment replaceCodeWizardFragment, int i) {
        this.mode = i;
        this.fragment = replaceCodeWizardFragment;
    }

    @Override
    public final Object map(Object obj) {
        switch (this.mode) {
            case 0:
                Boolean booleanValue = (Boolean) obj;
                ReplaceCodeWizardFragment replaceCodeWizardFragment = this.fragment;
                SettingsViewModel settingsViewModel = (SettingsViewModel) replaceCodeWizardFragment.viewModel.getValue();
                // The pair carries both the granted flag and the fragment that produced it, so
                // whatever observes the event receives both.
                Pair pair = new Pair(booleanValue, replaceCodeWizardFragment);
                settingsViewModel.permissionResultEvent.i(pair);
                return nt9.a;
            default:
                PermissionStatusUiState permissionStatusUiState = (PermissionStatusUiState) obj;
                boolean z = permissionStatusUiState.fullScreenPermissionGranted;
                ReplaceCodeWizardFragment replaceCodeWizardFragment2 = this.fragment;
                boolean z2 = permissionStatusUiState.notificationPermissionGranted;
                boolean z3 = permissionStatusUiState.backgroundPermissionGranted;
                DateNotificationConfigsModel dateNotificationConfigsModel = permissionStatusUiState.dateNotificationConfigs;
                NotificationPermissionBinding notificationPermissionBinding = replaceCodeWizardFragment2.binding;
                PermissionButtonsBinding permissionButtons = notificationPermissionBinding.permissionButtons;
                View notificationButton = permissionButtons.notificationPermissionButton;
                // i is first passed as the notification listener's index 0. It is later reused as
                // the all-granted flag.
                int i = 0;
                // Listeners are recreated on every render, so each click works with the state
                // current at that render. The three permission buttons receive indices 0, 1 and 2
                // respectively.
                notificationButton.setOnClickListener(new PermissionButtonClickListener(permissionStatusUiState, replaceCodeWizardFragment2, i));
                View backgroundButton = permissionButtons.backgroundPermissionButton;
                backgroundButton.setOnClickListener(new PermissionButtonClickListener(permissionStatusUiState, replaceCodeWizardFragment2, 1));
                View fullScreenButton = permissionButtons.fullScreenPermissionButton;
                fullScreenButton.setOnClickListener(new PermissionButtonClickListener(permissionStatusUiState, replaceCodeWizardFragment2, 2));
                View grantAllButton = notificationPermissionBinding.grantAllButton;
                grantAllButton.setOnClickListener(new ClickDispatcher(notificationPermissionBinding, 4, replaceCodeWizardFragment2));
                notificationPermissionBinding.notificationSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(replaceCodeWizardFragment2, 7));
                ItemNotificationDateBinding itemNotificationDateBinding = notificationPermissionBinding.preview.itemNotificationDate;
                // The four style items receive NotificationStyleClickListener indices 1, 2, 3 and
                // 0, in that order.
                itemNotificationDateBinding.withBackgroundItem.setOnClickListener(new NotificationStyleClickListener(replaceCodeWizardFragment2, 1));
                itemNotificationDateBinding.withoutBackgroundItem.setOnClickListener(new NotificationStyleClickListener(replaceCodeWizardFragment2, 2));
                itemNotificationDateBinding.systemIconWithBackgroundItem.setOnClickListener(new NotificationStyleClickListener(replaceCodeWizardFragment2, 3));
                itemNotificationDateBinding.systemIconWithoutBackgroundItem.setOnClickListener(new NotificationStyleClickListener(replaceCodeWizardFragment2, 0));
                NotificationPermissionBinding notificationPermissionBinding2 = replaceCodeWizardFragment2.binding;
                PermissionButtonsBinding permissionButtons2 = notificationPermissionBinding2.permissionButtons;
                MaterialButtonRegularWithFontIcon materialButtonRegularWithFontIcon = permissionButtons2.fullScreenPermissionButton;
                MaterialButtonRegularWithFontIcon materialButtonRegularWithFontIcon2 = permissionButtons2.backgroundPermissionButton;
                View infoView = permissionButtons2.infoView;
                // The info view is made visible (0) on every render, whatever the permission
                // state.
                infoView.setVisibility(0);
                Group group = permissionButtons2.pendingGroup;
                // i becomes 1 only when notification, background and full-screen permissions are
                // all granted; then the pending group is gone (8). For example, notification
                // granted but background not leaves i at 0, so the group stays visible.
                if (z2 && z3 && z) {
                    i = 1;
                }
                group.setVisibility(i != 0 ? 8 : 0);
                replaceCodeWizardFragment2.setPermissionIconState(permissionButtons2.notificationPermissionButton, z2);
                NotificationPermissionBinding notificationPermissionBinding3 = replaceCodeWizardFragment2.binding;
                Group disabledGroup = notificationPermissionBinding3.disabledSection.group;
                // The disabled section shows only while notification permission is missing.
                disabledGroup.setVisibility(!z2 ? 0 : 8);
                materialButtonRegularWithFontIcon2.setVisibility(!permissionStatusUiState.hideBackgroundPermission ? 0 : 8);
                replaceCodeWizardFragment2.setPermissionIconState(materialButtonRegularWithFontIcon2, z3);
                // The full-screen button is gone on any SDK below 34. From 34 onward it is hidden
                // only when the permission is granted and hideFullScreenPermission is set.
                materialButtonRegularWithFontIcon.setVisibility((z && permissionStatusUiState.hideFullScreenPermission) || Build.VERSION.SDK_INT < 34 ? 8 : 0);
                replaceCodeWizardFragment2.setPermissionIconState(materialButtonRegularWithFontIcon, z);
                boolean z4 = false;
                // z4 recomputes the same all-granted condition. The grant-all button is visible
                // only while at least one permission is missing.
                if (z2 && z3 && z) {
                    z4 = true;
                }
                NotificationPermissionBinding notificationPermissionBinding4 = replaceCodeWizardFragment2.binding;
                notificationPermissionBinding4.grantAllButton.setVisibility(z4 ^ true ? 0 : 8);
                // The notification preview appears only once notification permission is granted.
                notificationPermissionBinding4.preview.container.setVisibility(z2 ? 0 : 8);
                // The notification button is hidden only when the permission is granted and the
                // state also asks to hide it.
                notificationPermissionBinding4.permissionButtons.notificationPermissionButton.setVisibility(z2 && permissionStatusUiState.hideNotificationPermission ? 8 : 0);
                replaceCodeWizardFragment2.setNotificationMode(dateNotificationConfigsModel.notificationType);
                NotificationPermissionBinding notificationPermissionBinding5 = replaceCodeWizardFragment2.binding;
                ItemNotificationDateBinding itemNotificationDateBinding2 = notificationPermissionBinding5.preview.itemNotificationDate;
                NotificationConfigurationsWithBackground configsWithBackground = dateNotificationConfigsModel.configsWithBackground;
                int i4 = dateNotificationConfigsModel.dayInMonth;
                DayBinding dayBinding = itemNotificationDateBinding2.viewWithBackground;
                // The with-background preview is tinted entirely from configsWithBackground, and
                // both solar and lunar text share its single textColor.
                dayBinding.backgroundImage.setColorFilter(configsWithBackground.backgroundColor);
                dayBinding.dayBackground.setColorFilter(configsWithBackground.dayNumberBackgroundColor);
                dayBinding.dayImage.setColorFilter(configsWithBackground.dayNumberColor);
                TextView textView2 = dayBinding.solarText;
                int i5 = configsWithBackground.textColor;
                textView2.setTextColor(i5);
                dayBinding.lunarText.setTextColor(i5);
                NotificationConfigurationsWithoutBackground notificationConfigurationsWithoutBackground = dateNotificationConfigsModel.configsWithoutBackground;
                DayBinding dayBinding2 = itemNotificationDateBinding2.viewWithoutBackground;
                // The without-background preview gets no background-image tint. Its texts take the
                // theme's preview colours rather than colours from the configuration.
                dayBinding2.dayBackground.setColorFilter(notificationConfigurationsWithoutBackground.dayNumberBackgroundColor);
                dayBinding2.dayImage.setColorFilter(notificationConfigurationsWithoutBackground.dayNumberColor);
                TextView textView3 = dayBinding2.solarText;
                ThemeResourceManager themeManager = ThemeResourceManager.getInstance();
                textView3.setTextColor(themeManager.getThemeColor(R.color.notification_color_primary_preview));
                TextView textView4 = dayBinding2.lunarText;
                ThemeResourceManager themeManager2 = ThemeResourceManager.getInstance();
                textView4.setTextColor(themeManager2.getThemeColor(R.color.notification_color_secondary_preview));
                NotificationPermissionBinding notificationPermissionBinding6 = replaceCodeWizardFragment2.binding;
                ItemNotificationDateBinding itemNotificationDateBinding3 = notificationPermissionBinding6.preview.itemNotificationDate;
                // The day of month is shown as plain text on both system-icon items; for example,
                // 7 becomes "7".
                String valueOf = String.valueOf(i4);
                itemNotificationDateBinding3.tvSystemIconDateWithBackground.setText(valueOf);
                TextView tvSystemIconDateWithoutBackground = itemNotificationDateBinding3.tvSystemIconDateWithoutBackground;
                tvSystemIconDateWithoutBackground.setText(valueOf);
                String fontName = dateNotificationConfigsModel.fontName;
                TextPaintFactory textPaintFactory = new TextPaintFactory(replaceCodeWizardFragment2.r1());
                Typeface loadTypeface = textPaintFactory.loadTypeface(fontName);
                // The name "system_font" forces a null typeface, and a null from loadTypeface has
                // the same effect. In both cases the two date views keep whatever typeface they
                // already have.
                if (fontName.equals("system_font")) {
                    loadTypeface = null;
                }
                if (loadTypeface != null) {
                    itemNotificationDateBinding3.tvSystemIconDateWithBackground.setTypeface(loadTypeface);
                    tvSystemIconDateWithoutBackground.setTypeface(loadTypeface);
                }
                NotificationPermissionBinding notificationPermissionBinding7 = replaceCodeWizardFragment2.binding;
                ItemNotificationDateBinding itemNotificationDateBinding4 = notificationPermissionBinding7.preview.itemNotificationDate;
                DayBinding dayBinding3 = itemNotificationDateBinding4.viewWithoutBackground;
                // Both day views are passed the full configuration, after the tints and texts
                // above have been set.
                replaceCodeWizardFragment2.bindNotificationItem(dayBinding3, dateNotificationConfigsModel);
                DayBinding dayBinding4 = itemNotificationDateBinding4.viewWithBackground;
                replaceCodeWizardFragment2.bindNotificationItem(dayBinding4, dateNotificationConfigsModel);
                return nt9.a;
        }
    }
}
