/*
 * Builds a plain-text receipt for a payment log and hands it to EventShareBuilder. onResult writes
 * the product header, then branches on the log kind (charge, bill, charity or internet, ignoring
 * case). Each branch appends newline-ended lines for status, type, amount, Persian date and time,
 * ids and card number, ending with the site URL from AppSettings. The helpers below turn null
 * or empty fields into the long-dash string, map carrier codes to localized names, and format
 * dates and times. Any other kind shares only the two header lines.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;

import com.prilavel.badesaba.R;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ShareTextBuilder implements ResultListener3 {
    public final Context context;
    /**
     * Set on every onResult call before building; the helpers take the log as a parameter and do
     * not read this field.
     */
    public PaymentLog log;
    /**
     * US locale gives ASCII digits and comma grouping whatever the device language, e.g. 50000
     * becomes 50,000.
     */
    public final NumberFormat numberFormat;

    @Override
    public final void onResult(PaymentLog paymentLog) {
        this.log = paymentLog;
        StringBuilder shareText = new StringBuilder(context.getString(R.string.share_product_name));
        shareText.append("\n");
        shareText.append(context.getString(R.string.share_log_type_text));
        // Each branch appends the status text directly after the type header, then its own type
        // line.
        if (log.getKind().equalsIgnoreCase("charge")) {
            shareText.append(log.getStatusText());
            shareText.append("\n");
            shareText.append(context.getString(R.string.share_log_type));
            shareText.append(" ");
            shareText.append(context.getString(R.string.buy_charge));
            shareText.append(" ");
            // When meta is null, lines that depend on it skip both value and newline, but their
            // labels are still written.
            if (log.getMeta() != null) {
                shareText.append(operatorName(carrierName(log)));
                shareText.append("\n");
            }
            AppState.appendLabel(context, R.string.share_price, shareText, " ");
            // Charge amounts use the Riali suffix; the other kinds use Rial.
            shareText.append(numberFormat.format(log.getAmount())+" "+context.getResources().getString(R.string.Riali));
            shareText.append("\n");
            shareText.append("تاریخ ");
            // createdAt is parsed once and reused for date and time, so both describe the same
            // instant.
            Calendar dateCalendar = parseDate(log.getCreatedAt());
            shareText.append(formatDate(dateCalendar));
            shareText.append(" ");
            shareText.append(formatTime(dateCalendar));
            shareText.append("\n");
            AppState.appendLabel(context, R.string.mobile_num, shareText, " ");
            if (log.getMeta() != null) {
                shareText.append(mobileNumberText(log));
                shareText.append("\n");
            }
            AppState.appendLabel(context, R.string.share_charge_type, shareText, " ");
            if (log.getMeta() != null) {

                String chargeType = log.getMeta().getPlanType();

                // normal and amazing map to their own labels; any other plan type, null included,
                // falls back to the generic charge label.
                if ("normal".equals(chargeType))
                    shareText.append(context.getString(R.string.regular_charge));
                else if ("amazing".equals(chargeType))
                    shareText.append(context.getString(R.string.amazing_charge));
                else
                    shareText.append(context.getString(R.string.chargeLog));
                shareText.append("\n");
            }
            AppState.appendLabel(context, R.string.order_id, shareText, " ");
            shareText.append(orderIdText(log));
            shareText.append("\n");

            AppState.appendLabel(context, R.string.refrence_id, shareText, " ");
            shareText.append(referenceIdText(log));
            shareText.append("\n");
            AppState.appendLabel(context, R.string.card_num, shareText, " ");
            shareText.append(cardNumberText(log));
            shareText.append("\n");
            shareText.append(AppSettings.getInstance(context).getBaseUrl(AppConfig.UrlKey.SITE_KEY.key));
            shareText.append("\n");
        } else if (log.getKind().equalsIgnoreCase("bill")) {

            shareText.append(log.getStatusText());
            shareText.append("\n");
            shareText.append(context.getString(R.string.share_log_type));
            shareText.append(" ");
            shareText.append(context.getString(R.string.bill));
            shareText.append(" ");

            if (log.getMeta() != null) {

                // Bill codes map to localized names; null, empty and unknown codes all become the
                // long dash.
                String billType = log.getMeta().getBillType();
                if (billType == null) {
                    billType = context.getString(R.string.long_dash_share);
                } else {

                    if (billType.isEmpty())
                        billType = context.getString(R.string.long_dash_share);
                    else {

                        if (billType.equals("water"))
                            billType = context.getString(R.string.bill_water);
                        else if (billType.equals("electricity"))
                            billType = context.getString(R.string.bill_power);
                        else if (billType.equals("gas"))
                            billType = context.getString(R.string.bill_gas);
                        else if (billType.equals("phone"))
                            billType = context.getString(R.string.bill_telephone_CO_Name);
                        else if (billType.equals("toll"))
                            billType = context.getString(R.string.bill_municipal);
                        else if (billType.equals("tax"))
                            billType = context.getString(R.string.bill_Tax_CO_Name);
                        else if (billType.equals("driving-crimes"))
                            billType = context.getString(R.string.bill_traffic);
                        else if (billType.equals("cellphone"))
                            billType = context.getString(R.string.bill_mobile);
                        else
                            billType = context.getString(R.string.long_dash_share);

                    }
                }

                shareText.append(billType);
                shareText.append("\n");
            }
            AppState.appendLabel(context, R.string.share_price, shareText, " ");
            if (log.getMeta() != null) {
                long amount = 0;
                // The price comes from the secondary id, not the log amount. A 5-character id is
                // parsed and multiplied by 1000, e.g. "12345" gives 12,345,000. Ids of other
                // lengths go through CommonUtils.trimEnd(5, 0, ...) first. An empty id leaves the
                // amount at 0, and non-digit text makes Long.parseLong throw
                // NumberFormatException.
                String amountStr = log.getMeta().getSecondaryId();
                if (amountStr != null && !amountStr.isEmpty()) {
                    if (amountStr.length() ==5)
                        amount = Long.parseLong(amountStr) * 1000;
                    else
                        amount = Long.parseLong(CommonUtils.trimEnd(5, 0, amountStr)) * 1000;
                }
                shareText.append(NumberFormat.getNumberInstance(Locale.US).format(amount) + " " + context.getResources().getString(R.string.Rial));
                shareText.append("\n");
            }
            shareText.append("تاریخ ");
            Calendar dateCalendar = parseDate(log.getCreatedAt());
            shareText.append(formatDate(dateCalendar));
            shareText.append(" ");
            shareText.append(formatTime(dateCalendar));
            shareText.append("\n");

            // Gas bills that have a customer id get the customer-id label; every other bill gets
            // the bill-id label.
            if (log.getMeta() != null && "gas".equals(log.getMeta().getBillType()) && log.getMeta().getCustomerId() != null) {
                AppState.appendLabel(context, R.string.customer_id, shareText, " ");
            } else {
                AppState.appendLabel(context, R.string.bill_id, shareText, " ");
            }

            if (log.getMeta() != null) {

                String str = log.getMeta().getBillId();
                if (str == null)
                    str = context.getString(R.string.long_dash_share);
                else {
                    if (str.isEmpty())
                        str = context.getString(R.string.long_dash_share);
                    else {
                        str = log.getMeta().getBillId();
                    }
                }
                shareText.append(str);
                shareText.append("\n");
            }
            AppState.appendLabel(context, R.string.pay_id, shareText, " ");

            // The pay-id line shows the same secondary id the price was computed from, or the long
            // dash when it is null or empty.
            String str = log.getMeta().getSecondaryId();
            if (str == null)
                str = context.getString(R.string.long_dash_share);
            else {
                if (str.isEmpty())
                    str = context.getString(R.string.long_dash_share);
                else {
                    str = log.getMeta().getSecondaryId();
                }
            }

            shareText.append(str);
            shareText.append("\n");
            // This label is written with getString plus a space rather than through
            // AppState.appendLabel like the others.
            shareText.append(context.getString(R.string.order_id));
            shareText.append(" ");
            shareText.append(orderIdText(log));
            shareText.append("\n");
            AppState.appendLabel(context, R.string.refrence_id, shareText, " ");
            shareText.append(referenceIdText(log));
            shareText.append("\n");
            AppState.appendLabel(context, R.string.card_num, shareText, " ");
            shareText.append(cardNumberText(log));
            shareText.append("\n");
            shareText.append(AppSettings.getInstance(context).getBaseUrl(AppConfig.UrlKey.SITE_KEY.key));
            shareText.append("\n");
        } else if (log.getKind().equalsIgnoreCase("charity")) {

            shareText.append(log.getStatusText());
            shareText.append("\n");
            shareText.append(context.getString(R.string.share_log_type));
            shareText.append(" ");
            shareText.append(context.getString(R.string.charity_payment));
            shareText.append("\n");
            AppState.appendLabel(context, R.string.share_price, shareText, " ");
            shareText.append(numberFormat.format(log.getAmount())+" "+context.getResources().getString(R.string.Rial));
            shareText.append("\n");
            shareText.append("تاریخ ");
            Calendar dateCalendar = parseDate(log.getCreatedAt());
            shareText.append(formatDate(dateCalendar));
            shareText.append(" ");
            shareText.append(formatTime(dateCalendar));
            shareText.append("\n");
            AppState.appendLabel(context, R.string.charity_CO_Name, shareText, " ");
            if (log.getMeta() != null) {
                // The charity name is appended as is, with no dash fallback, so a null name
                // appends the text null.
                shareText.append(log.getMeta().getName());
                shareText.append("\n");
            }
            AppState.appendLabel(context, R.string.order_id, shareText, " ");
            shareText.append(orderIdText(log));
            shareText.append("\n");

            AppState.appendLabel(context, R.string.refrence_id, shareText, " ");
            shareText.append(referenceIdText(log));
            shareText.append("\n");
            AppState.appendLabel(context, R.string.card_num, shareText, " ");
            shareText.append(cardNumberText(log));
            shareText.append("\n");
            shareText.append(AppSettings.getInstance(context).getBaseUrl(AppConfig.UrlKey.SITE_KEY.key));
            shareText.append("\n");
        } else if (log.getKind().equalsIgnoreCase("internet")) {

            shareText.append(log.getStatusText());
            shareText.append("\n");
            shareText.append(context.getString(R.string.share_log_type));
            shareText.append(" ");
            shareText.append(context.getString(R.string.internet_pack));
            shareText.append(" ");
            if (log.getMeta() != null) {
                shareText.append(operatorName(carrierName(log)));
                shareText.append("\n");
            }
            AppState.appendLabel(context, R.string.share_price, shareText, " ");
            shareText.append(numberFormat.format(log.getAmount())+" "+context.getResources().getString(R.string.Rial));
            shareText.append("\n");
            shareText.append("تاریخ ");
            Calendar dateCalendar = parseDate(log.getCreatedAt());
            shareText.append(formatDate(dateCalendar));
            shareText.append(" ");
            shareText.append(formatTime(dateCalendar));
            shareText.append("\n");
            AppState.appendLabel(context, R.string.mobile_num, shareText, " ");
            if (log.getMeta() != null) {
                shareText.append(mobileNumberText(log));
                shareText.append("\n");
            }
            AppState.appendLabel(context, R.string.packet_type, shareText, " ");
            if (log.getMeta() != null) {

                // The package name falls back to the long dash when it is null or empty.
                String str = log.getMeta().getName();
                if (str == null)
                    str = context.getString(R.string.long_dash_share);
                else {
                    if (str.isEmpty())
                        str = context.getString(R.string.long_dash_share);
                    else {
                        str = log.getMeta().getName();
                    }
                }
                shareText.append(str);
                shareText.append("\n");
            }
            AppState.appendLabel(context, R.string.order_id, shareText, " ");
            shareText.append(orderIdText(log));
            shareText.append("\n");
            AppState.appendLabel(context, R.string.refrence_id, shareText, " ");
            shareText.append(referenceIdText(log));
            shareText.append("\n");

            AppState.appendLabel(context, R.string.card_num, shareText, " ");
            shareText.append(cardNumberText(log));
            shareText.append("\n");
            shareText.append(AppSettings.getInstance(context).getBaseUrl(AppConfig.UrlKey.SITE_KEY.key));
            shareText.append("\n");
        }
        // Every kind ends here, unrecognized ones included, so some text is always handed on.
        new EventShareBuilder(context).build(shareText);
    }

    /**
     * Returns the meta mobile number, or the long dash when it is null or empty; callers only
     * reach it when meta is non-null.
     */
    public final String mobileNumberText(PaymentLog log) {

        if (log.getMeta().getMobileNumber() == null)
            return context.getString(R.string.long_dash_share);
        else {

            if (log.getMeta().getMobileNumber().isEmpty())
                return context.getString(R.string.long_dash_share);
            else {
                return log.getMeta().getMobileNumber();
            }
        }
    }

    /**
     * Prefixes U+200E, the left-to-right mark, so the digits keep their order inside right-to-left
     * text; a missing or empty number becomes the long dash without the mark.
     */
    public final String cardNumberText(PaymentLog log) {

        if (log.getGateway().getCardNumber() == null)
            return context.getString(R.string.long_dash_share);
        else {

            if (log.getGateway().getCardNumber().isEmpty())
                return context.getString(R.string.long_dash_share);
            else
                return "\u200E"+log.getGateway().getCardNumber();
        }
    }

    /**
     * Follows the same null-or-empty-to-dash rule as the other id helpers and reads from the
     * gateway, which must be non-null.
     */
    public final String referenceIdText(PaymentLog log) {

        if (log.getGateway().getReferenceId() == null)
            return context.getString(R.string.long_dash_share);
        else {

            if (log.getGateway().getReferenceId().isEmpty())
                return context.getString(R.string.long_dash_share);
            else {
                return log.getGateway().getReferenceId();
            }
        }
    }

    public final String orderIdText(PaymentLog log) {

        if (log.getGateway().getOrderId() == null)
            return context.getString(R.string.long_dash_share);
        else {

            if (log.getGateway().getOrderId().isEmpty())
                return context.getString(R.string.long_dash_share);
            else {
                return log.getGateway().getOrderId();
            }
        }
    }

    /**
     * Returns the raw carrier code or the long dash; the dash then falls through operatorName's
     * default branch as a dash.
     */
    public final String carrierName(PaymentLog log) {

        if (log.getMeta().getCarrierName() == null)
            return context.getString(R.string.long_dash_share);
        else {
            if (log.getMeta().getCarrierName().equalsIgnoreCase(""))
                return context.getString(R.string.long_dash_share);
            else
                return log.getMeta().getCarrierName();
        }
    }

    /**
     * Matches three carrier codes, ignoring case, to localized operator names; any other spelling
     * gives the long dash.
     */
    public final String operatorName(String operatorName) {

        if (operatorName.equalsIgnoreCase("irancell"))
            return context.getString(R.string.irancell_oprator);
        else if (operatorName.equalsIgnoreCase("hamrahe-avval"))
            return context.getString(R.string.hamrahAval_oprator);
        else if (operatorName.equalsIgnoreCase("rightel"))
            return context.getString(R.string.rightel_oprator);
        else
            return context.getString(R.string.long_dash_share);
    }


    /**
     * Calendar months are 0-based, hence the +1 before the Gregorian-to-Persian conversion; the
     * parts are joined with slashes and are not zero-padded.
     */
    public static String formatDate(Calendar dateCalendar) {
        AbstractDate.GregorianDate date = new AbstractDate.GregorianDate(dateCalendar.get(Calendar.YEAR),
                dateCalendar.get(Calendar.MONTH) + 1, dateCalendar.get(Calendar.DAY_OF_MONTH));

        CalendarConverter calendarConverter = new CalendarConverter();
        calendarConverter.setFromGregorian(date);
        AbstractDate persianDate = calendarConverter.toPersianDate();

        return persianDate.year + "/" + persianDate.month + "/" + persianDate.day;
    }

    public static Calendar parseDate(String createdAt) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
        // Uses the device's default time zone, so the shared date and time are local rather than
        // in the string's offset.
        Calendar dateCalendar = Calendar.getInstance();

        // Preset to now, so when parsing fails the stack trace is printed and the calendar keeps
        // the current time instead of throwing.
        Date date = new Date();
        try {
            // The Z pattern letter expects a numeric offset, so a trailing literal Z is rewritten
            // first, e.g. ...:00.000Z becomes ...:00.000+0000.
            date = formatter.parse(createdAt.replaceAll("Z$", "+0000"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null)
            dateCalendar.setTime(date);
        return dateCalendar;
    }

    /**
     * Pads hour and minute to two digits on a 24-hour clock, e.g. hour 9 and minute 5 give 09:05.
     */
    public static String formatTime(Calendar dateCalendar) {
        String h = String.valueOf(dateCalendar.get(Calendar.HOUR_OF_DAY));
        h = h.length() < 2 ? "0" + h : h;
        String m = String.valueOf(dateCalendar.get(Calendar.MINUTE));
        m = m.length() < 2 ? "0" + m : m;

        return h + ":" + m;
    }

    public ShareTextBuilder(Context context) {
        this.context = context;
        numberFormat = NumberFormat.getNumberInstance(Locale.US);
    }

}
