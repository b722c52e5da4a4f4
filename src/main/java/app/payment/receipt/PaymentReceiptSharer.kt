/*
 * Builds a plain-text receipt from a loaded PaymentsResponse and opens the system share chooser
 * with it. onPaymentsLoaded picks one of four layouts by the response's purpose (charge, bill,
 * charity or internet) and appends labelled lines from localized strings. The get helpers turn
 * null or empty gateway and meta fields into the shared "undefined" string. The companion
 * functions turn the createdAt timestamp into a Jalali date and an HH:mm time. Each layout ends
 * with the site base URL from AppSettings, and the finished text goes out through an ACTION_SEND
 * intent.
 */
package app.payment.receipt

import android.content.Context
import android.content.Intent
import com.prilavel.badesaba.R
import com.prilavel.payment.paymentlog.model.PaymentsResponse
import calendar.conversion.CalendarConverter
import app.location3.AppSettings
import app.config.urls.UrlKey
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Receives payment results through PaymentsResponseListener; the context supplies every label, the
 * AppSettings instance and the startActivity call that shows the chooser.
 */
class PaymentReceiptSharer(val context: Context) : PaymentsResponseListener {

    /**
     * US locale gives ASCII digits with comma grouping, so an amount of 50000 is written as
     * "50,000".
     */
    val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
    /**
     * Holds the response most recently passed to onPaymentsLoaded; each call overwrites it before
     * the text is built.
     */
    var response: PaymentsResponse? = null

