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

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView dateText;

    public final TextView descriptionText;

    public final ImageView statusIcon;

    public final TextView statusText;

    public final TextView labelOneText;

    public final TextView valueOneText;

    public final TextView labelTwoText;

    public final TextView valueTwoText;

    public final TextView labelThreeText;

    public final TextView valueThreeText;

    public final TextView labelFourText;

    public final TextView valueFourText;

    public final TextView labelFiveText;

    public final TextView valueFiveText;

    public final View extraView;

    public final View repeatView;

    public final View shareView;

    // </editor-fold>

    public PaymentLogViewHolder(PaymentLogAdapter adapter, View itemView) {
        super(itemView);

        // <editor-fold desc="mapping">

        avatarImage = itemView.findViewById(R.id.paymentLogAvatar);
        titleText = itemView.findViewById(R.id.paymentLogTitle);
        subtitleText = itemView.findViewById(R.id.payment_log_sub_title);
        amountText = itemView.findViewById(R.id.paymentLogAmount);
        dateText = itemView.findViewById(R.id.paymentLogDate);
        descriptionText = itemView.findViewById(R.id.paymentLogDescription);
        statusIcon = itemView.findViewById(R.id.iv_payment_status);
        statusText = itemView.findViewById(R.id.txt_payment_status);

        labelOneText = itemView.findViewById(R.id.payment_log_label_1);
        valueOneText = itemView.findViewById(R.id.payment_log_value_1);

        labelTwoText = itemView.findViewById(R.id.payment_log_label_2);
        valueTwoText = itemView.findViewById(R.id.payment_log_value_2);

        labelThreeText = itemView.findViewById(R.id.payment_log_label_3);
        valueThreeText = itemView.findViewById(R.id.payment_log_value_3);

        labelFourText = itemView.findViewById(R.id.payment_log_label_4);
        valueFourText = itemView.findViewById(R.id.payment_log_value_4);

        labelFiveText = itemView.findViewById(R.id.payment_log_label_5);
        valueFiveText = itemView.findViewById(R.id.payment_log_value_5);

        extraView = itemView.findViewById(2131365094);
        // rootView is kept only locally; it is needed just for its tag, selected state and
        // listener.
        View rootView = itemView.findViewById(R.id.payment_log_root_view);
        repeatView = itemView.findViewById(R.id.payment_log_repeat);
        shareView = itemView.findViewById(R.id.share);

        // </editor-fold>

        itemView.setTag(this);
        rootView.setTag(this);
        rootView.setSelected(true);
        repeatView.setTag(this);
        repeatView.setSelected(true);

        // All three views share the adapter as listener, so the adapter must tell them apart by
        // the clicked view. shareView gets no tag or listener here.
        itemView.setOnClickListener(adapter);
        rootView.setOnClickListener(adapter);
        repeatView.setOnClickListener(adapter);
    }
}
