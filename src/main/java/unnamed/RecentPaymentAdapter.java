/*
 * Shows a list of past payment transactions and lets a tap repeat one. onBindViewHolder picks the
 * title, amount text, phone and details visibility, and icon by category (charge, charity or
 * internet). bindAmount and setServiceIcon fill in the shared parts. onClick logs an analytics
 * event and then, by category, either posts the transaction to the fragment's view model or starts
 * an internet package repeat. A null items list shows as an empty list.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class RecentPaymentAdapter extends RecyclerView.Adapter
        implements View.OnClickListener {

    public final Context context;
    /**
     * Cast to PaymentTransaction on every bind and click; null means zero items.
     */
    public ArrayList items;
    /**
     * Carried across onCreateViewHolder calls: the value applyTheme returns is stored here and
     * handed back on the next inflation.
     */
    public StructThem theme;
    /**
     * Fixed to Locale.US so amounts get Latin digits and comma grouping whatever the device
     * locale.
     */
    public final NumberFormat numberFormat;
    /**
     * Must be a RecentPaymentFragment, because onClick casts it to reach the fragment's view
     * model.
     */
    public final FilterSelectionListener listener;

    public RecentPaymentAdapter(Context context, FilterSelectionListener listener) {
        this.context = context;
        this.listener = listener;
        numberFormat = NumberFormat.getNumberInstance(Locale.US);
    }

    @Override
    public final int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecentPaymentViewHolder viewHolder = (RecentPaymentViewHolder) holder;
        PaymentTransaction log = (PaymentTransaction) items.get(position);

        TextView title = viewHolder.title;
        TextView amountView = viewHolder.amountView;
        TextView amountPrefix = viewHolder.amountPrefix;
        TextView details = viewHolder.details;
        Group chargeGroup = viewHolder.chargeGroup;

        // Categories are compared ignoring case. An unknown category, or a known one without meta,
        // leaves every view of the row untouched.
        if (log.getCategory().equalsIgnoreCase("charge")) {
            PaymentTransaction.BillInfo bill = log.getMeta();

            if (bill != null) {

                if ("normal".equals(bill.getChargeType())) {
                    title.setText(context.getString(R.string.regularChargeLog));
                } else if ("amazing".equals(bill.getChargeType())) {
                    title.setText(context.getString(R.string.amazingChargeLog));
                } else {
                    title.setText(context.getString(R.string.chargeLog));
                }

                long amount = log.getAmount();
                String cellphone = bill.getOperator();
                // pick the charge step that the amount falls into
                new DateHelper();
                // Stays 1 when the amount is below the first step. Example with ascending steps
                // 10000, 20000, 50000: amount 25000 gives 20000, 60000 gives 50000 through the
                // last-step branch, and 5000 gives 1.
                int power = 1;
                int[] array = DateHelper.getChargeAmounts(cellphone);
                for (int i = 0; i < array.length; i++) {
                    if (i == array.length - 1) {
                        if (amount >= array[i]) {
                            power = array[i];
                            break;
                        }
                    } else {
                        if (amount >= array[i] && amount < array[i + 1]) {
                            power = array[i];
                            break;
                        }
                    }
                }

                // The charge row shows the chosen step, not the raw transaction amount.
                amountView.setText(numberFormat.format(power));
                amountPrefix.setText(context.getString(R.string.Riali));
                // For charges, the details line and the charge group are hidden; bindAmount below
                // makes the phone line visible again.
                details.setVisibility(View.GONE);
                chargeGroup.setVisibility(View.GONE);

                bindAmount(viewHolder, bill);
                setServiceIcon(viewHolder, bill.getOperator());
            }
        } else if (log.getCategory().equalsIgnoreCase("charity")) {
            PaymentTransaction.BillInfo bill = log.getMeta();

            if (bill != null) {
                // Charity rows show the bill title as details and hide the phone line entirely.
                chargeGroup.setVisibility(View.GONE);
                details.setVisibility(View.VISIBLE);
                viewHolder.phone.setVisibility(View.GONE);
                title.setText(context.getString(R.string.chartiyLog));

                amountView.setText(numberFormat.format(log.getAmount().longValue()));
                amountPrefix.setText(context.getString(R.string.Rial));
                details.setText(bill.getTitle());
                details.setSelected(true);

                ((RequestBuilder) Glide.with(context)
                        .load(log.getMeta().getImage())
                        .error(R.drawable.ic_default_charity))
                        .into(viewHolder.icon);
            }
        } else if (log.getCategory().equalsIgnoreCase("internet")) {
            PaymentTransaction.BillInfo bill = log.getMeta();

            if (bill != null) {
                // Internet rows show both the phone line (through bindAmount) and the details
                // line, and format the actual amount.
                chargeGroup.setVisibility(View.GONE);
                details.setVisibility(View.VISIBLE);
                title.setText(context.getString(R.string.internet_pack));

                amountView.setText(numberFormat.format(log.getAmount().longValue()));
                amountPrefix.setText(context.getString(R.string.Rial));

                bindAmount(viewHolder, bill);

                details.setText(bill.getTitle());
                details.setSelected(true);

                setServiceIcon(viewHolder, bill.getOperator());

            }
        }
    }

    /**
     * Matches the operator name case-insensitively against three known names; null or any other
     * value falls back to the unknown icon.
     */
    public static void setServiceIcon(RecentPaymentViewHolder viewHolder, String cellphone) {
        ImageView icon = viewHolder.icon;

        if ("irancell".equalsIgnoreCase(cellphone)) {
            icon.setImageResource(R.drawable.ic_services_irancell);
        } else if ("hamrahe-avval".equalsIgnoreCase(cellphone)) {
            icon.setImageResource(R.drawable.ic_services_hamrah_aval);
        } else if ("rightel".equalsIgnoreCase(cellphone)) {
            icon.setImageResource(R.drawable.ic_services_rightel);
        } else {
            icon.setImageResource(R.drawable.ic_unknown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        int layoutId = R.layout.recent_payment_item;
        View view = inflater.inflate(layoutId, parent, false);

        // applyTheme receives the previous theme, and its result replaces that theme for the next
        // inflated view.
        theme = ThemeResourceManager.getInstance().applyThemeToView(view, layoutId, theme);

        return new RecentPaymentViewHolder(view);
    }

    /**
     * Despite its name, binds the phone number; a null or empty cellphone shows a long dash in
     * light gray instead.
     */
    public final void bindAmount(RecentPaymentViewHolder viewHolder, PaymentTransaction.BillInfo bill) {
        TextView phone = viewHolder.phone;
        phone.setVisibility(View.VISIBLE);
        if (bill.getCellphone() == null || bill.getCellphone().equals("")) {
            phone.setText(context.getString(R.string.long_dash));
            phone.setTextColor(context.getResources().getColor(R.color.gray_ultra_light));
        } else {
            phone.setText(bill.getCellphone());
            phone.setTextColor(viewHolder.phoneColors);
        }
    }

    @Override
    public final void onClick(View v) {
        // The tag set in the view holder constructor leads back to the holder, and from it to the
        // current item.
        RecentPaymentViewHolder holder = (RecentPaymentViewHolder) v.getTag();

        int position = holder.d();
        PaymentTransaction log = (PaymentTransaction) items.get(position);
        RecentPaymentFragment fragment = (RecentPaymentFragment) listener;
        Bundle bundle = new Bundle();
        bundle.putString("id", log.getId());
        bundle.putString("type", log.getType());
        bundle.putLong("amount", log.getAmount());
        AnalyticsLogger.logEvent("RepeatTransaction", "item", bundle);
        RecentPaymentViewModel viewModel = fragment.viewModel;
        String category = log.getCategory();
        // Unlike onBindViewHolder, this switch is case-sensitive, so only lower-case categories
        // start a repeat; other categories only get the analytics event.
        switch (category) {
            case "charge":
            case "charity":
                // Charge and charity repeats are left to whatever observes the view model's
                // repeatTransactionEvent.
                viewModel.repeatTransactionEvent.i(log);
                return;
            case "internet": {
                Context viewModelContext = viewModel.context;
                Context applicationContext = viewModelContext.getApplicationContext();
                InternetPackageOptions options = new InternetPackageOptions();
                // Built on the application context with the view model as callback, so results go
                // back to the view model rather than to this adapter.
                InternetPackagePurchase purchase = new InternetPackagePurchase(applicationContext, options);
                purchase.callback = viewModel;
                // A false return is reported as a network error, both to the tracker and as a
                // message through the view model's messageEvent.
                if (!purchase.repeat(log)) {
                    Tracker tracker = TrackerProvider.getTracker();
                    TrackerEventType eventType = TrackerEventType.EVENT;
                    TrackerEvent event = new TrackerEvent(eventType);
                    event.setError(TrackerSource.REPEAT_TRANSACTION, "", ErrorType.NETWORK.code,
                            viewModelContext.getString(R.string.error_not_found_network));
                    ((DefaultTracker) tracker).send(event);
                    MessageUtils.show(true, viewModelContext.getString(R.string.error_not_found_network),
                            viewModel.messageEvent);
                }
                break;
            }
            default:
                break;
        }
    }

    public class RecentPaymentViewHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final TextView title;
        public final TextView amountView;
        public final TextView amountPrefix;
        public final TextView phone;
        public final ColorStateList phoneColors;
        public final TextView details;
        public final Group chargeGroup;

        /**
         * Each holder tags its root view with itself and makes the adapter the click listener,
         * which is how onClick finds the transaction.
         */
        public RecentPaymentViewHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.recent_item_iv);
            this.title = itemView.findViewById(R.id.recent_title_tv);
            this.amountView = itemView.findViewById(R.id.recent_amount_tv);
            this.amountPrefix = itemView.findViewById(R.id.amount_prefix_tv);
            this.phone = itemView.findViewById(R.id.recent_phone_tv);
            this.phoneColors = phone.getTextColors();
            TextView priceSameTime = itemView.findViewById(R.id.recent_subtitle_tv);
            TextView mSubtitleValueTv = itemView.findViewById(R.id.recent_subtitle_value_tv);
            this.details = itemView.findViewById(R.id.recent_details_tv);
            this.chargeGroup = itemView.findViewById(R.id.recent_charge_item_group);

            itemView.setTag(this);
            itemView.setOnClickListener(RecentPaymentAdapter.this);
        }
    }
}
