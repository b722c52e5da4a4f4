/*
 * Builds an off-screen receipt for one payment and opens a share chooser with it as a JPEG.
 * onPaymentsLoaded inflates the layout, fills the rows by purpose (charge, bill, charity or
 * internet) through shared row binders and updateStatus, then writes the creation date as a
 * Persian calendar date plus a 24-hour time. It then measures, lays out and draws the detached
 * view into a bitmap and writes it to a fixed file. Sharing uses a FileProvider URI from Android N
 * on, or a file URI before. updateStatus reads the stored paymentsResponse field, so that field
 * must be set before any status is shown.
 */
package app.payment.receipt

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import app.files.FileUtils
import app.text.StringUtils
import calendar.conversion.CalendarConverter
import com.prilavel.badesaba.R
import com.prilavel.payment.paymentlog.model.PaymentsResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.floor

/**
 * The view fields exist only after onPaymentsLoaded inflates the layout. Each call inflates a
 * fresh layout and reassigns every view field, so colors or visibility set for one receipt never
 * carry into the next.
 */
class PaymentReceiptView(private val context: Context) : PaymentsResponseListener {
    private lateinit var statusText: TextView;
    private lateinit var amountText: TextView;
    private lateinit var descriptionText: TextView;
    private lateinit var timeText: TextView;
    private lateinit var dateText: TextView;
    private lateinit var mainLabelText: TextView;
    private lateinit var typeValueText: TextView;
    private lateinit var typeLabelText: TextView;
    private lateinit var labelText2: TextView;
    private lateinit var valueText2: TextView;
    private lateinit var labelText3: TextView;
    private lateinit var valueText3: TextView;
    private lateinit var labelText4: TextView;
    private lateinit var valueText4: TextView;
    private lateinit var dividerView: View;
    private lateinit var statusIcon: ImageView
    private lateinit var operatorText: TextView;
    private lateinit var operatorLabelText: TextView;
    private lateinit var operatorRowView: View
    private lateinit var receiptView: View
    /**
     * Grouping commas and Latin digits, so 25000 is shown as "25,000".
     */
    private val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
    /**
     * Kept so updateStatus can pick the purpose-specific status text.
     */
    private lateinit var paymentsResponse: PaymentsResponse;

