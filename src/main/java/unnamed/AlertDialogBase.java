/*
 * Shows a custom alert dialog built from the custom_dialog layout, configured through public
 * fields that Builder copies in. Builder.build fills the target dialog's fields and calls
 * showDialog only when there is plain or HTML message text. showDialog inflates the binding, lets
 * the subclass fill content through setupContent, then applies title, message, buttons, the
 * optional checkbox row and an optional clickable link. Both cancellation paths report to
 * resultListener, onDialogCancelled with true and onCancel with false, and both act only when
 * cancelOnTouchOutside2 is set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.widget.TextView;

public abstract class AlertDialogBase extends BaseDialog3 {
    /**
     * Replaced by a newly inflated binding on each showDialog call and null before the first one.
     */
    public CustomDialogBinding binding;
    public String extraText;
    public String linkText;
    public String message;
    public String negativeText;
    public String positiveText;
    public String title;
    public DndListener resultListener;
    /**
     * Besides touch-outside cancelling, this flag gates both cancellation callbacks: when false,
     * neither onCancel nor onDialogCancelled notifies resultListener or dismisses.
     */
    public boolean cancelOnTouchOutside2 = true;
    /**
     * The default here is always overwritten by build, whose Builder default for this flag is
     * false.
     */
    public boolean showExtraButton = true;
    public DialogState dialogState;
    /**
     * Only together with showExtraButton does this tie the positive button's enabled state to
     * cbChecked.
     */
    public boolean showCheckbox = false;
    public PermissionListener neutralListener;
    public RetryListener2 positiveListener;
    public BooleanCallback negativeListener;
    /**
     * When set, it replaces message in tvContent and makes the links inside it clickable.
     */
    public Spanned htmlMessage;

    /**
     * Collects settings for the dialog held in its dialog field; that field must be assigned
     * before build, which dereferences it, and the constructor does not keep its context.
     */
    public static class Builder {
        public DndListener resultListener;
        public String message;
        public String title;
        public String positiveText;
        public String negativeText;
        public boolean cancelable = true;
        public AlertDialogBase dialog;
        public DialogState dialogState;
        public boolean showExtraButton = false;
        public String extraText;
        public boolean showCheckbox = false;
        public PermissionListener neutralListener;
        public RetryListener2 positiveListener;
        public BooleanCallback negativeListener;
        public String linkText;
        public Spanned htmlMessage;

        public Builder(Context context) {
        }

        /**
         * Copies every setting onto dialog, with cancelable landing in cancelOnTouchOutside2, and
         * returns that same dialog whether or not it was shown.
         */
        public final AlertDialogBase build() {
            AlertDialogBase alertDialogBase = this.dialog;
            alertDialogBase.title = this.title;
            String messageText = this.message;
            alertDialogBase.message = messageText;
            alertDialogBase.positiveText = this.positiveText;
            alertDialogBase.negativeText = this.negativeText;
            alertDialogBase.resultListener = this.resultListener;
            alertDialogBase.neutralListener = this.neutralListener;
            alertDialogBase.positiveListener = this.positiveListener;
            alertDialogBase.cancelOnTouchOutside2 = this.cancelable;
            alertDialogBase.htmlMessage = this.htmlMessage;
            alertDialogBase.linkText = this.linkText;
            alertDialogBase.dialogState = this.dialogState;
            alertDialogBase.showExtraButton = this.showExtraButton;
            alertDialogBase.extraText = this.extraText;
            alertDialogBase.showCheckbox = this.showCheckbox;
            alertDialogBase.negativeListener = this.negativeListener;
            // TextUtils.isEmpty treats null and zero-length alike, so a dialog with neither kind
            // of text is configured but never displayed.
            if (!TextUtils.isEmpty(messageText) || !TextUtils.isEmpty(this.htmlMessage)) {
                this.dialog.showDialog();
            }
            return this.dialog;
        }
    }

    public AlertDialogBase(Context context) {
        super(context, com.prilavel.badesaba.R.layout.custom_dialog);
    }

    /**
     * Reports true to resultListener and dismisses, but only when cancelOnTouchOutside2 is set and
     * a listener exists; otherwise nothing happens, not even dismissal.
     */
    @Override
    public final void onDialogCancelled() {
        DndListener dndListener;
        if (this.cancelOnTouchOutside2 && (dndListener = this.resultListener) != null) {
            dndListener.onResult(true);
            dismissDialog();
        }
    }

    /**
     * Runs inside showDialog after the content view is installed and before title and message are
     * applied, so a non-empty title or non-null message overrides what it writes to tvTitle or
     * tvContent.
     */
    public abstract void setupContent();

    @Override
    public final void showDialog() {
        super.showDialog();
        // A new binding is inflated on every call, so views from an earlier call are no longer
        // referenced.
        CustomDialogBinding inflate = CustomDialogBinding.inflate(LayoutInflater.from(this.context));
        this.binding = inflate;
        this.dialog.setContentView(inflate.rootView);
        setupContent();
        String titleText = this.title;
        if (titleText != null && !titleText.isEmpty()) {
            this.binding.tvTitle.setText(this.title);
        }
        String messageText = this.message;
        if (messageText != null) {
            // Message text is parsed as HTML; a non-null htmlMessage set just below replaces it.
            this.binding.tvContent.setText(Html.fromHtml(messageText));
        }
        Spanned spanned = this.htmlMessage;
        if (spanned != null) {
            this.binding.tvContent.setText(spanned);
            this.binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
        String positive = this.positiveText;
        if (positive != null && !positive.isEmpty()) {
            // 0 is View.VISIBLE; the positive button is always shown, falling back to the confirm
            // string when positiveText is null or empty.
            this.binding.btnPositive.setVisibility(0);
            this.binding.btnPositive.setText(this.positiveText);
        } else {
            this.binding.btnPositive.setText(this.context.getString(com.prilavel.badesaba.R.string.confirm));
            this.binding.btnPositive.setVisibility(0);
        }
        String negative = this.negativeText;
        if (negative != null && !negative.isEmpty()) {
            this.binding.btnNegative.setVisibility(0);
            this.binding.btnNegative.setText(this.negativeText);
        } else {
            // 8 is View.GONE, so no negative button appears without negativeText.
            this.binding.btnNegative.setVisibility(8);
        }
        // Example: with showCheckbox and showExtraButton both true and the box unchecked, the
        // positive button starts disabled; in every other combination it starts enabled.
        if (!this.showCheckbox || !this.showExtraButton) {
            this.binding.btnPositive.setEnabled(true);
        } else {
            this.binding.btnPositive.setEnabled(this.binding.cbChecked.isChecked());
        }
        // The listeners receive 0 for the positive button, 1 for the negative button and 2 for the
        // checkbox row.
        this.binding.btnPositive.setOnClickListener(new ShareDialogClickListener(this, 0));
        this.binding.cbChecked.setOnCheckedChangeListener(new CheckedChangeListener(this, 5));
        this.binding.btnNegative.setOnClickListener(new ShareDialogClickListener(this, 1));
        // The checkbox row is made visible only with both showExtraButton and a non-null
        // extraText; otherwise its visibility stays as the layout defines it.
        if (this.showExtraButton && this.extraText != null) {
            this.binding.llCheckBox.setVisibility(0);
            this.binding.tvCheckBoxMessage.setText(this.extraText);
            this.binding.llCheckBox.setOnClickListener(new ShareDialogClickListener(this, 2));
        }
        // Keeps the base class's flag in step with this one before applying it to the platform
        // dialog.
        this.cancelOnTouchOutside = this.cancelOnTouchOutside2;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(this.cancelOnTouchOutside2);
        }
        // Example: message "Read terms now" with linkText "terms" gives indexOf 5 and end 10, so
        // characters 5 to 9 get a LinkClickListener span.
        if (!TextUtils.isEmpty(this.linkText)) {
            // message wins over htmlMessage when both are present; the span is built over the raw
            // message string, so the text set below replaces the Html.fromHtml rendering applied
            // earlier.
            CharSequence charSequence = !TextUtils.isEmpty(this.message) ? this.message : this.htmlMessage;
            String content = charSequence.toString();
            String link = this.linkText;
            int indexOf = content.indexOf(link);
            // A match at index 0 or no match at all (-1) adds no span and leaves the earlier text
            // in place.
            if (indexOf > 0) {
                int end = link.length() + indexOf;
                SpannableString spannableString = new SpannableString(charSequence);
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
                // join the link.
                spannableString.setSpan(new LinkClickListener(this), indexOf, end, 33);
                this.binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                this.binding.tvContent.setText(spannableString, TextView.BufferType.SPANNABLE);
            }
        }
    }

    /**
     * Same gating as onDialogCancelled, but the platform cancel path reports false.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.cancelOnTouchOutside2) {
            DndListener dndListener = this.resultListener;
            if (dndListener != null) {
                dndListener.onResult(false);
                dismissDialog();
            }
        }
    }
}
