/*
 * A single click listener shared by several lists and screens: kind selects a branch, and owner
 * and item are cast to the types that branch expects. The creator must pair each kind with
 * matching objects, because a mismatch only fails with ClassCastException when the view is
 * clicked. Branch 3 reverses the roles, taking the message as owner and the adapter as item.
 */
package unnamed;

import dialog.WarningDialog;

import dialog.DialogBuilder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.prilavel.badesaba.R;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    /**
     * Arguments come in the order owner, kind, item, which differs from the field order.
     */
    public ClickDispatcher(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PrayerTimes.PrayerTime prayerTime = null;
        Object obj = this.item;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                ThemeListAdapter themeListAdapter = (ThemeListAdapter) obj2;
                AppItem appItem = (AppItem) obj;
                // Forwards the bound item to the adapter's callback unchanged.
                themeListAdapter.callback.onItemClicked(appItem);
                return;
            case 1:
                ThemeListAdapter2 themeListAdapter2 = (ThemeListAdapter2) obj2;
                AppItem appItem2 = (AppItem) obj;
                // Sends the clicked item together with the adapter's current selection.
                themeListAdapter2.callback.onItemSelected(appItem2, themeListAdapter2.selection);
                return;
            case 2:
                SupportMessageAdapter supportMessageAdapter = (SupportMessageAdapter) obj2;
                PairEntry.SupportFileMessage supportFileMessage = (PairEntry.SupportFileMessage) obj;
                int i2 = SupportMessageAdapter.FileMessageViewHolder.$stable;
                supportMessageAdapter.onFileClick.invoke(supportFileMessage.file);
                return;
            case 3:
                PairEntry.UserTextMessage userTextMessage = (PairEntry.UserTextMessage) obj2;
                SupportMessageAdapter supportMessageAdapter2 = (SupportMessageAdapter) obj;
                int i3 = SupportMessageAdapter.UserMessageViewHolder.$stable;
                // Only a message whose status is Resend triggers the resend callback; clicks on
                // other messages do nothing.
                if (userTextMessage.status == MessageStatus.Resend) {
                    supportMessageAdapter2.onResendClick.invoke(userTextMessage);
                    return;
                }
                return;
            case 4:
                NotificationPermissionBinding notificationPermissionBinding = (NotificationPermissionBinding) obj2;
                ReplaceCodeWizardFragment replaceCodeWizardFragment = (ReplaceCodeWizardFragment) obj;
                int i4 = ReplaceCodeWizardFragment.DEFAULT_VALUE;
                // A checked toggle is simply unchecked; only an unchecked toggle opens the skip
                // confirmation dialog.
                if (notificationPermissionBinding.permissionToggle.isChecked()) {
                    notificationPermissionBinding.permissionToggle.setChecked(false);
                    return;
                }
                // dialog is late-initialized, so a click before it is assigned throws.
                WarningDialog dialogHost = replaceCodeWizardFragment.dialog;
                if (dialogHost != null) {
                    DialogBuilder builder = dialogHost.builder;
                    builder.message = replaceCodeWizardFragment.E1().getString(R.string.wizard_notification_permission_skip_dialog_text);
                    builder.negativeText = replaceCodeWizardFragment.P0(R.string.enseraf_fa);
                    builder.cancelable = false;
                    builder.positiveListener = new DelegatingListener(replaceCodeWizardFragment, 27);
                    builder.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            // Covers kind 5 and every other value not matched above.
            default:
                PrayerAdapter.PrayerViewHolder prayerViewHolder = (PrayerAdapter.PrayerViewHolder) obj2;
                PrayerAdapter prayerAdapter = (PrayerAdapter) obj;
                int i5 = PrayerAdapter.PrayerViewHolder.$stable;
                int position = prayerViewHolder.c();
                // A position of -1 is ignored. Otherwise the entry at that position in the
                // differ's list is used, and only a PrayerTime entry reaches onItemClick, so other
                // entry types are skipped.
                if (position != -1) {
                    Object obj3 = prayerAdapter.differ.f.get(position);
                    if (obj3 instanceof PrayerTimes.PrayerTime) {
                        prayerTime = (PrayerTimes.PrayerTime) obj3;
                    }
                    if (prayerTime != null) {
                        prayerAdapter.onItemClick.invoke(prayerTime);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
