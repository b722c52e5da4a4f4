/*
 * Shows past payments as rows and sends a tapped row's PaymentsResponse to the click listener.
 * Items are appended through updateRecentPaymentListList and bound by purpose: charge, charity or
 * internet each fill the same row layout, and each one sets the visibility of its own views
 * because row holders are recycled across purposes. Charge rows show the operator's price tier
 * instead of the paid amount. The adapter is its own click listener and finds the row through the
 * view's tag.
 */
package com.prilavel.payment.repeat.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;

import app.theme.apply.ThemeResourceManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.charge.ui.DateFormatter;

import app.paymentlog.PaymentItemClickListener;

public class RecentPaymentsAdapter extends RecyclerView.Adapter<RecentPaymentsAdapter.ViewHolder> implements View.OnClickListener {

    private final Context mContext;
    private final PaymentItemClickListener listener;
    /**
     * Null until the first update; getItemCount and clearList treat null as empty.
     */
    private List<PaymentsResponse> mList;
    /**
     * Passed into the theme manager on each view creation and replaced by its result, so later
     * rows reuse the earlier theme data.
     */
    private StructThem dataThemeStruct;

    private final NumberFormat numberFormat;

    public RecentPaymentsAdapter(Context mContext, PaymentItemClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
        // US locale gives comma grouping, for example 25000 becomes "25,000".
        numberFormat = java.text.NumberFormat.getNumberInstance(Locale.US);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.repeat_transaction_list_item, parent, false);
        dataThemeStruct = ThemeResourceManager.getInstance().applyThemeToView(itemView, R.layout.repeat_transaction_list_item, dataThemeStruct);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentsResponse data = mList.get(position);
        // A purpose other than these three leaves the row's views as they were last bound. A null
        // purpose throws here.
        if (data.getPurpose().equalsIgnoreCase("charge"))
            setChargeView(holder, data);
        else if (data.getPurpose().equalsIgnoreCase("charity")) {
            setCharityView(holder, data);
        } else if (data.getPurpose().equalsIgnoreCase("internet")) {
            setInternetView(holder, data);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    private void loadImage(ViewHolder holder, PaymentsResponse data) {
        // The placeholder shows while the image loads.
        Glide.with(mContext).load(data.getMeta().getImage())
                .placeholder(R.drawable.placeholder_logo_header)
                .into(holder.icon_iv);
    }

    /**
     * When meta is null, none of the row's views are set.
     */
    private void setCharityView(ViewHolder holder, PaymentsResponse data) {
        PaymentsResponse.Meta meta = data.getMeta();
        if (meta != null) {
            holder.charityDetailsGroup.setVisibility(View.GONE);
            holder.internetDetailsTv.setVisibility(View.VISIBLE);
            // Charity rows have no phone, so the phone view is hidden; the charge and internet
            // rows make it visible again through setPhoneOnView.
            holder.phoneTv.setVisibility(View.GONE);
            holder.titleTv.setText(mContext.getString(R.string.charity_trx));
            holder.amountTv.setText(getFormattedPrice(data.getAmount()));
            holder.amountPrefix_tv.setText(mContext.getString(R.string.tooman));

            holder.internetDetailsTv.setText(meta.getTitle());
            // Selecting the TextView is what lets a marquee ellipsize, if the layout sets one,
            // scroll the long title.
            holder.internetDetailsTv.setSelected(true);
            loadImage(holder, data);
        }
    }

    private void setInternetView(ViewHolder holder, PaymentsResponse data) {
        PaymentsResponse.Meta meta = data.getMeta();
        if (meta != null) {
            holder.charityDetailsGroup.setVisibility(View.GONE);
            holder.internetDetailsTv.setVisibility(View.VISIBLE);

            holder.titleTv.setText(mContext.getString(R.string.buy_internet_pack));
            holder.amountTv.setText(getFormattedPrice(data.getAmount()));
            holder.amountPrefix_tv.setText(mContext.getString(R.string.tooman));

            setPhoneOnView(holder, meta);

            holder.internetDetailsTv.setText(meta.getTitle());
            holder.internetDetailsTv.setSelected(true);

            setOperatorImage(holder, meta.getOperator());
        }
    }

    /**
     * The charge row hides both detail views, because a recycled holder may still show a charity
     * or internet detail.
     */
    private void setChargeView(ViewHolder holder, PaymentsResponse data) {
        PaymentsResponse.Meta meta = data.getMeta();
        if (meta != null) {
            holder.titleTv.setText(getChargeTypeName(meta));
            holder.amountTv.setText(getFormattedPriceWithoutTax(data.getAmount(), meta.getOperator()));
            holder.amountPrefix_tv.setText(mContext.getString(2131951753));

            holder.internetDetailsTv.setVisibility(View.GONE);
            holder.charityDetailsGroup.setVisibility(View.GONE);
            setPhoneOnView(holder, meta);
            setOperatorImage(holder, meta.getOperator());
        }
    }

    private void setPhoneOnView(ViewHolder holder, PaymentsResponse.Meta meta) {
        // Visibility is set again here because a recycled holder may have had the phone hidden by
        // a charity row.
        holder.phoneTv.setVisibility(View.VISIBLE);
        if (meta.getCellphone() != null && !meta.getCellphone().equals("")) {
            holder.phoneTv.setText(meta.getCellphone());
            // Restores the colours captured when the holder was created, undoing the grey that
            // setDash may have applied to this recycled holder.
            holder.phoneTv.setTextColor(holder.phoneTextColors);
        } else {
            setDash(holder.phoneTv);
        }
    }

    private String getChargeTypeName(PaymentsResponse.Meta meta) {
        // Any other charge type, null included, gets the high-speed label.
        if ("normal".equals(meta.getChargeType()))
            return mContext.getString(R.string.normal_charge);
        else {
            if ("amazing".equals(meta.getChargeType())) {
                return mContext.getString(R.string.amazing_charge);
            } else
                return mContext.getString(R.string.high_speed_charge);
        }
    }

    private void setOperatorImage(ViewHolder holder, String operator) {
        // An operator not listed leaves the icon from the row's earlier binding. A null operator
        // makes the String switch throw NullPointerException.
        switch (operator) {
            case "hamrahe-avval":
                holder.icon_iv.setImageResource(R.drawable.logo_hamrah_avval);
                break;
            case "irancell":
                holder.icon_iv.setImageResource(R.drawable.logo_irancell);
                break;
            case "rightel":
                holder.icon_iv.setImageResource(R.drawable.logo_rightel);
                break;

        }
    }

    /**
     * Empties the list in place without notifying the view; the rows refresh at the next notify,
     * such as the one in updateRecentPaymentListList.
     */
    public void clearList() {
        if (mList != null) {
            this.mList.clear();
        }
    }

    @Override
    public void onClick(View view) {
        // The tag is the ViewHolder stored in its constructor; the layout position indexes mList.
        ViewHolder holder = (ViewHolder) view.getTag();
        int position = holder.getLayoutPosition();
        PaymentsResponse itemData = mList.get(position);
        listener.onItemClick(itemData);
    }

    private String getFormattedPrice(long price) {
        return numberFormat.format(price);
    }

    // Picks the operator's charge tier that the price falls into; 1 when none matches.
    private String getFormattedPriceWithoutTax(long price, String operator) {
        // Tiers are checked as ascending ranges. With tiers {10000, 20000, 50000}, a price of
        // 25000 gives 20000 ("20,000"), 60000 gives the last tier 50000, and 5000 matches none and
        // gives "1".
        int priceWithoutTax = 1;
        int[] prices = DateFormatter.getPriceAmounts(operator);
        for (int i = 0; i < prices.length; i++) {
            if (i == prices.length - 1) {
                if (price >= prices[i]) {
                    priceWithoutTax = prices[i];
                    break;
                }
            } else {
                if (price >= prices[i] && price < prices[i + 1]) {
                    priceWithoutTax = prices[i];
                    break;
                }
            }
        }

        return numberFormat.format(priceWithoutTax);
    }

    /**
     * Adds to the existing items instead of replacing them, so call clearList first to replace the
     * list.
     */
    public void updateRecentPaymentListList(List<PaymentsResponse> itemList) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(itemList);
        notifyDataSetChanged();
    }

