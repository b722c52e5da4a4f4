/*
 * Shows a payment history as expandable RecyclerView rows. The constructor reverses the list in
 * place, so the last element shows first. onBindViewHolder fills the row by transaction type
 * (charge, bill, charity, internet) into five title/value rows, a status and a Persian-calendar
 * timestamp. onClick handles share, repeat and expand/collapse, keeping each row's expanded state
 * in the item's roundCharityFlag so a recycled row is restored on rebind. The listener is used as
 * a PaymentLogFragment for share and repeat.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PaymentLogAdapter extends RecyclerView.Adapter<PaymentLogAdapter.PaymentLogViewHolder>
        implements View.OnClickListener {

    /**
     * Holds the same list the caller passed in, which the constructor reverses in place.
     */
    public final List<PaymentTransaction> items;
    public final Context context;
    public final PaymentLogListener listener;
    /**
     * US number format with grouping, so an amount of 1234567 is shown as "1,234,567".
     */
    public final NumberFormat amountFormat;
    /**
     * Passed to and replaced by ThemeResourceManager.applyTheme each time a holder is created, so the
     * result of one call is reused by the next.
     */
    public StructThem styleCache;

    public PaymentLogAdapter(Context context, List<PaymentTransaction> items, PaymentLogListener paymentLogListener) {
        this.context = context;
        this.items = items;
        this.listener = paymentLogListener;
        Collections.reverse(items);
        amountFormat = NumberFormat.getNumberInstance(Locale.US);
    }

    /**
     * Matches the operator case-insensitively; any other value, including null (equalsIgnoreCase
     * returns false for it), gets the unknown icon.
     */
    public static void setOperatorIcon(PaymentLogViewHolder holder, String operator) {
        ImageView imageView = holder.iconView;

        if ("irancell".equalsIgnoreCase(operator)) {
            imageView.setImageResource(R.drawable.ic_services_irancell);
        } else if ("hamrahe-avval".equalsIgnoreCase(operator)) {
            imageView.setImageResource(R.drawable.ic_services_hamrah_aval);
        } else if ("rightel".equalsIgnoreCase(operator)) {
            imageView.setImageResource(R.drawable.ic_services_rightel);
        } else {
            imageView.setImageResource(R.drawable.ic_unknown);
        }
    }

    @Override
    public final int getItemCount() {
        return (this.items != null) ? this.items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(PaymentLogViewHolder holder, int position)
    {
        ImageView iconImageView = holder.iconView;
        TextView name = holder.logName;
        TextView arrow = holder.dropdownIcon;
        TextView amount = holder.amount;
        TextView amountPrefix = holder.amountPrefix;
        TextView dateTextView = holder.dateText;
        TextView row1Value = holder.row1Value;
        TextView row1Title = holder.row1Title;
        TextView row2Value = holder.row2Value;
        TextView row2Title = holder.row2Title;
        TextView row3Value = holder.row3Value;
        TextView row3Title = holder.row3Title;
        TextView row4Value = holder.row4Value;
        TextView row4Title = holder.row4Title;
        TextView row5Value = holder.row5Value;
        TextView row5Title = holder.row5Title;
        View repeatButton = holder.repeatButton;
        View detailsLayout = holder.moreInfoLayout;
        View row5Group = holder.row5Group;

        PaymentTransaction paymentTransaction = items.get(position);
        // Restores the stored expanded state without animation, because a recycled holder may
        // still show the layout state of another item.
        if (paymentTransaction.roundCharityFlag)
            expand(detailsLayout, arrow, false);
        else
            collapse(detailsLayout, arrow, false);

        // Charge rows use row1 for the mobile number, row2 order id, row3 card number and row4
        // reference id; row5 is hidden and repeat is offered.
        if (paymentTransaction.getType().equalsIgnoreCase("charge"))
        {
            BillInfo meta = paymentTransaction.getMeta();
            if (meta != null)
            {
                BillInfo chargeMeta = paymentTransaction.getMeta();
                // The chargeType picks the title: "normal" gives the regular label, "amazing" the
                // amazing label, and anything else, including null, the generic charge label.
                name.setText("normal".equals(chargeMeta.getChargeType()) ? context.getString(R.string.regularChargeLog) :
                        "amazing".equals(chargeMeta.getChargeType()) ? context.getString(R.string.amazingChargeLog) :
                                context.getString(R.string.chargeLog));
                long amountValue = paymentTransaction.getAmount();
                String Rial = context.getString(R.string.Riali);
                amount.setText(amountFormat.format(amountValue));
                amountPrefix.setText(Rial);

                bindMobileNumber(holder, meta);
                setOperatorIcon(holder, meta.getOperator());
            }

            // The gateway rows are bound outside the meta check, so they are filled even when meta
            // is null.
            bindOrderId(row2Title, row2Value, paymentTransaction.getGateway().getOrderId());
            bindCardNumber(row3Title, row3Value, paymentTransaction.getGateway().getCardNumber());
            bindReferenceId(row4Title, row4Value, paymentTransaction.getGateway().getReferenceId());

            row5Group.setVisibility(View.GONE);
            bindStatus(holder, paymentTransaction.getStatus(), paymentTransaction.getStatusText());
            repeatButton.setVisibility(View.VISIBLE);
        }
        else if (paymentTransaction.getType().equalsIgnoreCase("bill"))
        {
            // Bill rows use row1 for the bill id, row2 pay id, row3 order id, row4 card number and
            // row5 reference id; repeat is hidden.
            BillInfo meta = paymentTransaction.getMeta();
            if (meta != null)
            {
                name.setText(context.getString(R.string.billLog));
                long amountValue = paymentTransaction.getAmount();
                String Rial = context.getResources().getString(R.string.Rial);
                amount.setText(amountFormat.format(amountValue));
                amountPrefix.setText(Rial);

                String billId;
                row1Title.setText(context.getString(R.string.bill_id));
                // A gas bill that carries a bill token relabels row1 as the customer id; the value
                // shown is still getBillId().
                if (meta.getBillType().equals("gas") && meta.getBillToken() != null)
                    row1Title.setText(context.getString(R.string.customer_id));

                if (meta.getBillId() == null)
                    setEmptyValue(row1Value);
                else if (meta.getBillId().isEmpty())
                    setEmptyValue(row1Value);
                else
                {
                    billId = meta.getBillId();
                    row1Value.setText(billId);
                    setDefaultTextColor(row1Value);
                }

                String payId;
                row2Title.setText(context.getString(R.string.pay_id));
                if (meta.getPaymentId() == null)
                    setEmptyValue(row2Value);
                else if (meta.getPaymentId().isEmpty())
                    setEmptyValue(row2Value);
                else
                {
                    payId = meta.getPaymentId();
                    row2Value.setText(payId);
                    setDefaultTextColor(row2Value);
                }

                // The icon is chosen by exact, case-sensitive match on the bill type; an unlisted
                // type such as "Water" or "insurance" gets the unknown icon.
                String billType = paymentTransaction.getMeta().getBillType();
                if (billType.equals("water"))
                {
                    iconImageView.setImageResource(R.drawable.ic_bill_water);
                    name.setText(context.getString(R.string.billLog));
                }
                else if (billType.equals("electricity"))
                    iconImageView.setImageResource(R.drawable.ic_bill_power);
                else if (billType.equals("gas"))
                    iconImageView.setImageResource(R.drawable.ic_bill_gas);
                else if (billType.equals("phone"))
                    iconImageView.setImageResource(R.drawable.ic_bill_telephone);
                else if (billType.equals("toll"))
                    iconImageView.setImageResource(R.drawable.ic_bill_municipal);
                else if (billType.equals("tax"))
                    iconImageView.setImageResource(R.drawable.ic_bill_tax);
                else if (billType.equals("driving-crimes"))
                    iconImageView.setImageResource(R.drawable.ic_bill_tarfic);
                else if (billType.equals("cellphone"))
                    iconImageView.setImageResource(R.drawable.ic_bill_mobile);
                else
                    iconImageView.setImageResource(R.drawable.ic_unknown);

                bindOrderId(row3Title, row3Value, paymentTransaction.getGateway().getOrderId());
                bindCardNumber(row4Title, row4Value, paymentTransaction.getGateway().getCardNumber());

                row5Group.setVisibility(View.VISIBLE);
                bindReferenceId(row5Title, row5Value, paymentTransaction.getGateway().getReferenceId());

                bindStatus(holder, paymentTransaction.getStatus(), paymentTransaction.getStatusText());
                repeatButton.setVisibility(View.GONE);
            }
        }
        else if (paymentTransaction.getType().equalsIgnoreCase("charity"))
        {
            // Charity rows use row1 for the charity title, row2 code, row3 order id, row4 card
            // number and row5 reference id.
            BillInfo meta = paymentTransaction.getMeta();
            if (meta != null)
            {
                name.setText(context.getString(R.string.chartiyLog));
                long amountValue = paymentTransaction.getAmount();
                String Rial = context.getResources().getString(R.string.Rial);
                amount.setText(amountFormat.format(amountValue));
                amountPrefix.setText(Rial);

                String title;
                title = meta.getTitle();
                // The title is set directly, without the null/empty dash handling the other rows
                // get.
                row1Value.setText(title);
                setDefaultTextColor(row1Value);
                row1Title.setText(context.getString(R.string.charity_name));

                row2Title.setText(context.getString(R.string.charity_id));
                if (meta.getCode() == null)
                    setEmptyValue(row2Value);
                else if (meta.getCode().isEmpty())
                    setEmptyValue(row2Value);
                else
                {
                    title = meta.getCode();
                    row2Value.setText(title);
                    setDefaultTextColor(row2Value);
                }

                bindOrderId(row3Title, row3Value, paymentTransaction.getGateway().getOrderId());
                bindCardNumber(row4Title, row4Value, paymentTransaction.getGateway().getCardNumber());

                row5Group.setVisibility(View.VISIBLE);
                bindReferenceId(row5Title, row5Value, paymentTransaction.getGateway().getReferenceId());

                ((ImageRequest) Glide.b(context)
                        .d(context)
                        .q(paymentTransaction.getMeta().getImage())
                        .f(R.drawable.ic_default_charity))
                        .G(iconImageView);
                bindStatus(holder, paymentTransaction.getStatus(), paymentTransaction.getStatusText());
                // Repeat is offered only for charities where isRoundCharity() is false.
                if (!paymentTransaction.isRoundCharity())
                    repeatButton.setVisibility(View.VISIBLE);
                else
                    repeatButton.setVisibility(View.GONE);
            }
        }
        else if (paymentTransaction.getType().equalsIgnoreCase("internet"))
        {
            // Internet rows mirror the charge layout for rows 1 to 4 and add the pack type in
            // row5, which stays visible.
            BillInfo meta = paymentTransaction.getMeta();
            if (meta != null)
            {
                name.setText(context.getString(R.string.internet_pack));
                long amountValue = paymentTransaction.getAmount();
                String Rial = context.getResources().getString(R.string.Rial);
                amount.setText(amountFormat.format(amountValue));
                amountPrefix.setText(context.getResources().getString(R.string.Rial));

                bindMobileNumber(holder, meta);
                setOperatorIcon(holder, meta.getOperator());
            }

            bindOrderId(row2Title, row2Value, paymentTransaction.getGateway().getOrderId());
            bindCardNumber(row3Title, row3Value, paymentTransaction.getGateway().getCardNumber());
            bindReferenceId(row4Title, row4Value, paymentTransaction.getGateway().getReferenceId());

            row5Title.setText(context.getString(R.string.pack_type_log));
            if (meta == null || meta.getTitle() == null) {
                setEmptyValue(row5Value);
            } else if (meta.getTitle().isEmpty()) {
                setEmptyValue(row5Value);
            } else {
                String packType = meta.getTitle();
                row5Value.setText(packType);
                setDefaultTextColor(row5Value);
            }

            row5Group.setVisibility(View.VISIBLE);
            bindStatus(holder, paymentTransaction.getStatus(), paymentTransaction.getStatusText());
            repeatButton.setVisibility(View.VISIBLE);
        }

        String date = paymentTransaction.getCreatedAt();
        // SimpleDateFormat's Z letter accepts only numeric offsets, so a trailing literal Z is
        // first turned into +0000; for example, a value ending in ".123Z" is parsed as
        // ".123+0000".
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        Date dates = new Date();
        try {
            dates = dateFormat.parse(date.replaceAll("Z$", "+0000"));
        } catch (ParseException e) {
            e.printStackTrace();
            dateTextView.setText(context.getString(R.string.long_dash));
            return;
        }
        // The calendar uses the device's default time zone, so the day, hour and minute are local
        // even though the input was UTC.
        calendar.setTime(dates);

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to give the 1 to 12 month that GregorianDate
        // receives.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        AbstractDate.GregorianDate gregorianDate = new AbstractDate.GregorianDate(year, month, day);
        CalendarConverter calendarConverter = new CalendarConverter();
        calendarConverter.setFromGregorian(gregorianDate);
        AbstractDate persianDate = calendarConverter.toPersianDate();
        // The Persian date parts are joined with slashes without zero padding, so single-digit
        // months and days stay one digit.
        String persianDateStr = persianDate.year + "/" + persianDate.month + "/" + persianDate.day;
        String hourOfDay = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String minute = String.valueOf(calendar.get(Calendar.MINUTE));
        // Hour and minute are zero-padded to two digits, so 9 and 5 display as "09:05".
        dateTextView.setText(persianDateStr + " - " + (hourOfDay.length() < 2 ? "0" + hourOfDay : hourOfDay) + ":" +
                (minute.length() < 2 ? "0" + minute : minute));
    }

    @Override
    public final PaymentLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.payment_log_item, parent, false);
        // Each new row view is themed, and the cache returned by applyTheme is kept for the next
        // row.
        styleCache = ThemeResourceManager.getInstance().applyThemeToView(view, R.layout.payment_log_item, styleCache);
        return new PaymentLogViewHolder(view);
    }

    @Override
    public final void onClick(View view)
    {
        // The holder set as the tag in PaymentLogViewHolder's constructor is shared by the row,
        // share and repeat views, so any of them leads back to the same holder.
        PaymentLogViewHolder viewHolder = (PaymentLogViewHolder) view.getTag();
        int position = viewHolder.d();
        TextView showDetailsTv = viewHolder.dropdownIcon;

        if (view.getId() == R.id.share_ll) {
            PaymentTransaction item = items.get(position);
            // The listener is cast to PaymentLogFragment; any other listener type would throw
            // ClassCastException here.
            PaymentLogFragment paymentLogFragment = (PaymentLogFragment) listener;
            AnalyticsLogger.logClickEvent("PaymentLog", "share", null);
            // Pending or paid transactions cannot be shared; a toast is shown and no dialog opens.
            if (item.getStatus().equalsIgnoreCase("pending") || item.getStatus().equalsIgnoreCase("paid")) {
                Context context = paymentLogFragment.context;
                MessageUtils.createToast(context, context.getString(R.string.pending_status_log)).show();
                return;
            }

            // The item is stored on the fragment before the share dialog opens.
            paymentLogFragment.pendingItem = item;
            // This local array shadows the items field only inside this block.
            String[] items = {paymentLogFragment.context.getString(R.string.share_picture),
                    paymentLogFragment.context.getString(R.string.share_text)};
            // The icons are index-aligned with the labels: picture first, then text.
            int[] icons = {R.drawable.ic_share_dialog_with_image, R.drawable.ic_share_dialog_with_text};
            AlertBuilder builder = new AlertBuilder(paymentLogFragment.context);
            builder.setup(paymentLogFragment, items, 4);
            builder.itemTypes = icons;
            builder.title = paymentLogFragment.context.getString(R.string.shareText);
            builder.showDialog();
        }
        else if (view.getId() == R.id.repeat_ll) {
            PaymentTransaction item = items.get(position);
            PaymentLogFragment paymentLogFragment = (PaymentLogFragment) listener;
            AnalyticsLogger.logClickEvent("PaymentLog", "repeat", null);
            // An exact, case-sensitive match sends internet packs to AlnoLioPresenter; every
            // other type is reopened through openItem.
            if (item.getType().equals("internet")) {
                AlnoLioPresenter presenter = new AlnoLioPresenter(paymentLogFragment.context, new PackRepository());
                presenter.view = paymentLogFragment;
                // When loadPackList returns false, the fragment shows the network-not-found error
                // instead.
                if (!presenter.loadPackList(item))
                    paymentLogFragment.showError(paymentLogFragment.P0(R.string.error_not_found_network), true);
            } else {
                paymentLogFragment.openItem(item);
            }
        }
        else {
            // Any other click (the row itself) toggles the details with animation and stores the
            // new state on the item, so onBindViewHolder restores it later.
            if (items.get(position).roundCharityFlag)
            {
                collapse(viewHolder.moreInfoLayout, showDetailsTv, true);
                items.get(position).roundCharityFlag = false;
            } else {
                expand(viewHolder.moreInfoLayout, showDetailsTv, true);
                items.get(position).roundCharityFlag = true;
            }
        }
    }

    /**
     * Looks up every row view once. It tags itself on the row, share and repeat views and makes
     * the adapter their click listener, so onClick can find the holder from whichever view was
     * tapped.
     */
    public class PaymentLogViewHolder extends RecyclerView.ViewHolder {

        public final ImageView iconView;
        public final TextView logName;
        public final TextView dropdownIcon;
        public final TextView amount;
        public final TextView amountPrefix;
        public final TextView statusText;
        public final ImageView statusIcon;
        public final TextView dateText;
        public final TextView row1Value;
        public final TextView row1Title;
        public final TextView row2Value;
        public final TextView row2Title;
        public final TextView row3Value;
        public final TextView row3Title;
        public final TextView row4Value;
        public final TextView row4Title;
        public final TextView row5Value;
        public final TextView row5Title;
        public final View row5Group;
        public final View repeatButton;
        public final View moreInfoLayout;

        public PaymentLogViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.icon_log_iv);
            logName = itemView.findViewById(R.id.log_name_log_tv);
            dropdownIcon = itemView.findViewById(R.id.dropdown_icon);
            amount = itemView.findViewById(R.id.amount_log_tv);
            amountPrefix = itemView.findViewById(R.id.amount_prefix_tv);
            statusText = itemView.findViewById(R.id.status_log_tv);
            statusIcon = itemView.findViewById(R.id.status_log_iv);
            dateText = itemView.findViewById(R.id.date_log_tv);
            row1Value = itemView.findViewById(R.id.row1_log_tv);
            row1Title = itemView.findViewById(R.id.row1_title_log_tv);
            row2Value = itemView.findViewById(R.id.row2_log_tv);
            row2Title = itemView.findViewById(R.id.row2_title_log_tv);
            row3Value = itemView.findViewById(R.id.row3_log_tv);
            row3Title = itemView.findViewById(R.id.row3_title_log_tv);
            row4Value = itemView.findViewById(R.id.row4_log_tv);
            row4Title = itemView.findViewById(R.id.row4_title_log_tv);
            row5Value = itemView.findViewById(R.id.row5_log_tv);
            row5Title = itemView.findViewById(R.id.row5_title_log_tv);
            row5Group = itemView.findViewById(R.id.row5_group);

            View shareButton = itemView.findViewById(R.id.share_ll);
            repeatButton = itemView.findViewById(R.id.repeat_ll);
            moreInfoLayout = itemView.findViewById(R.id.moreInfo_ll);

            itemView.setTag(this);
            shareButton.setTag(this);
            // Share and repeat are marked selected as soon as they are created.
            shareButton.setSelected(true);
            repeatButton.setTag(this);
            repeatButton.setSelected(true);

            itemView.setOnClickListener(PaymentLogAdapter.this);
            shareButton.setOnClickListener(PaymentLogAdapter.this);
            repeatButton.setOnClickListener(PaymentLogAdapter.this);
        }
    }

    /**
     * Fills row1 with the mobile label and the cellphone; null or empty shows the long dash in
     * light gray, and the bind helpers below follow the same pattern.
     */
    public final void bindMobileNumber(PaymentLogViewHolder holder, BillInfo meta) {
        TextView title = holder.row1Title, value = holder.row1Value;

        title.setText(context.getString(R.string.mobile_num));
        if (meta.getCellphone() == null) {
            setEmptyValue(value);
        } else if (meta.getCellphone().isEmpty()) {
            setEmptyValue(value);
        } else {
            String mobile = meta.getCellphone();
            value.setText(mobile);
            setDefaultTextColor(value);
        }
    }

    /**
     * Binds the order id into whichever title/value pair the caller picks, so each transaction
     * type can place it in a different row.
     */
    public final void bindOrderId(TextView title, TextView value, String id) {
        title.setText(context.getString(R.string.order_id));
        if (id == null) {
            setEmptyValue(value);
        } else if (id.isEmpty()) {
            setEmptyValue(value);
        } else {
            String orderId = id;
            value.setText(orderId);
            setDefaultTextColor(value);
        }
    }

    /**
     * Same dash-or-value rule as bindOrderId, with the reference id label.
     */
    public final void bindReferenceId(TextView title, TextView value, String id) {
        title.setText(context.getString(R.string.refrence_id));
        if (id == null) {
            setEmptyValue(value);
        } else if (id.isEmpty()) {
            setEmptyValue(value);
        } else {
            String refreshId = id;
            value.setText(refreshId);
            setDefaultTextColor(value);
        }
    }

    /**
     * Same dash-or-value rule, with the card number label.
     */
    public final void bindCardNumber(TextView title, TextView value, String cardNumber) {
        title.setText(context.getString(R.string.card_num));
        if (cardNumber == null) {
            setEmptyValue(value);
        } else if (cardNumber.isEmpty()) {
            setEmptyValue(value);
        } else {
            value.setText(cardNumber);
            setDefaultTextColor(value);
        }
    }

    /**
     * The status text is always shown as given; only the color and icon change. Failed or canceled
     * uses the unsuccessful color, done uses dark green, paid and pending share the gray wait
     * icon, and anything else gets gray with the yellow unknown icon.
     */
    public final void bindStatus(PaymentLogViewHolder holder, String status, String statusText) {
        TextView statusTextView = holder.statusText;
        ImageView statusIconView = holder.statusIcon;
        if (status.equals("failed") || status.equals("canceled")) {
            statusTextView.setText(statusText);
            statusTextView.setTextColor(context.getResources().getColor(R.color.unsuccessful_color_tv_log));
            statusIconView.setImageResource(R.drawable.ic_unsuccess);
        } else if (status.equals("done")) {
            statusTextView.setText(statusText);
            statusTextView.setTextColor(context.getResources().getColor(R.color.dark_green));
            statusIconView.setImageResource(R.drawable.ic_circular_success);
        } else if (status.equals("paid")) {
            statusTextView.setText(statusText);
            statusTextView.setTextColor(context.getResources().getColor(R.color.gray_color_42));
            statusIconView.setImageResource(R.drawable.ic_wait_payment);
        } else if (status.equals("pending")) {
            statusTextView.setText(statusText);
            statusTextView.setTextColor(context.getResources().getColor(R.color.gray_color_42));
            statusIconView.setImageResource(R.drawable.ic_wait_payment);
        } else {
            statusTextView.setText(statusText);
            statusTextView.setTextColor(context.getResources().getColor(R.color.gray_color_42));
            statusIconView.setImageResource(R.drawable.ic_unknown_yellow);
        }
    }

    /**
     * The view is measured, shrunk to height 1 and made visible before ExpandAnimation starts with
     * the measured height as its target. The duration equals that height in dp as milliseconds:
     * 300px at density 2.0 gives 150 ms.
     */
    public final void expand(final View v, TextView textView, boolean animation) {
        textView.setText(context.getString(R.string.bs_arrow_up));
        if (animation) {
            v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int sectionHeight = v.getMeasuredHeight();
            v.getLayoutParams().height = 1;
            v.setVisibility(View.VISIBLE);
            Animation a = new ExpandAnimation(this, v, sectionHeight);
            a.setDuration((int) (((float) sectionHeight) / v.getContext().getResources().getDisplayMetrics().density));
            v.startAnimation(a);
            return;
        }
        v.setVisibility(View.VISIBLE);
    }

    /**
     * The current measured height is handed to CollapseAnimation, with the same px-to-dp duration
     * rule as expand; only the non-animated path sets GONE here.
     */
    public final void collapse(final View v, TextView textView, boolean animation) {
        textView.setText(context.getString(R.string.bs_arrow_down));
        if (animation) {
            int sectionHeight = v.getMeasuredHeight();
            Animation a = new CollapseAnimation(this, v, sectionHeight);
            a.setDuration((int) (((float) sectionHeight) / v.getContext().getResources().getDisplayMetrics().density));
            v.startAnimation(a);
            return;
        }
        v.setVisibility(View.GONE);
    }

    /**
     * Shows a long dash in ultra-light gray for a missing value.
     */
    public final void setEmptyValue(TextView textView) {
        textView.setText(context.getString(R.string.long_dash));
        textView.setTextColor(context.getResources().getColor(R.color.gray_ultra_light));
    }

    /**
     * Resets the value color after a real value is set, because a recycled row may still carry the
     * light gray from an earlier empty bind.
     */
    public final void setDefaultTextColor(TextView textView) {
        textView.setTextColor(context.getResources().getColor(R.color.gray_color_42));
    }
}
