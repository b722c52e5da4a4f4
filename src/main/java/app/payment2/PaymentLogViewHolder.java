/*
 * Finds and keeps the views of one payment log row and sends its clicks to the adapter. The
 * constructor looks up each view once. It tags the item view, the root view, the repeat view and
 * the share view with this holder. It then makes the adapter the click listener of all four, so
 * one adapter method handles every click of the row and can read this holder back from the clicked
 * view's tag.
 */
package app.payment2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.payment.paymentlog.adapter.PaymentLogAdapter;

/**
 * ViewHolder for [PaymentLogAdapter] items.
 * Clicks on the item and its action views are passed to the adapter.
 */
public final class PaymentLogViewHolder extends RecyclerView.ViewHolder {

    // <editor-fold desc="views">

    public final ImageView avatarImage;

    public final TextView titleText;

    public final TextView statusText;

    public final TextView priceText;

    public final TextView dateText;

    public final TextView seeDetailText;

    public final ImageView statusIcon;

    public final TextView statusView;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView codeLabel;

    public final TextView codeText;

    public final TextView firstLabel;

    public final TextView firstText;

    public final TextView secondLabel;

    public final TextView secondText;

    public final View thirdPart;

    public final TextView thirdLabel;

    public final TextView thirdText;

    public final View expandableView;

    public final View repeatView;

    public final View zoomView;

    // </editor-fold>

    public PaymentLogViewHolder(PaymentLogAdapter adapter, View itemView) {
        super(itemView);

        // <editor-fold desc="mapping">

        avatarImage = itemView.findViewById(R.id.paymentLogAvatar);
        // Each field is assigned only here. findViewById returns null for an id absent from this
        // layout, so a field can be null; the root, repeat and share views must exist, or the
        // calls below throw NullPointerException.
        titleText = itemView.findViewById(R.id.paymentLogTitle);
        statusText = itemView.findViewById(R.id.payment_log_sub_title);
        priceText = itemView.findViewById(R.id.paymentLogAmount);
        dateText = itemView.findViewById(R.id.paymentLogDate);
        seeDetailText = itemView.findViewById(R.id.paymentLogDescription);
        statusIcon = itemView.findViewById(R.id.iv_payment_status);
        statusView = itemView.findViewById(R.id.txt_payment_status);

        labelText = itemView.findViewById(R.id.payment_log_label_1);
        valueText = itemView.findViewById(R.id.payment_log_value_1);

        codeLabel = itemView.findViewById(R.id.payment_log_label_2);
        codeText = itemView.findViewById(R.id.payment_log_value_2);

        firstLabel = itemView.findViewById(R.id.payment_log_label_3);
        firstText = itemView.findViewById(R.id.payment_log_value_3);

        secondLabel = itemView.findViewById(R.id.payment_log_label_4);
        secondText = itemView.findViewById(R.id.payment_log_value_4);

        thirdPart = itemView.findViewById(R.id.payment_log_third_part);
        thirdLabel = itemView.findViewById(R.id.payment_log_label_5);
        thirdText = itemView.findViewById(R.id.payment_log_value_5);

        expandableView = itemView.findViewById(2131365094);
        // The root view is only needed for the tag and listener set below, so it stays a local
        // variable instead of a field.
        View rootView = itemView.findViewById(R.id.payment_log_root_view);
        repeatView = itemView.findViewById(R.id.repeat);
        zoomView = itemView.findViewById(R.id.share_bank_letter);

        // </editor-fold>

        itemView.setTag(this);
        // A tag on each clickable view lets the shared listener get this holder back from the View
        // it is handed.
        rootView.setTag(this);
        // The root and repeat views start in the selected state; the share view is tagged but left
        // unselected.
        rootView.setSelected(true);
        repeatView.setTag(this);
        repeatView.setSelected(true);

        zoomView.setTag(this);

        // The views share the adapter as listener, so the adapter tells them apart by the clicked
        // view's id.
        itemView.setOnClickListener(adapter);
        rootView.setOnClickListener(adapter);
        repeatView.setOnClickListener(adapter);
        zoomView.setOnClickListener(adapter);
    }
}