    private void setDash(TextView textView) {
        // Fills an empty phone field with a placeholder text in the divider colour.
        textView.setText(mContext.getString(2131953210));
        textView.setTextColor(mContext.getResources().getColor(R.color.divider));
    }

    /**
     * Looks up the row's views once and registers the adapter as the row's click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon_iv;
        private final TextView titleTv;
        private final TextView amountTv;
        private final TextView amountPrefix_tv;
        private final TextView phoneTv;
        /**
         * Captured before any binding, so it always holds the layout's original phone colours.
         */
        private final ColorStateList phoneTextColors;
        private final TextView subtitleTv;
        private final TextView subtitleValueTv;
        private final Group charityDetailsGroup;
        private final TextView internetDetailsTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon_iv = itemView.findViewById(R.id.icon_iv);
            titleTv = itemView.findViewById(R.id.title_tv);
            amountTv = itemView.findViewById(R.id.amount_tv);
            amountPrefix_tv = itemView.findViewById(R.id.tv_amountPrefix);
            phoneTv = itemView.findViewById(R.id.phone_tv);
            phoneTextColors = phoneTv.getTextColors();

            subtitleTv = itemView.findViewById(R.id.subtitle_tv);
            subtitleValueTv = itemView.findViewById(R.id.subtitle_value_tv);

            internetDetailsTv = itemView.findViewById(R.id.charity_or_internet_details_tv);
            charityDetailsGroup = itemView.findViewById(R.id.charity_details_group);
            // The tag lets onClick get this holder back from the clicked view.
            itemView.setTag(this);
            itemView.setOnClickListener(RecentPaymentsAdapter.this);
        }
    }
}
