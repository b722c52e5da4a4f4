/*
 * Binds a list of payment records into RecyclerView rows that expand and collapse.
 * onBindViewHolder first restores each row's expand state. It then picks one of four binders by
 * purpose (charge, bill, charity, internet), which fill a shared set of label and value slots, the
 * status line and the avatar, and finally writes a converted date-time. Each record's
 * roundCharityChecked flag doubles as the row's expanded state: binding reads it without
 * animation, and clicks on the row flip it with animation. Share and repeat clicks go to the
 * PaymentLogClickListener with the record at the clicked position.
 */
package com.prilavel.payment.paymentlog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.payment2.ExpandCollapseAnimation
import app.payment2.PaymentLogClickListener
import app.payment2.PaymentLogViewHolder
import app.theme.apply.ThemeResourceManager
import calendar.conversion.CalendarConverter
import com.bumptech.glide.Glide
import com.prilavel.badesaba.R
import com.prilavel.applytheme.model.StructThem
import com.prilavel.payment.paymentlog.model.PaymentsResponse
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The adapter is also the click listener for its own rows. It passes itself to each
 * PaymentLogViewHolder, and onClick expects the clicked view's tag to be that holder.
 */
open class PaymentLogAdapter(
    private val context: Context,
    private val list: MutableList<PaymentsResponse>,
    private val listener: PaymentLogClickListener
) : RecyclerView.Adapter<PaymentLogViewHolder>(), View.OnClickListener {

    /**
     * Locale.US fixes comma grouping and ASCII digits whatever the device locale, so 1250000 is
     * shown as "1,250,000".
     */
    private val numberFormat = NumberFormat.getNumberInstance(Locale.US)
    private var dataThemeStruct: StructThem? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentLogViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemLayout = R.layout.item_payment_log
        val view = inflater.inflate(itemLayout, parent, false)

        // The theme struct returned for the freshly inflated view is stored and passed into the
        // next call, so it carries over from one holder creation to the next.
        dataThemeStruct = ThemeResourceManager.getInstance().applyThemeToView(view, itemLayout, dataThemeStruct)
        return PaymentLogViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: PaymentLogViewHolder, position: Int) {

        val responseLog = list[position]


        // Runs before the purpose binders so that a recycled holder shows this record's expanded
        // or collapsed state at once, without animation.
        setExpandItem(holder, responseLog)

        // Purpose is matched ignoring case, so "Charge" and "CHARGE" both reach setChargeLog. A
        // purpose matching none of the four refreshes only the expand state and date; titles,
        // slots and icons keep whatever a recycled holder last showed.
        when {
            responseLog.purpose.equals("charge", ignoreCase = true) -> setChargeLog(holder, responseLog)
            responseLog.purpose.equals("bill", ignoreCase = true) -> setBillLog(holder, responseLog)
            responseLog.purpose.equals("charity", ignoreCase = true) -> setCharityLog(holder, responseLog)
            responseLog.purpose.equals("internet", ignoreCase = true) -> setInternetLog(holder, responseLog)
        }


        holder.dateText.text = getDateTime(responseLog.createdAt)
    }

    /**
     * Charge and internet rows share one slot layout: label/value holds the phone, the code slot
     * holds the order id, first holds the card number and second the reference number. Charge
     * hides the third slot, and internet fills it with the pack title.
     */
    private fun setChargeLog(holder: PaymentLogViewHolder, responseLog: PaymentsResponse) {
        val meta = responseLog.meta

        if (meta != null) {
            holder.titleText.text = getChargeTypeName(responseLog.meta)
            holder.priceText.text = getFormattedPrice(responseLog.amount, context.getString(R.string.charge_price_unit))
            holder.statusText.text = context.getString(R.string.charge_price_unit)
            setPhoneOnView(holder, meta)
            setOperatorImage(holder, responseLog.meta.operator)
        }

        // The gateway fields are written whether or not meta exists.
        setOrderIdOnView(holder.codeLabel, holder.codeText, responseLog.gateway.orderId)
        setCardNumberOnView(holder.firstLabel, holder.firstText, responseLog.gateway.cardNumber)
        setReferenceNumberOnView(holder.secondLabel, holder.secondText, responseLog.gateway.referenceNumber)

        holder.thirdPart.visibility = View.GONE

        setStatus(holder, responseLog.status, responseLog.statusText)
        setOperatorImage(holder, responseLog.meta.operator)
        holder.zoomView.visibility = View.VISIBLE
    }

    private fun setInternetLog(holder: PaymentLogViewHolder, responseLog: PaymentsResponse) {
        val meta = responseLog.meta

        if (meta != null) {
            holder.titleText.text = context.getString(R.string.mobile_and_tablet)
            holder.priceText.text = getFormattedPrice(responseLog.amount, context.resources.getString(R.string.rial))
            holder.statusText.text = context.resources.getString(R.string.rial)
            setPhoneOnView(holder, meta)
            setOperatorImage(holder, responseLog.meta.operator)
        }

        setOrderIdOnView(holder.codeLabel, holder.codeText, responseLog.gateway.orderId)
        setCardNumberOnView(holder.firstLabel, holder.firstText, responseLog.gateway.cardNumber)
        setReferenceNumberOnView(holder.secondLabel, holder.secondText, responseLog.gateway.referenceNumber)
        // Without meta the pack-type value becomes a dash, and the third label is not rewritten
        // here.
        if (meta != null) setAlnoLioTypeOnView(holder, meta) else setDash(holder.thirdText)

        // Shown explicitly because a recycled holder may come from a charge row, which hid this
        // part.
        holder.thirdPart.visibility = View.VISIBLE

        setStatus(holder, responseLog.status, responseLog.statusText)
        holder.zoomView.visibility = View.VISIBLE
    }

    /**
     * Bill and charity rows move the gateway fields down one slot compared with charge rows: first
     * holds the order id, second the card number and third the reference number. Label/value and
     * the code slot carry bill id and payment id. Everything here is set only when meta is
     * present.
     */
    private fun setBillLog(holder: PaymentLogViewHolder, responseLog: PaymentsResponse) {
        val meta = responseLog.meta

        if (meta != null) {
            holder.titleText.text = context.getString(R.string.bill)
            holder.priceText.text = getFormattedPrice(responseLog.amount, context.resources.getString(R.string.rial))
            holder.statusText.text = context.getString(R.string.rial)
            setBillIdOnView(holder, meta)
            setPaymentIdOnView(holder, meta)
            setBillType(holder, responseLog.meta.billType)

            setOrderIdOnView(holder.firstLabel, holder.firstText, responseLog.gateway.orderId)
            setCardNumberOnView(holder.secondLabel, holder.secondText, responseLog.gateway.cardNumber)

            holder.thirdPart.visibility = View.VISIBLE

            setReferenceNumberOnView(holder.thirdLabel, holder.thirdText, responseLog.gateway.referenceNumber)
            setStatus(holder, responseLog.status, responseLog.statusText)
            // Bill rows hide the zoom view that charge and internet rows show.
            holder.zoomView.visibility = View.GONE
        }
    }

    /**
     * Charity rows put the charity name in label/value and its code in the code slot. The avatar
     * is loaded from the image address in meta.
     */
    private fun setCharityLog(holder: PaymentLogViewHolder, responseLog: PaymentsResponse) {
        val meta = responseLog.meta

        if (meta != null) {
            holder.titleText.text = context.getString(R.string.charity)
            holder.priceText.text = getFormattedPrice(responseLog.amount, context.resources.getString(R.string.rial))
            holder.statusText.text = context.getString(R.string.rial)
            setCharityTitleOnView(holder, meta)
            setCharityCodeOnView(holder, meta)

            setOrderIdOnView(holder.firstLabel, holder.firstText, responseLog.gateway.orderId)
            setCardNumberOnView(holder.secondLabel, holder.secondText, responseLog.gateway.cardNumber)
            setReferenceNumberOnView(holder.thirdLabel, holder.thirdText, responseLog.gateway.referenceNumber)
            loadImage(holder, responseLog)

            holder.thirdPart.visibility = View.VISIBLE
            setStatus(holder, responseLog.status, responseLog.statusText)

            // Only charity records not marked isRoundCharity show the zoom view.
            when {
                !responseLog.isRoundCharity -> holder.zoomView.visibility = View.VISIBLE
                else -> holder.zoomView.visibility = View.GONE
            }
        }
    }

    /**
     * Status strings are compared case-sensitively with the companion constants. failed and
     * canceled show red with the failed icon, done shows green with the done icon, and paid shows
     * black with the paid icon. pending and any unrecognized status share black with the pending
     * icon. The server's statusText is shown in every branch.
     */
    private fun setStatus(holder: PaymentLogViewHolder, status: String, statusText: String) {
        when {
            status == FAILED_STATUS || status == CANCELED_STATUS -> {
                holder.statusView.text = statusText
                holder.statusView.setTextColor(this.context.resources.getColor(R.color.text_red))
                holder.statusIcon.setImageResource(R.drawable.ic_failed_status)
            }
            status == DONE_STATUS -> {
                holder.statusView.text = statusText
                holder.statusView.setTextColor(this.context.resources.getColor(R.color.green_dashboard_price))
                holder.statusIcon.setImageResource(R.drawable.ic_done_status)
            }
            status == PAID_STATUS -> {
                holder.statusView.text = statusText
                holder.statusView.setTextColor(this.context.resources.getColor(R.color.md_black_1000))
                holder.statusIcon.setImageResource(R.drawable.ic_paid_status)
            }
            status == PENDING_STATUS -> {
                holder.statusView.text = statusText
                holder.statusView.setTextColor(this.context.resources.getColor(R.color.md_black_1000))
                holder.statusIcon.setImageResource(R.drawable.ic_pending_status)
            }

            else -> {
                holder.statusView.text = statusText
                holder.statusView.setTextColor(this.context.resources.getColor(R.color.md_black_1000))
                holder.statusIcon.setImageResource(R.drawable.ic_pending_status)
            }
        }
    }

    private fun setCharityTitleOnView(holder: PaymentLogViewHolder, meta: PaymentsResponse.Meta) {
        holder.valueText.text = meta.title
        setDefaultColor(holder.valueText)
        holder.labelText.text = context.getString(R.string.name_intended_charity)
    }

    private fun setCharityCodeOnView(holder: PaymentLogViewHolder, meta: PaymentsResponse.Meta) {
        holder.codeLabel.text = context.getString(R.string.intended_charity_code)
        val charityCode = meta.code
        holder.codeText.also { valueView ->
            if (charityCode == null || charityCode.isEmpty()) {
                setDash(valueView)
            } else {
                valueView.text = charityCode
                setDefaultColor(valueView)
            }
        }
    }

    private fun loadImage(holder: PaymentLogViewHolder, responseLog: PaymentsResponse) {
        // Glide shows default_logo in the avatar until meta.image has loaded.
        Glide.with(context)
            .load(responseLog.meta.image)
            .placeholder(R.drawable.default_logo)
            .into(holder.avatarImage)
    }

    /**
     * The three gateway setters take their label and value views as arguments, so each purpose can
     * place the same field in a different slot. Each one writes its label, then either the value
     * in the default color or a dash for null or empty.
     */
    private fun setOrderIdOnView(labelView: TextView, valueView: TextView, orderId: String?) {
        labelView.text = context.getString(R.string.order_id)
        if (orderId == null || orderId.isEmpty()) {
            setDash(valueView)
        } else {
            valueView.text = orderId
            setDefaultColor(valueView)
        }
    }

    private fun setCardNumberOnView(labelView: TextView, valueView: TextView, cardNumber: String?) {
        labelView.text = context.getString(R.string.card_number)
        if (cardNumber == null || cardNumber.isEmpty()) {
            setDash(valueView)
        } else {
            valueView.text = cardNumber
            setDefaultColor(valueView)
        }
    }

    private fun setReferenceNumberOnView(labelView: TextView, valueView: TextView, referenceNumber: String?) {
        labelView.text = context.getString(R.string.reference_number)
        if (referenceNumber == null || referenceNumber.isEmpty()) {
            setDash(valueView)
        } else {
            valueView.text = referenceNumber
            setDefaultColor(valueView)
        }
    }

    private fun setBillIdOnView(holder: PaymentLogViewHolder, meta: PaymentsResponse.Meta) {
        holder.labelText.text = context.getString(R.string.bill_id)
        val billType = meta.billType
        // The label switches to the bill-token text only when billType is exactly "gas"
        // (case-sensitive) and billToken is non-null. The value still comes from billId in both
        // cases.
        if (billType.equals("gas") && meta.billToken != null) {
            holder.labelText.text = context.getString(R.string.bill_token)
        }

        holder.valueText.also { valueView ->
            val billNumber = meta.billId
            when {
                billNumber == null -> setDash(valueView)
                billNumber.isEmpty() -> setDash(valueView)
                else -> {
                    valueView.text = billNumber
                    setDefaultColor(valueView)
                }
            }
        }
    }

    private fun setPaymentIdOnView(holder: PaymentLogViewHolder, meta: PaymentsResponse.Meta) {
        holder.codeLabel.text = context.getString(R.string.payment_id)

        holder.codeText.also { valueView ->
            val paymentNumber = meta.paymentId
            when {
                paymentNumber == null -> setDash(valueView)
                paymentNumber.isEmpty() -> setDash(valueView)
                else -> {
                    valueView.text = paymentNumber
                    setDefaultColor(valueView)
                }
            }
        }
    }

    /**
     * Shows meta.title as the pack type in the third slot. The same title field serves as the
     * charity name in setCharityTitleOnView.
     */
    private fun setAlnoLioTypeOnView(holder: PaymentLogViewHolder, meta: PaymentsResponse.Meta) {
        holder.thirdLabel.text = context.getString(R.string.buy_internet_type)
        holder.thirdText.also { valueView ->
            val packType = meta.title
            when {
                packType == null -> setDash(valueView)
                packType.isEmpty() -> setDash(valueView)
                else -> {
                    valueView.text = packType
                    setDefaultColor(valueView)
                }
            }

        }
    }

    private fun setPhoneOnView(holder: PaymentLogViewHolder, meta: PaymentsResponse.Meta) {
        holder.labelText.text = context.getString(R.string.with_number)
        holder.valueText.also {
            val phoneNumber = meta.cellphone
            when {
                phoneNumber == null -> setDash(it)
                phoneNumber.isEmpty() -> setDash(it)
                else -> {
                    it.text = phoneNumber
                    setDefaultColor(it)
                }
            }
        }
    }

    /**
     * Returns a dash when the timestamp cannot be parsed. Otherwise it returns "<date> - HH:mm",
     * with the date from convertDate and the time from getTime, both in the device's default time
     * zone.
     */
    private fun getDateTime(dateString: String): StringBuilder {
        val calendarOfDate = getCalendarOfDate(dateString) ?: return StringBuilder(context.getString(R.string.dash))

        return StringBuilder(convertDate(calendarOfDate))
            .append(SEPARATOR)
            .append(getTime(calendarOfDate))
    }

    private fun convertDate(calendar: Calendar): String {
        var year: Double
        // Calendar.MONTH counts from 0, so March (2) becomes 3.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        TimeZone.getDefault()
        val cc = CalendarConverter()

        year = calendar[Calendar.YEAR].toDouble()

        // A year below 1000 is treated as an offset from 1900, so 121 becomes 2021. Four-digit
        // years pass through unchanged.
        if (year < 1000) {
            year += 1900.toDouble()
        }

        // The Gregorian date becomes a Julian day number, which CalendarConverter turns into the
        // date returned by toPersianDate. The result is formatted as year/month/day with no zero
        // padding.
        val jdn = CalendarConverter.gregorianToJulianDay(year, month.toDouble(), day.toDouble())
        cc.julianDay = Math.floor(0.5) / 86400.0 + jdn
        val pd = cc.toPersianDate()
        return "${pd.year}/${pd.month}/${pd.day}"
    }

    private fun getTime(calendar: Calendar): String {
        var hour = calendar[Calendar.HOUR_OF_DAY].toString()
        var min = calendar[Calendar.MINUTE].toString()
        // Single digits are padded, so hour 9 and minute 5 read "09:05" rather than "9:5".
        if (hour.length < 2) {
            hour = "0$hour"
        }
        if (min.length < 2) {
            min = "0$min"
        }
        return "$hour:$min"
    }

    private fun getCalendarOfDate(dateString: String): Calendar? {
        // The pattern requires milliseconds. "2021-03-05T09:07:00Z" throws ParseException and
        // yields null, while "2021-03-05T09:07:00.000Z" parses. A Z that is not at the very end is
        // left unchanged.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        var date: Date? = Date()
        try {
            // SimpleDateFormat's Z pattern reads numeric offsets like +0000, not a literal Z, so a
            // trailing Z is rewritten first. On a parse failure there is no calendar, so the row
            // shows a dash.
            var valid = dateString.replace("Z$".toRegex(), "+0000")
            date = format.parse(valid)
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }
        calendar.time = date
        return calendar
    }

    /**
     * Type names match exactly and case-sensitively. Any other value, including a different
     * casing, gets the generic bill icon. Only water also rewrites the title.
     */
    private fun setBillType(holder: PaymentLogViewHolder, billType: String) {
        when {
            billType.equals("water") -> {
                holder.avatarImage.setImageResource(R.drawable.ic_bill_water)
                holder.titleText.text = context.getString(R.string.bill)
            }
            billType.equals("electricity") -> holder.avatarImage.setImageResource(R.drawable.ic_bill_electric)
            billType.equals("gas") -> holder.avatarImage.setImageResource(R.drawable.ic_bill_gas)
            billType.equals("phone") -> holder.avatarImage.setImageResource(R.drawable.ic_bill_phone)
            billType.equals("toll") -> holder.avatarImage.setImageResource(R.drawable.ic_bill_toll)
            billType.equals("tax") -> holder.avatarImage.setImageResource(R.drawable.ic_bill_tax)
            billType.equals("driving-crimes") -> holder.avatarImage.setImageResource(R.drawable.ic_bill_driving_crimes)
            billType.equals("cellphone") -> holder.avatarImage.setImageResource(R.drawable.ic_bill_cellphone)
            else -> holder.avatarImage.setImageResource(R.drawable.ic_other_bill_type)
        }
    }

    /**
     * The match is exact and case-sensitive. Any other chargeType, including null, is labeled as a
     * gift charge.
     */
    private fun getChargeTypeName(meta: PaymentsResponse.Meta): String {
        when {
            "normal".equals(meta.chargeType) -> return context.getString(R.string.normal_charge)
            "amazing".equals(meta.chargeType) -> return context.getString(R.string.amazing_charge)
            else -> return context.getString(R.string.gift_charge)
        }
    }

    /**
     * The map is rebuilt on every call. An operator outside the three keys leaves the avatar
     * untouched, so a recycled holder keeps its previous image.
     */
    private fun setOperatorImage(holder: PaymentLogViewHolder, operator: String) {
        val operatorImages = mapOf(
            "irancell" to R.drawable.ic_logo_irancell,
            "rightel" to R.drawable.ic_logo_rightel,
            "hamrahe-avval" to R.drawable.ic_hamrahe_aval,
        )

        val imgResId = operatorImages[operator]
        imgResId?.let {
            holder.avatarImage.setImageResource(it)
        }
    }

    /**
     * Empties the caller's own list object, since the adapter holds it by reference.
     */
    open fun clearList() {
        list.clear()
    }

    /**
     * Measuring at the parent's exact width with unbounded height gives the full height the view
     * grows to. The height is set to 1 before the view becomes visible so it starts almost closed.
     * The duration equals that height in dp: 300 px at density 2 gives 150 ms.
     */
    private fun expand(viewHolder: View, descriptionView: TextView, animate: Boolean) {
        descriptionView.text = context.getString(R.string.see_less)
        if (animate) {
            viewHolder.measure(
                View.MeasureSpec.makeMeasureSpec((viewHolder.parent as View).width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val measuredHeight = viewHolder.measuredHeight

            viewHolder.layoutParams.height = 1

            viewHolder.visibility = View.VISIBLE
            val expandCollapseAnimation = ExpandCollapseAnimation(viewHolder, measuredHeight, 0)
            val interpolatorDuration = measuredHeight / viewHolder.context.resources.displayMetrics.density

            expandCollapseAnimation.duration = interpolatorDuration.toInt().toLong()
            viewHolder.startAnimation(expandCollapseAnimation)
        } else
            viewHolder.visibility = View.VISIBLE
    }

    private fun setExpandItem(holder: PaymentLogViewHolder, responseLog: PaymentsResponse) {
        when {
            responseLog.roundCharityChecked -> expand(holder.expandableView, holder.seeDetailText, false)
            else -> collapse(holder.expandableView, holder.seeDetailText, false)
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onClick(view: View) {
        val viewHolder = view.tag as PaymentLogViewHolder

        // layoutPosition indexes list directly. The cast throws if a clicked view's tag is not a
        // PaymentLogViewHolder.
        val position = viewHolder.layoutPosition
        when (view.id) {
            R.id.share_bank_letter -> {
                listener.onItemClickShare(list[position])
            }
            R.id.repeat -> {
                listener.onRepeatPaymentClick(list[position])
            }
            else -> {
                // Any other clicked view toggles the row. The record's flag is flipped too, so
                // rebinding after scrolling restores the same state.
                when {
                    list[position].roundCharityChecked -> {
                        collapse(viewHolder.expandableView, viewHolder.seeDetailText, true)
                        list[position].roundCharityChecked = false
                    }
                    else -> {
                        expand(viewHolder.expandableView, viewHolder.seeDetailText, true)
                        list[position].roundCharityChecked = true
                    }
                }
            }
        }
    }

    /**
     * The duration comes from the current measured height in dp, as in expand. Only the
     * non-animated path sets GONE itself.
     */
    private fun collapse(viewHolder: View, descriptionView: TextView, animate: Boolean) {
        descriptionView.text = context.getString(R.string.see_more)
        if (animate) {
            val interpolatorInitialHeight = viewHolder.measuredHeight

            val animation = ExpandCollapseAnimation(viewHolder, interpolatorInitialHeight, 1)

            val interpolatorDuration =
                interpolatorInitialHeight / viewHolder.context.resources.displayMetrics.density

            animation.duration = interpolatorDuration.toInt().toLong()
            viewHolder.startAnimation(animation)
        } else {
            viewHolder.visibility = View.GONE
        }
    }

    private fun getFormattedPrice(price: Long, currency: String): String {
        val formattedPrice = numberFormat.format(price)
        return formattedPrice
    }

    /**
     * Empty values show the dash in the separator color. setDefaultColor resets that color, which
     * is why each value setter calls it when it writes real text into a view that may be recycled.
     */
    private fun setDash(valueView: TextView) {
        valueView.text = context.getString(R.string.dash)
        valueView.setTextColor(context.resources.getColor(R.color.separate_text_color))
    }

    private fun setDefaultColor(valueView: TextView) {
        valueView.setTextColor(context.resources.getColor(R.color.md_black_1000))
    }

    /**
     * Appends after the existing, already reversed records without reversing the new ones, then
     * rebinds all rows.
     */
    open fun addList(list: List<PaymentsResponse>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Compared with == in setStatus, so server statuses must match these lowercase values
         * exactly.
         */
        const val PAID_STATUS = "paid"
        const val DONE_STATUS = "done"
        const val FAILED_STATUS = "failed"
        const val PENDING_STATUS = "pending"
        const val CANCELED_STATUS = "canceled"

        const val SEPARATOR = " - "
    }

    init {
        // Reverses the caller's list in place at construction, so the first record received shows
        // last and the caller sees the reversed order too.
        Collections.reverse(this.list)
    }
}