    override fun onPaymentsLoaded(paymentsResponse: PaymentsResponse) {
        // Assigned first because updateStatus, called from every branch below, reads this field.
        this.paymentsResponse = paymentsResponse;

        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        // Inflated with no parent, so the view is never attached to a window; it is measured and
        // laid out by hand further down.
        receiptView = inflater.inflate(R.layout.screen_receipt_layout, null, false)
        statusIcon = receiptView.findViewById<View>(R.id.imgProgressIcon) as ImageView
        statusText = receiptView.findViewById<View>(R.id.tvPaymentStatus) as TextView
        amountText = receiptView.findViewById<View>(R.id.tvReceiptAmount) as TextView
        timeText = receiptView.findViewById<View>(R.id.tvPaymentTime) as TextView
        dateText = receiptView.findViewById<View>(R.id.tvDate) as TextView
        descriptionText = receiptView.findViewById<View>(R.id.tvRowWithoutResourceValue) as TextView
        mainLabelText = receiptView.findViewById<View>(R.id.tvRowWithoutResourceLabel) as TextView
        typeValueText = receiptView.findViewById<View>(R.id.tvRowWithTextResourceValue_1) as TextView
        typeLabelText = receiptView.findViewById<View>(R.id.tvRowWithTextResourceLabel_1) as TextView
        labelText2 = receiptView.findViewById<View>(R.id.tvRowWithTextResourceLabel_2) as TextView
        valueText2 = receiptView.findViewById<View>(R.id.tvRowWithTextResourceValue_2) as TextView
        labelText3 = receiptView.findViewById<View>(R.id.tvRowWithTextResourceLabel_3) as TextView
        valueText3 = receiptView.findViewById<View>(R.id.tvRowWithTextResourceValue_3) as TextView
        labelText4 = receiptView.findViewById<View>(R.id.tvRowWithTextResourceLabel_4) as TextView
        valueText4 = receiptView.findViewById<View>(R.id.tvRowWithTextResourceValue_4) as TextView
        dividerView = receiptView.findViewById(R.id.divider)
        operatorText = receiptView.findViewById<View>(R.id.tvOperatorValue) as TextView
        operatorLabelText = receiptView.findViewById<View>(R.id.tvOperatorLabel) as TextView
        operatorRowView = receiptView.findViewById<View>(R.id.row_operator)

        // The purpose is matched case-insensitively. Any other purpose leaves every row at its
        // layout default, but the date, time, image and share steps still run.
        if (paymentsResponse.purpose.equals("charge", ignoreCase = true)) {
            val paymentsResponse: PaymentsResponse = this.paymentsResponse
            val meta = paymentsResponse.meta
            // Only this branch sets the status before the rows; the order does not matter because
            // updateStatus touches only statusText and statusIcon.
            updateStatus(paymentsResponse.status)
            // Without meta, the amount and the number row keep their layout defaults.
            meta?.let {
                amountText.text =
                    numberFormat.format(paymentsResponse.amount) + " " + context.resources.getString(
                        R.string.toman
                    )

                // Labels the row and writes the cellphone into descriptionText.
                bindMetaRow(mainLabelText, descriptionText, paymentsResponse)

            }
            typeLabelText.text = context.getString(R.string.txt_charge_type)
            meta?.let {
                // A null or empty chargeType is replaced by the not-found text. Unlike
                // showNotProvided, this leaves the text color unchanged.
                var chargeType = it.chargeType;
                if (chargeType == null) {
                    chargeType = context.getString(R.string.no_data_found)
                } else {
                    if (chargeType == "") {
                        chargeType = context.getString(R.string.no_data_found)
                    }
                }

                // Only "normal" and "amazing" have their own labels. The not-found text set just
                // above is shown as is; every other value shows the unlimited label.
                if (chargeType == "normal") {
                    typeValueText.text = context.getString(R.string.txt_charge_normal)
                } else if (chargeType == "amazing") {
                    typeValueText.text = context.getString(R.string.txt_charge_amazing)
                } else if (it.chargeType.isNullOrEmpty()) {
                    typeValueText.text = chargeType
                } else {
                    typeValueText.text = context.getString(R.string.txt_charge_unlimited)
                }
            }
            // Each row helper writes its caption into the first view passed and its value into the
            // second. Row 2 gets the tracking code, row 3 the transaction id and row 4 the
            // reference number.
            bindSecondDetailRow(valueText2, labelText2, paymentsResponse)
            bindThirdDetailRow(valueText3, labelText3, paymentsResponse)
            bindFirstDetailRow(valueText4, labelText4, paymentsResponse)
            operatorLabelText.text = context.getString(R.string.txt_operator)
            // Operator names are matched case-insensitively. An unknown non-empty operator gets
            // the not-found text in the default color. A null or empty operator, or missing meta,
            // goes through showNotProvided, which also recolors the text.
            meta?.let {
                val operator = it.operator;
                if (operator == null) {
                    showNotProvided(operatorText)
                } else {
                    if (operator != "") {
                        if (operator.equals("irancell", ignoreCase = true)) {
                            operatorText.text = context.getString(R.string.txt_irancell_operator)
                        } else if (operator.equals("hamrahe-avval", ignoreCase = true)) {
                            operatorText.text = context.getString(R.string.txt_hamrahavval_operator)
                        } else if (operator.equals("rightel", ignoreCase = true)) {
                            operatorText.text = context.getString(R.string.txt_rightel_operator)
                        } else {
                            operatorText.text = context.getString(R.string.no_data_found)
                        }
                    } else {
                        showNotProvided(operatorText)
                    }
                }
            } ?: showNotProvided(operatorText)
            // The charge and internet branches show the divider, and charge also shows the
            // operator row. Charity sets neither, so both keep their layout visibility.
            operatorRowView.visibility = VISIBLE
            dividerView.visibility = VISIBLE
        } else if (paymentsResponse.purpose.equals("bill", ignoreCase = true)) {
            val paymentsResponse: PaymentsResponse = this.paymentsResponse
            val meta = paymentsResponse.meta
            meta?.let {
                // The shown amount is derived from paymentId. A null or empty id becomes "0" and
                // shows "0" rial. A 5-character id such as "12345" is used unchanged and shows
                // "12,345,000" rial. Ids of any other length go through StringUtils.padLeft first.
                // The result must parse as a Long, otherwise toLong throws NumberFormatException.
                val amount = it.paymentId;
                val amount2: String
                amount2 = if (!amount.isNullOrEmpty()) {
                    if (amount.length != 5) {
                        StringUtils.padLeft(5, 0, amount)
                    } else {
                        amount
                    }
                } else {
                    "0"
                }
                amountText.text = NumberFormat.getNumberInstance(Locale.US)
                    .format(amount2.toLong() * 1000) + " " + context.resources.getString(R.string.rial)
                // The gas-specific label is used only when a gas bill also carries a billToken;
                // every other case uses the generic bill number label.
                if (it.billType == "gas" && it.billToken != null) {
                    mainLabelText.text = context.getString(R.string.gas_bill_number)
                } else {
                    mainLabelText.text = context.getString(R.string.bill_number)
                }

                // Inside this let, it is the billId, not meta. A null or empty billId shows the
                // recolored not-found text.
                it.billId?.let {
                    if (it == "") {
                        showNotProvided(descriptionText)
                    } else {
                        descriptionText.text = it
                    }
                } ?: showNotProvided(descriptionText)

                typeLabelText.text = context.getString(R.string.payment_id)
                // The raw paymentId is shown here, unpadded and unscaled, unlike the amount above.
                it.paymentId?.let {
                    if (it == "") {
                        showNotProvided(typeValueText)
                    } else {
                        typeValueText.text = it
                    }
                } ?: showNotProvided(typeValueText)

                operatorLabelText.text = context.getString(R.string.invoice_type)
                // Known bill types map to their own labels. An unknown non-empty type gets the
                // not-found text without recoloring, while null or empty goes through
                // showNotProvided.
                it.billType?.let {
                    if (it == "") {
                        showNotProvided(operatorText)
                    } else {
                        when (it) {
                            "water" -> {
                                operatorText.text = context.getString(R.string.water_bill_type)
                            }
                            "electricity" -> {
                                operatorText.text =
                                    context.getString(R.string.electricity_bill_type)
                            }
                            "gas" -> {
                                operatorText.text =
                                    context.getString(R.string.gas_bill_type)
                            }
                            "phone" -> {
                                operatorText.text =
                                    context.getString(R.string.phone_bill_type)
                            }
                            "toll" -> {
                                operatorText.text =
                                    context.getString(R.string.toll_bill_type)
                            }
                            "tax" -> {
                                operatorText.text =
                                    context.getString(R.string.tax_type)
                            }
                            "driving-crimes" -> {
                                operatorText.text =
                                    context.getString(R.string.driving_crimes_type)
                            }
                            "cellphone" -> {
                                operatorText.text =
                                    context.getString(R.string.mobile_bill_type)
                            }
                            else -> {
                                operatorText.text =
                                    context.getString(R.string.no_data_found)
                            }
                        }
                    }
                } ?: showNotProvided(operatorText)


                // The operator row, reused here for the bill type, is made visible only when meta
                // exists.
                operatorRowView.visibility = VISIBLE
            }

            bindSecondDetailRow(valueText2, labelText2, paymentsResponse)
            bindThirdDetailRow(valueText3, labelText3, paymentsResponse)
            bindFirstDetailRow(valueText4, labelText4, paymentsResponse)
            // The divider is shown even when meta is null, and the status is set after all rows.
            dividerView.visibility = VISIBLE
            updateStatus(paymentsResponse.status)
        } else if (paymentsResponse.purpose.equals("charity", ignoreCase = true)) {
            val paymentsResponse: PaymentsResponse = this.paymentsResponse
            val meta = paymentsResponse.meta
            meta?.let {
                amountText.text =
                    numberFormat.format(paymentsResponse.amount) + " " + context.resources.getString(
                        R.string.rial
                    )

                mainLabelText.text = context.getString(R.string.receiver)
                // The receiver row shows meta's title directly, with no not-found fallback.
                descriptionText.text = it.title
            }
            // Charity shifts the detail rows one slot up: the tracking code goes into the type
            // row, the transaction id into row 2 and the reference number into row 3. Row 4 is
            // left untouched.
            bindSecondDetailRow(typeLabelText, typeValueText, paymentsResponse)
            bindThirdDetailRow(valueText2, labelText2, paymentsResponse)
            bindFirstDetailRow(valueText3, labelText3, paymentsResponse)
            updateStatus(paymentsResponse.status)
        } else if (paymentsResponse.purpose.equals("internet", ignoreCase = true)) {
            val paymentsResponse: PaymentsResponse = this.paymentsResponse
            val meta = paymentsResponse.meta
            meta?.let {
                amountText.text =
                    numberFormat.format(paymentsResponse.amount) + " " + context.resources.getString(
                        R.string.rial
                    )
                bindMetaRow(mainLabelText, descriptionText, paymentsResponse)
                typeLabelText.text = context.getString(R.string.internet)
                // For internet payments the type row shows meta's title, or the recolored
                // not-found text when the title is null or empty.
                it.title?.let {
                    if (it == "") {
                        showNotProvided(typeValueText)
                    } else {
                        typeValueText.text = it
                    }
                } ?: showNotProvided(typeValueText)

            }
            bindSecondDetailRow(valueText2, labelText2, paymentsResponse)
            bindThirdDetailRow(valueText3, labelText3, paymentsResponse)
            bindFirstDetailRow(valueText4, labelText4, paymentsResponse)
            dividerView.visibility = VISIBLE
            updateStatus(paymentsResponse.status)
        }
        val createdAt = paymentsResponse.createdAt

        // The pattern needs milliseconds and a numeric offset. Pattern letter Z does not accept a
        // literal Z, so a trailing Z is rewritten first, for example "…:05.123Z" becomes
        // "…:05.123+0000".
        val inputFormat2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH)

