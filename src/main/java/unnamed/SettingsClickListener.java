/*
 * Click handler for the prayer-time notification settings screen; action chooses what a click
 * does. 0 and any value above 4 open a color picker for text or background. 1 and 2 toggle the
 * prayer-time and event notification checkboxes. 3 and 4 open single-choice dialogs for font type
 * and font size. Every branch works through the fragment, its binding and its view model, and the
 * toggles store the new value by launching a coroutine in the view model scope.
 */
package unnamed;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;


import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.R;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final PrayTimesNotificationSettingsFragment fragment;

    public SettingsClickListener(PrayTimesNotificationSettingsFragment prayTimesNotificationSettingsFragment, int action) {
        this.action = action;
        this.fragment = prayTimesNotificationSettingsFragment;
    }

    @Override
    public final void onClick(final View view) {
        int action = this.action;
        // Starts true and is cleared in case 4 only when the current font size is missing.
        boolean hasFontSize = true;
        // 0 is View.VISIBLE; case 1 switches it to 8 (View.GONE) when the box ends up unchecked.
        int visibility = 0;
        final PrayTimesNotificationSettingsFragment prayTimesNotificationSettingsFragment = this.fragment;
        // Analytics label for the click, replaced with the enable label when the box is checked
        // before the toggle; both spellings are the logged values as written.
        String str = "disableNotification";
        switch (action) {
            case 0:
                PrayTimesNotificationSettingsFragment.Companion companion = PrayTimesNotificationSettingsFragment.Companion;
                // colorTarget is set before the dialog opens. The fragment is the dialog's
                // listener, and the target records which color the pick is for.
                prayTimesNotificationSettingsFragment.colorTarget = ColorTarget.TEXT_COLOR;
                Intrinsics.checkNotNull(view);
                // The clicked view must be a MaterialCardView, and its current background color
                // becomes the picker's starting color.
                int defaultColor = ((MaterialCardView) view).getCardBackgroundColor().getDefaultColor();
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(prayTimesNotificationSettingsFragment.requireContext(), defaultColor);
                colorPickerDialog.listener = prayTimesNotificationSettingsFragment;
                colorPickerDialog.setup();
                colorPickerDialog.show();
                return;
            case 1:
                PrayTimesNotificationSettingsBinding prayTimesNotificationSettingsBinding = prayTimesNotificationSettingsFragment.binding;
                prayTimesNotificationSettingsBinding.getClass();
                // The label reflects the state before the toggle below, so a box that is checked
                // at click time logs enabelNotification.
                if (prayTimesNotificationSettingsBinding.displayOghatCheckBox.isChecked()) {
                    str = "enabelNotification";
                }
                AnalyticsLogger.logClickEvent("Setting_Religious", str, null);
                PrayTimesNotificationSettingsBinding prayTimesNotificationSettingsBinding2 = prayTimesNotificationSettingsFragment.binding;
                prayTimesNotificationSettingsBinding2.getClass();
                final MaterialCheckBox materialCheckBox = prayTimesNotificationSettingsBinding2.displayOghatCheckBox;
                // Only turning the box on is gated. If the box is unchecked and the notification
                // channel is disabled, it stays unchecked, a permission alert is shown and nothing
                // is saved. Turning it off never checks the channel.
                if (!materialCheckBox.isChecked()) {
                    String string = prayTimesNotificationSettingsFragment.requireContext().getString(R.string.pray_time_notification_channel_id);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    if (!NotificationPermissionUtil.isChannelEnabled(string)) {
                        materialCheckBox.setChecked(false);
                        FragmentActivity activity = prayTimesNotificationSettingsFragment.requireActivity();
                        String message = prayTimesNotificationSettingsFragment.getString(R.string.permission_alert_oghat_shari_notif);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        NotificationPermissionUtil.showPermissionNeededDialog(activity, message);
                        return;
                    }
                }
                // The box is flipped here by hand rather than by the click itself, and every later
                // step reads the flipped state.
                materialCheckBox.setChecked(!materialCheckBox.isChecked());
                NotificationSettingsViewModel2 viewModel = prayTimesNotificationSettingsFragment.getViewModel();
                boolean isChecked = materialCheckBox.isChecked();
                // Stores the new state asynchronously through PrayEnabledCoroutine in the view
                // model's scope.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PrayEnabledCoroutine(viewModel, isChecked, null), 3);
                boolean isCheckedNow = materialCheckBox.isChecked();
                PrayTimesNotificationSettingsBinding prayTimesNotificationSettingsBinding3 = prayTimesNotificationSettingsFragment.binding;
                prayTimesNotificationSettingsBinding3.getClass();
                View selectingOghatLayout = prayTimesNotificationSettingsBinding3.selectingOghatLayout;
                Intrinsics.checkNotNullExpressionValue(selectingOghatLayout, "selectingOghatLayout");
                // Example: a box that is checked after the flip keeps visibility 0 and shows the
                // time selection; an unchecked box sets 8 and hides it.
                if (!isCheckedNow) {
                    visibility = 8;
                }
                selectingOghatLayout.setVisibility(visibility);
                // After the coroutine is launched, the view model also receives the new checked
                // state through setPrayEnabled.
                prayTimesNotificationSettingsFragment.getViewModel().setPrayEnabled(materialCheckBox.isChecked());
                return;
            case 2:
                PrayTimesNotificationSettingsBinding prayTimesNotificationSettingsBinding4 = prayTimesNotificationSettingsFragment.binding;
                prayTimesNotificationSettingsBinding4.getClass();
                // Same flow as case 1 for the event checkbox, using the event notification channel
                // and its own permission message.
                if (prayTimesNotificationSettingsBinding4.displayEventsCheckBox.isChecked()) {
                    str = "enabelNotification";
                }
                AnalyticsLogger.logClickEvent("Setting_Events", str, null);
                PrayTimesNotificationSettingsBinding prayTimesNotificationSettingsBinding5 = prayTimesNotificationSettingsFragment.binding;
                prayTimesNotificationSettingsBinding5.getClass();
                final MaterialCheckBox eventsCheckBox = prayTimesNotificationSettingsBinding5.displayEventsCheckBox;
                if (!eventsCheckBox.isChecked()) {
                    String channelId = prayTimesNotificationSettingsFragment.requireContext().getString(R.string.event_notify_channel_id);
                    Intrinsics.checkNotNullExpressionValue(channelId, "getString(...)");
                    if (!NotificationPermissionUtil.isChannelEnabled(channelId)) {
                        eventsCheckBox.setChecked(false);
                        FragmentActivity hostActivity = prayTimesNotificationSettingsFragment.requireActivity();
                        String alertMessage = prayTimesNotificationSettingsFragment.requireContext().getString(R.string.permission_alert_event_notif);
                        Intrinsics.checkNotNullExpressionValue(alertMessage, "getString(...)");
                        NotificationPermissionUtil.showPermissionNeededDialog(hostActivity, alertMessage);
                        return;
                    }
                }
                eventsCheckBox.setChecked(!eventsCheckBox.isChecked());
                NotificationSettingsViewModel2 eventsViewModel = prayTimesNotificationSettingsFragment.getViewModel();
                boolean eventsChecked = eventsCheckBox.isChecked();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(eventsViewModel), null, null, new EventsEnabledCoroutine(eventsViewModel, eventsChecked, null), 3);
                // Launches EventsEnabledCoroutine, then passes the checkbox state to
                // setEventsEnabled.
                prayTimesNotificationSettingsFragment.getViewModel().setEventsEnabled(eventsCheckBox.isChecked());
                return;
            case 3:
                PrayTimesNotificationSettingsFragment.Companion companion2 = PrayTimesNotificationSettingsFragment.Companion;
                NotificationSettingsViewModel2.UiState uiState = (NotificationSettingsViewModel2.UiState) prayTimesNotificationSettingsFragment.getViewModel().uiState.getValue();
                // A missing UI state gives a null font type, and checkNotNull below turns that
                // into an exception before any dialog appears.
                String fontType = uiState == null ? null : uiState.fontTypePrayNotificationBar;
                String[] fontLabels = prayTimesNotificationSettingsFragment.getResources().getStringArray(R.array.font_lable);
                Intrinsics.checkNotNullExpressionValue(fontLabels, "getStringArray(...)");
                String[] fontValues = prayTimesNotificationSettingsFragment.getResources().getStringArray(R.array.fonts_value);
                Intrinsics.checkNotNullExpressionValue(fontValues, "getStringArray(...)");
                Intrinsics.checkNotNull(fontType);
                NotificationDateFragment.Companion companion3 = NotificationDateFragment.Companion;
                companion3.getClass();
                // The stored value is looked up in fontValues while the dialog shows fontLabels,
                // so the two arrays must share one order for the index to mark the right label.
                int fontIndex = companion3.findIndex(fontType, fontValues);
                String fontTitle = prayTimesNotificationSettingsFragment.getString(R.string.Kind_Pen);
                Intrinsics.checkNotNullExpressionValue(fontTitle, "getString(...)");
                FontPickerListener fontPickerListener = new FontPickerListener(prayTimesNotificationSettingsFragment);
                AlertBuilder alertBuilder = new AlertBuilder(prayTimesNotificationSettingsFragment.requireActivity());
                alertBuilder.setup(fontPickerListener, fontLabels, 1);
                // The found index sets both initialSelection and selectedPosition, so the dialog
                // opens with the current font marked.
                alertBuilder.initialSelection = fontIndex;
                alertBuilder.selectedPosition = fontIndex;
                alertBuilder.title = fontTitle;
                alertBuilder.showDialog();
                return;
            case 4:
                PrayTimesNotificationSettingsFragment.Companion companion4 = PrayTimesNotificationSettingsFragment.Companion;
                NotificationSettingsViewModel2.UiState sizeState = (NotificationSettingsViewModel2.UiState) prayTimesNotificationSettingsFragment.getViewModel().uiState.getValue();
                // Unlike case 3, a missing state or size is not an error; the dialog is simply not
                // shown.
                Object fontSize = sizeState == null ? null : sizeState.fontSizeOfPrayNotificationBar;
                String[] sizeLabels = prayTimesNotificationSettingsFragment.getResources().getStringArray(R.array.font_size_lable);
                Intrinsics.checkNotNullExpressionValue(sizeLabels, "getStringArray(...)");
                if (fontSize == null) {
                    hasFontSize = false;
                }
                if (hasFontSize) {
                    NotificationDateFragment.Companion companion5 = NotificationDateFragment.Companion;
                    // The size becomes text and is searched for among the labels themselves, with
                    // no separate value array. For example, a stored 14 becomes the string 14,
                    // which must appear in font_size_lable for a preselection.
                    String fontSizeText = "" + fontSize;
                    companion5.getClass();
                    int sizeIndex = companion5.findIndex(fontSizeText, sizeLabels);
                    String sizeTitle = prayTimesNotificationSettingsFragment.getString(R.string.Size_Pen);
                    Intrinsics.checkNotNullExpressionValue(sizeTitle, "getString(...)");
                    FontSizeSelectListener fontSizeSelectListener = new FontSizeSelectListener(prayTimesNotificationSettingsFragment);
                    AlertBuilder sizeBuilder = new AlertBuilder(prayTimesNotificationSettingsFragment.requireActivity());
                    sizeBuilder.setup(fontSizeSelectListener, sizeLabels, 1);
                    sizeBuilder.initialSelection = sizeIndex;
                    sizeBuilder.selectedPosition = sizeIndex;
                    sizeBuilder.title = sizeTitle;
                    sizeBuilder.showDialog();
                    return;
                }
                return;
            default:
                PrayTimesNotificationSettingsFragment.Companion companion6 = PrayTimesNotificationSettingsFragment.Companion;
                // Same as case 0, but marks the background as the target.
                prayTimesNotificationSettingsFragment.colorTarget = ColorTarget.BACKGROUND;
                Intrinsics.checkNotNull(view);
                int backgroundColor = ((MaterialCardView) view).getCardBackgroundColor().getDefaultColor();
                ColorPickerDialog backgroundPicker = new ColorPickerDialog(prayTimesNotificationSettingsFragment.requireContext(), backgroundColor);
                backgroundPicker.listener = prayTimesNotificationSettingsFragment;
                backgroundPicker.setup();
                backgroundPicker.show();
                return;
        }
    }
}
