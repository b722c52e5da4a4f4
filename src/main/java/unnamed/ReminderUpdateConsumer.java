/*
 * Routes one delivered value to one of nine handlers that update a reminder details fragment, with
 * the handler fixed by the type given at construction. deliver casts the value to the type that
 * handler expects, so a value of the wrong type throws ClassCastException. The handlers read and
 * write state on the owner fragment: isActive gates UI work, dismissCallback holds the one loading
 * dialog, and attendees and reminder keep the latest delivered data.
 */
package unnamed;

import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import app.task.TaskType;

import dialog.DialogBuilder;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.widget.widgetremind.WidgetRemindProvider;

import java.util.List;

public final class ReminderUpdateConsumer implements ResultCallback9 {
    /**
     * Values 0 to 7 each select one handler; any other value falls through to the widget
     * broadcast.
     */
    public final int switchingField;
    public final ReminderDetailsFragment owner;

    public ReminderUpdateConsumer(ReminderDetailsFragment reminderDetailsFragment, int type) {
        this.switchingField = type;
        this.owner = reminderDetailsFragment;
    }

    private final void showPaymentResult(PaymentResult2 paymentResult) {
        // Nothing is shown while the owner is inactive, so no dialog is built for a fragment that
        // cannot display it.
        if (!this.owner.isActive) {
            return;
        }
        String title = paymentResult.title;
        String message = paymentResult.message;
        // requestId must hold a Callback; any other object throws here.
        boolean success = ((Callback) paymentResult.requestId).success;
        // The builder belongs to the owner's resourceLoader, so these assignments overwrite
        // whatever an earlier dialog left on it.
        DialogBuilder builder = this.owner.resourceLoader.dialogBuilder;
        builder.title = title;
        builder.message = message;
        builder.showConfirmOnly = true;
        builder.positiveText = this.owner.getString(R.string.confirm);
        builder.listener = new ActionCallback2(this.owner, success, 7);
        builder.show();
    }

    private final void setOccasionText(String str) {
        this.owner.occasionText.setText(str);
    }

    private final void submitText(String str) {
        // A null text or an inactive owner is ignored, so the view model never receives null.
        if (str != null && this.owner.isActive) {
            this.owner.detailsViewModel.submitText(str);
        }
    }

    private final void bindReminderItems(List<SampleTiming> list) {
        ReminderDetailsFragment reminderDetailsFragment = this.owner;
        // The raw list is kept on the owner before the label text is built.
        reminderDetailsFragment.attendees = list;
        StringBuilder sb = new StringBuilder();
        int index = 0;
        while (index < list.size()) {
            int value = list.get(index).value;
            // An item whose value matches no palette entry adds an empty label.
            String text = "";
            // Look up the label whose position matches the item's value
            for (int position = 0; position < 7; position++) {
                // Position indexes both ColorPalette2.values and remind_dialog_items, so the two
                // must keep the same order for the first seven entries.
                if (value == ColorPalette2.values[position]) {
                    text = this.owner.getResources().getStringArray(R.array.remind_dialog_items)[position];
                    break;
                }
            }
            // The loop advances only by the index this helper returns.
            index = CommonUtils.appendPairAndSum(sb, index, text, 1, "\u060c ");
        }
        if (sb.length() > 0) {
            // Deletes the trailing two-character separator, comma and space.
            sb.delete(sb.length() - 2, sb.length());
        }
        this.owner.reminderText.setText(sb);
    }

    private final void showSendInfoDialog(OptionValue optionValue) {
        if (optionValue.enabled) {
            SelectInternetDialog newInstance = SelectInternetDialog.newInstance();
            newInstance.setListener(this.owner);
            newInstance.prepare(TaskType.SEND_INFO);
            // The owner is the dialog's listener and its fragmentTag is the tag the dialog is
            // shown under.
            newInstance.show(this.owner.getHostFragmentManager(), this.owner.fragmentTag);
        }
    }

    private final void bindReminder(ReminderRecord reminderRecord) {
        // A null record leaves the previously bound reminder in place.
        if (reminderRecord != null) {
            this.owner.reminder = reminderRecord;
            this.owner.bindDetails();
        }
    }

    private final void toggleLoading(Boolean bool) {
        // Only true with an active owner shows a dialog; false, or true while inactive, dismisses
        // it, and a null Boolean throws on unboxing.
        if (bool.booleanValue() && this.owner.isActive) {
            LoadingDialog loadingDialog = this.owner.dismissCallback;
            // Any open loading dialog is dismissed first, so at most one stays referenced.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            this.owner.dismissCallback = null;
            this.owner.dismissCallback = new LoadingDialog(this.owner.baseContext, R.drawable.anim_loading_progress);
            this.owner.dismissCallback.show();
            Dialog dialog = this.owner.dismissCallback.dialog;
            if (dialog != null) {
                // Cancelling the dialog notifies the owner.
                dialog.setOnCancelListener(this.owner);
            }
            return;
        }
        LoadingDialog loadingDialog2 = this.owner.dismissCallback;
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
        this.owner.dismissCallback = null;
    }

    private final void showFragment(Fragment fragment) {
        this.owner.openFragment(fragment, true);
    }

    private final void updateWidget(Boolean bool) {
        // The Boolean argument is not read; every call sends the same update broadcast to the
        // widget provider.
        Intent intent = new Intent(this.owner.getHostContext(), WidgetRemindProvider.class);
        intent.setAction("com.prilavel.widget.widgetremind.UPDATE");
        this.owner.requireHostContext().sendBroadcast(intent);
    }

    @Override
    public final void deliver(Object obj) {
        switch (this.switchingField) {
            case 0:
                showPaymentResult((PaymentResult2) obj);
                return;
            case 1:
                setOccasionText((String) obj);
                return;
            case 2:
                submitText((String) obj);
                return;
            case 3:
                bindReminderItems((List<SampleTiming>) obj);
                return;
            case 4:
                showSendInfoDialog((OptionValue) obj);
                return;
            case 5:
                bindReminder((ReminderRecord) obj);
                return;
            case 6:
                toggleLoading((Boolean) obj);
                return;
            case 7:
                showFragment((Fragment) obj);
                return;
            default:
                updateWidget((Boolean) obj);
                return;
        }
    }
}