        val cal = Calendar.getInstance()
        // Starts as the current time. If parsing throws ParseException, for example when
        // milliseconds are missing, the receipt shows the moment it was built.
        var createdDate = Date()
        try {
            createdDate = inputFormat2.parse(createdAt.replace("Z$".toRegex(), "+0000"))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (createdDate != null) {
            cal.time = createdDate
        }

        // The calendar uses the device's default time zone. Calendar.MONTH is zero-based, so one
        // is added to get months 1 to 12.
        val year: Int = cal.get(Calendar.YEAR)
        val month: Int = cal.get(Calendar.MONTH) + 1
        val day: Int = cal.get(Calendar.DATE)

        val julianDate =
            CalendarConverter.gregorianToJulianDay(if (year < 1000) year.toDouble() + 1900 else year.toDouble(), month.toDouble(), day.toDouble())

        val converter = CalendarConverter()
        // floor(0.5) is 0.0, so the added fraction is 0.0 / 86400.0 = 0 and julianDay equals
        // julianDate.
        converter.julianDay = julianDate + floor(0.5) / (24.0 * 3600.0)
        val persianDate = converter.toPersianDate()

        // The parts are not zero-padded, so a month of 3 prints as "3".
        dateText.text = "${persianDate.year}/${persianDate.month}/${persianDate.day}"

        // HOUR_OF_DAY gives the 24-hour clock. Single digits are padded below, so 7 and 5 become
        // "07:05", while 14 stays "14".
        var hour: String = cal[Calendar.HOUR_OF_DAY].toString()
        var minute: String = cal[Calendar.MINUTE].toString()

        if (hour.length < 2) {
            hour = "0$hour"
        }
        if (minute.length < 2) {
            minute = "0$minute"
        }

        timeText.text = "$hour:$minute"
        // UNSPECIFIED lets the view take its preferred size. Bitmap.createBitmap throws
        // IllegalArgumentException if the measured width or height is zero.
        receiptView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val bitmap = Bitmap.createBitmap(
            receiptView.measuredWidth,
            receiptView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        // The layout step must come after measure and before draw; without it the children have no
        // positions and nothing is drawn into the bitmap.
        receiptView.layout(
            0,
            0,
            receiptView.measuredWidth,
            receiptView.measuredHeight
        )
        receiptView.draw(canvas)

        var image: File? = null
        var outputStream: FileOutputStream? = null

        try {
            // The receipt is stored in a subfolder of the directory returned by
            // FileUtils.getFilesDirectory.
            val dir: File = FileUtils.getFilesDirectory(this.context, 1)
            fun getNamFolder(): String {
                return "sharefactor"
            }

            val fileFolder = File(dir.path + File.separator + getNamFolder())
            // The result of mkdir is not checked. If the folder is still missing, FileOutputStream
            // throws, the catch below runs and nothing is shared.
            if (!fileFolder.exists()) {
                fileFolder.mkdir()
            }

            // The file name is fixed, so each receipt overwrites the previous image.
            image = File(fileFolder.path, "img.jpg")
            outputStream = FileOutputStream(image)
            // Quality 100 is the highest JPEG setting. If compress reports failure, image is
            // cleared and the share step is skipped.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                image = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            image = null
        } finally {
            // Closing in finally releases the stream whether writing succeeded or failed.
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        image?.let {
            // From Android N, exposing a file URI to another app throws FileUriExposedException,
            // so a content URI comes from FileProvider. The authority string must match a provider
            // declared for the app.
            val imagePath: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, "com.prilavel.badesaba.provider", it)
            } else {
                Uri.fromFile(it)
            }

            // The generic image MIME type lets the chooser list any app that accepts an image
            // stream.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, imagePath)
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getString(R.string.share)
                )
            )

        }

    }

    /**
     * Writes the reference-id caption into the first view. The gateway's reference number goes
     * into the second view, or the recolored not-found text when it is null or empty.
     */
    private fun bindFirstDetailRow(
        valueText: TextView,
        labelText: TextView,
        paymentsResponse: PaymentsResponse
    ) {

        valueText.text =
            context.getString(R.string.refId)

        paymentsResponse.gateway.referenceNumber?.let {

            if (it == "") {
                showNotProvided(labelText)
            } else {
                labelText.text = it
            }
        } ?: showNotProvided(labelText)
    }

    /**
     * Sets the not-found text and recolors it. Because the layout is inflated fresh on each call,
     * the color change never outlives one receipt.
     */
    private fun showNotProvided(valueText: TextView) {
        valueText.text = context.getString(R.string.no_data_found)
        valueText.setTextColor(context.resources.getColor(R.color.malekatH))
    }

    /**
     * Labels the row with the number caption. A non-empty cellphone is written to the
     * descriptionText field rather than to valueText. Both callers pass descriptionText as
     * valueText, so the two are the same view.
     */
    private fun bindMetaRow(
        labelText: TextView,
        valueText: TextView,
        paymentsResponse: PaymentsResponse
    ) {
        labelText.text = context.getString(R.string.number)

        paymentsResponse.meta?.cellphone?.let {
            if (it == "") {
                showNotProvided(valueText)
            } else {
                descriptionText.text = it
            }
        } ?: showNotProvided(valueText)

    }

    /**
     * Writes the tracking-id caption into the first view. The gateway's tracking code goes into
     * the second view, or the recolored not-found text when it is null or empty.
     */
    private fun bindSecondDetailRow(
        labelText2: TextView,
        valueText2: TextView,
        paymentsResponse: PaymentsResponse
    ) {
        labelText2.text =
            context.getString(R.string.trackId)

        paymentsResponse.gateway.trackingCode?.let {
            if (it == "") {
                showNotProvided(valueText2)
            } else {
                valueText2.text = it
            }
        } ?: showNotProvided(valueText2)
    }

    /**
     * Writes the transaction-number caption into the first view. The gateway's transaction id goes
     * into the second view, or the recolored not-found text when it is null or empty.
     */
    private fun bindThirdDetailRow(
        labelText3: TextView,
        valueText3: TextView,
        paymentsResponse: PaymentsResponse
    ) {
        labelText3.text =
            context.getString(R.string.trcNumber)

        paymentsResponse.gateway.transactionId?.let {
            if (it == "") {
                showNotProvided(valueText3)
            } else {
                valueText3.text = it
            }
        } ?: showNotProvided(valueText3)
    }





    /**
     * The successful-charge text is the default. "paid", "pending" and any unlisted status keep it
     * with the layout's icon. For "failed", "canceled" and "done", the text depends on the stored
     * purpose, and a purpose outside the four known ones leaves the status text empty.
     */
    private fun updateStatus(status: String) {
        statusText.text = context.getString(R.string.payment_success_charge)
        when (status) {
            "failed", "canceled" -> {
                var resultTxt = ""
                if (paymentsResponse.purpose.equals("charge", ignoreCase = true)) {
                    resultTxt = context.getString(R.string.payment_fail_charge)
                } else if (paymentsResponse.purpose.equals("bill", ignoreCase = true)) {
                    resultTxt = context.getString(R.string.payment_fail_bill)
                } else if (paymentsResponse.purpose.equals("charity", ignoreCase = true)) {
                    resultTxt = context.getString(R.string.payment_fail_charity)
                } else if (paymentsResponse.purpose.equals("internet", ignoreCase = true)) {
                    resultTxt = context.getString(R.string.payment_fail_net)

                }
                statusText.text = resultTxt
                statusIcon.setImageResource(R.drawable.icon_payment_failed)


            }
            "paid" -> {
                // "paid" and "pending" show the same short toast but do not change the status text
                // or icon.
                Toast.makeText(
                    context,
                    context.getString(R.string.check_target_check),
                    Toast.LENGTH_SHORT
                ).show()
            }
            "done" -> {
                var resultTxt = ""
                if (paymentsResponse.purpose.equals("charge", ignoreCase = true)) {
                    resultTxt = context.getString(R.string.payment_success_charge)
                } else if (paymentsResponse.purpose.equals("bill", ignoreCase = true)) {
                    resultTxt = context.getString(R.string.payment_success_bill)

                } else if (paymentsResponse.purpose.equals("charity", ignoreCase = true)) {
                    resultTxt = context.getString(R.string.payment_success_charity)
                } else if (paymentsResponse.purpose.equals("internet", ignoreCase = true)) {
                    resultTxt = context.getString(R.string.payment_success_net)
                }
                statusText.text = resultTxt
                statusIcon.setImageResource(R.drawable.icon_payment_finished)
            }
            "pending" -> Toast.makeText(
                context,
                context.getString(R.string.check_target_check),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


}
