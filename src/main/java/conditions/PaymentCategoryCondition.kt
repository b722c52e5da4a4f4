/*
 * Tests the stored payment history against a PaymentCategoryModel. On each call, matches()
 * rebuilds paymentsList from every PaymentLogDb log by parsing the log's first value as JSON into
 * PaymentsResponse. It then requires all of the model's filters to hold at once, with contains and
 * inRange reading that list. A null model passes without loading any logs.
 */
package conditions

import android.content.Context
import com.google.gson.Gson
import com.prilavel.firbase.fcm.data.datasources.model.PaymentCategoryModel
import com.prilavel.payment.paymentlog.model.PaymentsResponse
import app.date.StructDay
import app.date.TimeOfDay
import app.payment.log.PaymentLogDb
import condition.Condition
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PaymentCategoryCondition(context: Context, private val paymentCategory: PaymentCategoryModel?) :
        Condition {
    private var paymentsList: ArrayList<PaymentsResponse> = arrayListOf()


    override fun matches(): Boolean {
        if (paymentCategory == null) return true
        PaymentLogDb.getInstance()
        paymentsList = arrayListOf()
        if (paymentsList.isNotEmpty()) paymentsList.clear()
        PaymentLogDb.getLogs().forEach { paymentLog ->
            paymentsList.add(Gson().fromJson(paymentLog.first, PaymentsResponse::class.java))
        }

        // Each filter passes when its model value is null or empty, or -1 for the charity flag and
        // for both dates. A model with nothing set therefore matches even when there are no
        // payments.
        return contains("charge", paymentCategory.chargeOperators)
                && contains("internet", paymentCategory.internetOperators)
                && (paymentCategory.billTypes.isNullOrEmpty()
                || paymentCategory.billTypes.all { billType ->
            paymentsList.any { it.getPurpose() == "bill" && it.getMeta().getBillType().equals(billType, true) }
        })
                && (paymentCategory.payStatus.isNullOrEmpty() || paymentsList.any { it.getStatus().equals(paymentCategory.payStatus, true) })
                && paymentCategory.hasCharityPayment.let {
            // 1 needs a charity payment, 0 forbids one, and any value other than -1, 0 or 1 never
            // matches.
            when (it) {
                -1 -> true
                1 -> paymentsList.any { paymentsResponse -> paymentsResponse.getPurpose().equals("charity", true) }
                0 -> paymentsList.none { paymentsResponse -> paymentsResponse.getPurpose().equals("charity", true) }
                else -> false
            }
        }
                && (paymentCategory.let { category ->
            val startDate = category.startDate
            val endDate = category.endDate
            // -1 for both bounds means no date restriction
            (endDate == -1L && startDate == -1L)
                    || paymentsList.any {
                // With only one bound at -1, that side is open, e.g. start -1 and end E accepts
                // any time up to E, and start S with end -1 any time from S on.
                it.createdAt.inRange(startDate, endDate)
            }
        })


    }

    private fun String.inRange(startDate: Long, endDate: Long): Boolean {
        // The pattern expects milliseconds and a numeric offset, so a value ending in ".000Z" is
        // parsed as ".000+0000".
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        var date = Date()
        try {
            // A trailing Z becomes +0000 so the Z pattern can parse it; a date that fails to
            // parse is in no range.
            date = sdf.parse(replace("Z$".toRegex(), "+0000"))
        } catch (e: ParseException) {
            e.printStackTrace()
            return false
        }
        calendar.time = date
        val structDate = StructDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        // Only hour and minute go into TimeOfDay, so createdAt's seconds and milliseconds are
        // dropped before conversion.
        val timeOfDay = TimeOfDay(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        val millisAt = structDate.computeMillisAt(timeOfDay, TimeZone.getDefault(), true)


        // Both bounds are inclusive.
        return millisAt >= startDate && (endDate == -1L || millisAt <= endDate)
    }

    /**
     * Every listed operator needs at least one payment whose purpose equals key and whose meta
     * operator matches, ignoring case. A null list passes, and so does an empty one, since all on
     * an empty list is true.
     */
    private fun contains(key: String, operators: List<String>?) = operators?.let {
        operators.all { operator ->
            paymentsList.any {
                it.getPurpose() == key && it.getMeta().getOperator().equals(operator, true)
            }
        }
    } ?: true
}