    /**
     * Every purpose starts with the share message and the allah string; the status text is
     * appended straight after that with no separator. The purpose match ignores case, so "Charge"
     * takes the charge branch. A purpose matching none of the four branches still opens the
     * chooser, with only those opening lines.
     */
    override fun onPaymentsLoaded(response: PaymentsResponse) {
        this.response = response
        var message: String
        val sb = StringBuilder(context.getString(R.string.share_dialog_message))
        sb.append("\n" + context.getString(R.string.allah))
        if (response.purpose.equals("charge", ignoreCase = true)) {
            //charge
            sb.append(response.statusText).append("\n")
            sb.append(context.getString(R.string.topup_resord)).append(" ")
                .append(context.getString(R.string.charge)).append(" ")
            // The line break is chained onto the append inside the if, so with null meta both the
            // operator and its break are skipped and the amount label continues the same line. A
            // null or empty operator becomes the undefined string, which getOperatorLabel does not
            // match and maps to undefined again.
            if (response.meta != null) sb.append(
                getOperatorLabel(
                    getOperator(
                        response
                    )
                )
            )
                .append("\n")
            // Charge amounts come from response.amount and are labelled in toman, while the
            // charity and internet layouts label the same field in ryal.
            sb.append(context.getString(R.string.amount)).append(" ")
                .append(numberFormat.format(response.amount))
                .append(" " + context.resources.getString(R.string.toman)).append("\n")
            sb.append("تاریخ ")
            // parseDate falls back to the current time when createdAt does not parse, so the
            // receipt always shows some date.
            val date = parseDate(response.createdAt)
            sb.append(formatJalaliDate(date)).append(" ").append(formatTime(date))
                .append("\n")
            sb.append(context.getString(R.string.topUpNumber)).append(" ")
            // getSubscriberNumber dereferences meta with !!, so it is only called behind this null
            // check.
            if (response.meta != null) sb.append(getSubscriberNumber(response)).append("\n")
            sb.append(context.getString(R.string.topUpType)).append(" ")
            if (response.meta != null) {
                // A null or empty chargeType becomes the undefined string before the mapping
                // below.
                var topUpType =
                    if (response.meta!!.chargeType == null) context.getString(R.string.undefined)
                    else if (response.meta!!.chargeType.equals(
                            "",
                            ignoreCase = true
                        )
                    ) context.getString(R.string.undefined)
                    else response.meta!!.chargeType
                // The match is exact and case-sensitive: "normal" gives the simple label and
                // "amazing" the amazing label. Anything else, including "Normal" and the undefined
                // string from above, is shown with the sale label.
                topUpType = when {
                    "normal" == topUpType -> context.getString(R.string.simple)
                    "amazing" == topUpType -> context.getString(R.string.amazing)
                    else -> context.getString(R.string.sale)
                }
                sb.append(topUpType).append("\n")
            }

            sb.append(context.getString(R.string.transaction_code)).append(" ")
                .append(getTransactionId(response)).append("\n")
            sb.append(context.getString(R.string.tracking_number)).append(" ")
                .append(getReferenceNumber(response)).append("\n")
            sb.append(context.getString(R.string.payer)).append(" ")
                .append(getPayerName(response)).append("\n")
            // The site base URL, looked up with the SITE_KEY key, closes this and every other
            // layout.
            sb.append(AppSettings.getInstance(context).getBaseUrl(UrlKey.SITE_KEY.key))
                .append("\n")
        } else if (response.purpose.equals("bill", ignoreCase = true)) {
            //bill
            sb.append(response.statusText).append("\n")
            sb.append(context.getString(R.string.topup_resord)).append(" ")
                .append(context.getString(R.string.pay_bill)).append(" ")
            if (response.meta != null) {
                var s: String
                // Null or empty billType gives undefined; otherwise the type is matched exactly
                // and case-sensitively against eight ids, and an unknown id also gives undefined.
                s = if (response.meta!!.billType == null) {
                    context.getString(R.string.undefined)
                } else if (response.meta!!.billType.isEmpty()) {
                    context.getString(R.string.undefined)
                } else {
                    val type = response.meta!!.billType
                    when {
                        type.equals("water") -> context.getString(R.string.water)
                        type.equals("electricity") -> context.getString(R.string.electricity)
                        type.equals("gas") -> context.getString(R.string.gas)
                        type.equals("phone") -> context.getString(R.string.phone)
                        type.equals("toll") -> context.getString(R.string.toll)
                        type.equals("tax") -> context.getString(R.string.tax)
                        type.equals("driving-crimes") -> context.getString(R.string.driving_crimes)
                        type.equals("cellphone") -> context.getString(R.string.cellphone)
                        else -> context.getString(R.string.undefined)
                    }
                }
                sb.append(s).append("\n")
            }
            sb.append(context.getString(R.string.amount)).append(" ")
            if (response.meta != null) {
                // Bills ignore response.amount; the amount shown here is derived only from
                // paymentId.
                val amountStr = response.meta!!.paymentId
                // the amount is taken from the first five digits of the pay id, in thousands
                val amouintLong = if (!amountStr.isNullOrEmpty()) {
                    (if (amountStr.length > 5) amountStr.substring(0, 5) else amountStr)
                        .toLong() * 1000
                } else {
                    // A missing or empty pay id gives an amount of 0.
                    0L
                }
                // For example, paymentId "1250012345" keeps "12500", which becomes 12500000 and is
                // printed as "12,500,000" with the ryal label. An id shorter than five characters
                // is used whole, so "300" gives 300,000.
                sb.append(
                    NumberFormat.getNumberInstance(Locale.US).format(amouintLong) + " " + context
                        .resources.getString(R.string.ryal)
                ).append("\n")
            }
            sb.append("تاریخ ")
            val date = parseDate(response.createdAt)
            sb.append(formatJalaliDate(date)).append(" ").append(formatTime(date))
                .append("\n")

            //شناسه قبض یا عدد بارکد
            val idLabel = if (response.meta?.billType.equals("gas") && response.meta?.billToken != null) {
                context.getString(R.string.detail_number_bill)//خاص گاز
            } else {
                context.getString(R.string.barcode_number)
            }
            // Only a gas bill with a non-null billToken gets the detail-number label. Every other
            // bill, and a response with no meta (the safe-call comparison is then false), gets the
            // barcode label.
            sb.append(idLabel).append(" ")
            if (response.meta != null) {
                val barcodeStr = response.meta!!.billId
                val barcode =
                    if (barcodeStr == null) context.getString(R.string.undefined) else (if (barcodeStr.isEmpty()) context.getString(
                        R.string.undefined
                    ) else response.meta!!.billId)
                // Null or empty billId is shown as undefined.
                sb.append(barcode).append("\n")
            }
            sb.append(context.getString(R.string.pay_id)).append(" ")
            // Unlike the other meta fields in this branch, the pay id line is written even when
            // meta is null, because the safe call makes payIdStr null and it then shows undefined.
            val payIdStr = response.meta?.paymentId
            val payId = if (payIdStr == null) context.getString(R.string.undefined) else (if (payIdStr.isEmpty()) context.getString(
                R.string.undefined
            ) else response.meta!!.paymentId)
            sb.append(payId).append("\n")
            sb.append(context.getString(R.string.transaction_code)).append(" ")
                .append(getTransactionId(response)).append("\n")
            sb.append(context.getString(R.string.tracking_number)).append(" ")
                .append(getReferenceNumber(response)).append("\n")
            sb.append(context.getString(R.string.payer)).append(" ")
                .append(getPayerName(response)).append("\n")
            sb.append(AppSettings.getInstance(context).getBaseUrl(UrlKey.SITE_KEY.key)).append("\n")
        } else if (response.purpose.equals("charity", ignoreCase = true)) {
            //charity
            sb.append(response.statusText).append("\n")
            sb.append(context.getString(R.string.topup_resord)).append(" ")
                .append(context.getString(R.string.charity)).append("\n")
            sb.append(context.getString(R.string.amount)).append(" ")
                .append(numberFormat.format(response.amount))
                .append(" " + context.resources.getString(R.string.ryal)).append("\n")
            sb.append("تاریخ ")
            val date = parseDate(response.createdAt)
            sb.append(formatJalaliDate(date)).append(" ").append(formatTime(date))
                .append("\n")
            // With null meta the company label is written with neither a title nor a line break
            // after it.
            sb.append(context.getString(R.string.company)).append(" ")
            if (response.meta != null) {
                sb.append(response.meta!!.title).append("\n")
            }

            sb.append(context.getString(R.string.transaction_code)).append(" ")
                .append(getTransactionId(response)).append("\n")
            sb.append(context.getString(R.string.tracking_number)).append(" ")
                .append(getReferenceNumber(response)).append("\n")
            sb.append(context.getString(R.string.payer)).append(" ")
                .append(getPayerName(response)).append("\n")
            sb.append(AppSettings.getInstance(context).getBaseUrl(UrlKey.SITE_KEY.key))
                .append("\n")
        } else if (response.purpose.equals("internet", ignoreCase = true)) {
            //internet
            sb.append(response.statusText).append("\n")
            sb.append(context.getString(R.string.topup_resord)).append(" ")
                .append(context.getString(R.string.package_internet)).append(" ")
            if (response.meta != null) sb.append(
                getOperatorLabel(
                    getOperator(
                        response
                    )
                )
            )
                .append("\n")
            sb.append(context.getString(R.string.amount)).append(" ")
                .append(numberFormat.format(response.amount))
                .append(" " + context.resources.getString(R.string.ryal)).append("\n")
            sb.append("تاریخ ")
            val date = parseDate(response.createdAt)
            sb.append(formatJalaliDate(date)).append(" ").append(formatTime(date))
                .append("\n")
            sb.append(context.getString(R.string.topUpNumber)).append(" ")
            if (response.meta != null) sb.append(getSubscriberNumber(response)).append("\n")
            sb.append(context.getString(R.string.package_type)).append(" ")
            if (response.meta != null) {
                // Null or empty meta title is shown as undefined; otherwise the title is the
                // package description.
                sb.append(
                    if (response.meta!!.title == null) context.getString(R.string.undefined) else if (response.meta!!.title
                            .isEmpty()
                    ) context.getString(R.string.undefined) else response.meta!!.title
                )
                    .append("\n")
            }

            sb.append(context.getString(R.string.transaction_code)).append(" ")
                .append(getTransactionId(response)).append("\n")
            sb.append(context.getString(R.string.tracking_number)).append(" ")
                .append(getReferenceNumber(response)).append("\n")
            sb.append(context.getString(R.string.payer)).append(" ")
                .append(getPayerName(response)).append("\n")
            sb.append(AppSettings.getInstance(context).getBaseUrl(UrlKey.SITE_KEY.key))
                .append("\n")
        }

        // All branches have appended into the same builder, so the message is complete only at
        // this point.
        message = sb.toString()
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // The subject is the same fixed text for every purpose; only EXTRA_TEXT carries the
        // receipt.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
        shareIntent.putExtra(Intent.EXTRA_TEXT, message)
        // createChooser makes the user pick a target app each time, titled with the share string.
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share)))

    }

    /**
     * Gateway must be non-null. A real payer name is prefixed with U+200E, the left-to-right mark,
     * so it keeps left-to-right order inside the right-to-left receipt text.
     */
    fun getPayerName(response: PaymentsResponse): String {
        return if (response.gateway.payer == null) context.getString(R.string.undefined) else if (response.gateway.payer
                .isEmpty()
        ) context.getString(R.string.undefined) else '\u200E'.toString() + response.gateway.payer
    }

    /**
     * Requires non-null meta because of !!; both callers check it first. Null or empty cellphone
     * gives undefined.
     */
    fun getSubscriberNumber(response: PaymentsResponse): String {
        return if (response.meta!!.cellphone == null) context.getString(R.string.undefined) else if (response.meta!!.cellphone
                .isEmpty()
        ) context.getString(R.string.undefined) else response.meta!!.cellphone
    }

    /**
     * Same meta precondition as getSubscriberNumber; the result is the raw operator id or
     * undefined, and is meant to be passed to getOperatorLabel.
     */
    fun getOperator(response: PaymentsResponse): String {
        return if (response.meta!!.operator == null) context.getString(R.string.undefined) else if (response.meta!!.operator
                .equals("", ignoreCase = true)
        ) context.getString(R.string.undefined) else response.meta!!.operator
    }

    /**
     * Matches three operator ids ignoring case, so "Irancell" is accepted; any other text,
     * including the undefined string, maps to undefined.
     */
    fun getOperatorLabel(operator: String): String {
        return if (operator.equals("irancell", ignoreCase = true)) context.getString(R.string.irancell) else if (operator.equals(
                "hamrahe-avval",
                ignoreCase = true
            )
        ) context.getString(R.string.mci) else if (operator.equals(
                "rightel",
                ignoreCase = true
            )
        ) context.getString(R.string.rightel) else context.getString(R.string.undefined)
    }

    /**
     * Gateway must be non-null; null or empty transactionId gives undefined.
     */
    fun getTransactionId(response: PaymentsResponse): String {
        return if (response.gateway.transactionId == null) context.getString(R.string.undefined) else if (response.gateway.transactionId
                .isEmpty()
        ) context.getString(R.string.undefined) else response.gateway.transactionId
    }

    /**
     * Same rule as getTransactionId, applied to the gateway's reference number.
     */
    fun getReferenceNumber(response: PaymentsResponse): String {
        return if (response.gateway.referenceNumber == null) context.getString(R.string.undefined) else if (response.gateway.referenceNumber
                .isEmpty()
        ) context.getString(R.string.undefined) else response.gateway.referenceNumber
    }

    companion object {

        /**
         * The pattern requires milliseconds and a numeric offset. A literal trailing Z is
         * rewritten to "+0000" because the Z pattern letter parses offsets such as +0000 but not
         * the letter Z, so "...:05.123Z" becomes "...:05.123+0000". On a ParseException d keeps
         * the current time.
         */
        fun parseDate(date: String): Calendar {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH)
            // The Calendar uses the device's default time zone, so the later date and time fields
            // are local times, not UTC.
            val c = Calendar.getInstance()
            var d = Date()
            try {
                d = sdf.parse(date.replace("Z$".toRegex(), "+0000"))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            if (d != null) c.time = d
            return c
        }

        /**
         * Uses the 24-hour field and pads single digits, so hour 9 and minute 5 give "09:05".
         */
        fun formatTime(date: Calendar): String {
            var hour = date.get(Calendar.HOUR_OF_DAY).toString()
            var minute = date.get(Calendar.MINUTE).toString()
            hour = if (hour.length < 2) "0$hour" else hour
            minute = if (minute.length < 2) "0$minute" else minute
            return "$hour:$minute"
        }

        /**
         * Reads the Gregorian fields, converts them through a Julian day number with
         * CalendarConverter and returns the Persian date as year/month/day. No zero padding is
         * added, so Persian month 3 and day 7 end in "/3/7".
         */
        fun formatJalaliDate(calendar: Calendar): String {
            var year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so 1 is added before the conversion, which expects 1
            // to 12.
            val month = calendar[Calendar.MONTH] + 1
            var day = calendar[Calendar.DAY_OF_MONTH]
            TimeZone.getDefault()
            // Years below 1000 are treated as offsets from 1900, so 95 becomes 1995 before
            // conversion.
            if (year.toDouble() < 1000) year = (year.toDouble() + 1900).toInt()
            val c = CalendarConverter()
            // The Julian day number is the common step between the two calendars; setting it on
            // the converter lets toPersianDate read the same day back as Persian year, month and
            // day.
            val jd = CalendarConverter.gregorianToJulianDay(
                year.toDouble(),
                month.toDouble(),
                day.toDouble()
            )
            c.julianDay = jd
            val date = c.toPersianDate()
            year = date.year
            day = date.day
            val month1 = date.month
            return "$year/$month1/$day"
        }
    }
}
