/*
 * Builds a receipt image for one payment transaction and opens the system share chooser with it.
 * onResult stores the PaymentTransaction and inflates the receipt layout. It binds every view,
 * then fills the rows by service type (charge, bill, charity or internet) through small setters
 * that show a dash for null or empty values. setStatus reads the stored paymentInfo, so it only
 * works after onResult has assigned it. Last, the date and time are written, and the view is
 * measured, drawn into a bitmap, saved as a JPEG and sent to a share chooser.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.prilavel.badesaba.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * در این کلاس فاکتور پرداخت ساخته و برای اشتراک گزاری نمایش داده می شود
 */
public class PaymentFactorRenderer implements ResultListener3 {

    /**
     * Used for every string, color, inflater and toast here, and as the base for EventShareBuilder
     * when sharing.
     */
    public final Context context;
    /**
     * The US locale groups digits with commas whatever the device language: 1500000 becomes
     * "1,500,000" before the currency word is appended.
     */
    public final NumberFormat numberFormat;

    // views
    public View rootView;
    /**
     * All view fields stay null until onResult inflates the layout and binds them, so every setter
     * that touches them must run after that point.
     */
    public ImageView statusImage;
    public TextView logNameView, amountView, timeView, dateView;
    /**
     * Six label/value row pairs whose meaning depends on the service branch in onResult. Row 1
     * holds the mobile number for charge and internet, the bill or customer id for bills, and the
     * charity name for charity.
     */
    public TextView row1View, row1TitleView, row2View, row2TitleView, row3View, row3TitleView, row4View, row4TitleView,
            row5View, row5TitleView, row6View, row6TitleView;
    /**
     * Containers for rows 5 and 6; only the branches that fill those rows make them visible.
     */
    public View row5Layout, row6Layout;
    /**
     * Assigned first thing in onResult and read by setStatus instead of a parameter.
     */
    public PaymentTransaction paymentInfo;

    public PaymentFactorRenderer(Context context) {
        this.context = context;
        numberFormat = NumberFormat.getNumberInstance(Locale.US);
    }

    //حالت‌های شماره کارت
    public final void setCardNumber(TextView cNum, TextView cNumNum, PaymentTransaction paymentInfo) {
        // The title is always set. Null and empty card numbers both end in the dash placeholder.
        // getGateway() is dereferenced directly, so the transaction must carry a gateway.
        cNum.setText(context.getString(R.string.card_num));
        if (paymentInfo.getGateway().getCardNumber() == null) {
            setDashText(cNumNum);
        } else if (paymentInfo.getGateway().getCardNumber().isEmpty()) {
            setDashText(cNumNum);
        } else {
            cNumNum.setText(paymentInfo.getGateway().getCardNumber());
        }
    }

    //مقدار دهی یک متن با دش
    public final void setDashText(TextView textView) {
        // The shared placeholder for missing values: the dash string plus the share_black color,
        // so dashed cells look alike in every row.
        textView.setText(context.getString(R.string.long_dash_share));
        textView.setTextColor(context.getResources().getColor(R.color.share_black));
    }

    //حالت های شماره موبیل
    public final void setMobileNumber(TextView mNum, TextView mNumNum, PaymentTransaction paymentInfo) {
        // getMeta() is dereferenced directly. Both callers reach this only inside a non-null meta
        // check, and both pass row1View as the value view.
        mNum.setText(context.getString(R.string.mobile_num));
        if (paymentInfo.getMeta().getCellphone() == null) {
            setDashText(mNumNum);
        } else if (paymentInfo.getMeta().getCellphone().isEmpty()) {
            setDashText(mNumNum);
        } else {
            row1View.setText(paymentInfo.getMeta().getCellphone());
        }
    }

    //حالتهای شناسه سفارش
    public final void setOrderId(TextView oIdTxT, TextView oIdVal, PaymentTransaction paymentInfo) {
        // Same null-or-empty-to-dash rule as the other setters, applied to the gateway order id.
        oIdTxT.setText(context.getString(R.string.order_id));

        if (paymentInfo.getGateway().getOrderId() == null) {
            setDashText(oIdVal);
        } else if (paymentInfo.getGateway().getOrderId().isEmpty()) {
            setDashText(oIdVal);
        } else {
            oIdVal.setText(paymentInfo.getGateway().getOrderId());
        }
    }

    // حالت‌های کد پیگیری
    public final void setReferenceId(TextView rIdTxT, TextView rIdVal, PaymentTransaction paymentInfo) {
        // Same null-or-empty-to-dash rule, applied to the gateway reference (tracking) code.
        rIdTxT.setText(context.getString(R.string.refrence_id));

        if (paymentInfo.getGateway().getReferenceId() == null) {
            setDashText(rIdVal);
        } else if (paymentInfo.getGateway().getReferenceId().isEmpty()) {
            setDashText(rIdVal);
        } else {
            rIdVal.setText(paymentInfo.getGateway().getReferenceId());
        }
    }

    //حالتهای مربوط به وضعیت تراکنش
    public final void setStatus(String status) {
        // The done-charge text is a default. The failed/canceled and done branches overwrite it
        // and set the icon. paid and pending leave the title and the icon as they are and only
        // show a short toast.
        logNameView.setText(context.getString(R.string.done_charge_payment_factor));
        // Status values are compared case-sensitively and a null status throws, while the service
        // type checks below ignore case.
        if (status.equals("failed") || status.equals("canceled")) {
            // An unrecognised service type leaves des empty, so the title line is blanked.
            String des = "";
            if (paymentInfo.getServiceType().equalsIgnoreCase("charge")) {
                des = context.getString(R.string.error_charge_payment_factor);
            } else if (paymentInfo.getServiceType().equalsIgnoreCase("bill")) {
                des = context.getString(R.string.error_bill_payment_factor);
            } else if (paymentInfo.getServiceType().equalsIgnoreCase("charity")) {
                des = context.getString(R.string.error_charity_payment_factor);
            } else if (paymentInfo.getServiceType().equalsIgnoreCase("internet")) {
                des = context.getString(R.string.error_internet_payment_factor);
            }

            logNameView.setText(des);
            statusImage.setImageResource(R.drawable.payment_log_un_success_ic);
        } else if (status.equals("done")) {
            String des = "";

            if (paymentInfo.getServiceType().equalsIgnoreCase("charge")) {
                des = context.getString(R.string.done_charge_payment_factor);
            } else if (paymentInfo.getServiceType().equalsIgnoreCase("bill")) {
                des = context.getString(R.string.done_bill_payment_factor);
            } else if (paymentInfo.getServiceType().equalsIgnoreCase("charity")) {
                des = context.getString(R.string.done_charity_payment_factor);
            } else if (paymentInfo.getServiceType().equalsIgnoreCase("internet")) {
                des = context.getString(R.string.done_internet_payment_factor);
            }
            logNameView.setText(des);
            statusImage.setImageResource(R.drawable.payment_log_success_ic);
        } else if (status.equals("paid")) {
            // paid and pending show the same pending message.
            Toast.makeText(context, context.getString(R.string.pending_status_log), Toast.LENGTH_SHORT).show();
        } else if (status.equals("pending")) {
            Toast.makeText(context, context.getString(R.string.pending_status_log), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public final void onResult(PaymentTransaction paymentInfo) {
        // Stored before anything else because setStatus, called from each branch below, reads this
        // field.
        this.paymentInfo = paymentInfo;

        // Inflated with no parent, so it is never attached to a window. The share step further
        // down has to measure and lay it out by hand before drawing.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.payment_factor_view, null, false);

        statusImage = rootView.findViewById(R.id.status_log_iv);

        logNameView = rootView.findViewById(R.id.log_name_log_tv);
        amountView = rootView.findViewById(R.id.amount_log_tv);
        timeView = rootView.findViewById(R.id.time_log_tv);
        dateView = rootView.findViewById(R.id.date_log_tv);
        row1View = rootView.findViewById(R.id.row1_log_tv);
        row1TitleView = rootView.findViewById(R.id.row1_title_log_tv);
        row2View = rootView.findViewById(R.id.row2_log_tv);
        row2TitleView = rootView.findViewById(R.id.row2_title_log_tv);
        row3View = rootView.findViewById(R.id.row3_log_tv);
        row3TitleView = rootView.findViewById(R.id.row3_title_log_tv);
        row4View = rootView.findViewById(R.id.row4_log_tv);
        row4TitleView = rootView.findViewById(R.id.row4_title_log_tv);
        row5View = rootView.findViewById(R.id.row5_log_tv);
        row5TitleView = rootView.findViewById(R.id.row5_title_log_tv);
        row5Layout = rootView.findViewById(R.id.row5_log_ll);
        row6View = rootView.findViewById(R.id.row6_log_tv);
        row6TitleView = rootView.findViewById(R.id.row6_title_log_tv);
        row6Layout = rootView.findViewById(R.id.row6_log_ll);

        // Exactly one service branch runs. For an unknown type no row is filled, but the date,
        // time and share steps still run.
        if (paymentInfo.getServiceType().equalsIgnoreCase("charge")) {
            PaymentTransaction.BillInfo transactionInfo = paymentInfo.getMeta();
            // setStatus only touches the title and the icon, so calling it before the rows, as
            // here, or after them, as in other branches, gives the same receipt.
            setStatus(paymentInfo.getStatus());
            if (transactionInfo != null) {
                // Charge amounts use the Riali string; the other services use Rial.
                amountView.setText(
                        numberFormat.format(paymentInfo.getAmount()) + " " + context.getResources().getString(R.string.Riali)
                );

                //row1 ==> شماره موبایل
                setMobileNumber(row1TitleView, row1View, paymentInfo);
            }

            //row2 ==> نوع شارژ
            row2TitleView.setText(context.getString(R.string.share_charge_type));
            // Row 2 is left as the layout provides it when meta is null.
            if (paymentInfo.getMeta() != null) {
                String x;
                if (paymentInfo.getMeta().getChargeType() == null) {
                    x = context.getString(R.string.long_dash_share);
                } else if (paymentInfo.getMeta().getChargeType().equalsIgnoreCase("")) {
                    x = context.getString(R.string.long_dash_share);
                } else {
                    x = paymentInfo.getMeta().getChargeType();
                }
                // The dash fallback matches neither case and default keeps it, so a null or empty
                // charge type shows a dash. The switch is case-sensitive: "normal" shows
                // regular_charge, while "NORMAL" falls to default and shows chargeLog.
                switch (x) {
                    case "normal" ->
                        x = context.getString(R.string.regular_charge);
                    case "amazing" ->
                        x = context.getString(R.string.amazing_charge);
                    default -> {
                        if (!x.equals(context.getString(R.string.long_dash_share))) {
                            x = context.getString(R.string.chargeLog);
                        }
                    }
                }
                row2View.setText(x);
            }

            //row3
            setOrderId(row3TitleView, row3View, paymentInfo);

            //row4
            setReferenceId(row4TitleView, row4View, paymentInfo);

            //row5
            setCardNumber(row5TitleView, row5View, paymentInfo);

            //row6==>اپراتور
            row6TitleView.setText(context.getString(R.string.operator));
            // Operator codes are matched ignoring case, so "Irancell" and "irancell" both map to
            // irancell_oprator. Any other code shows the dash string, but without the color
            // setDashText would apply.
            if (transactionInfo != null) {
                if (transactionInfo.getOperator() == null) {
                    setDashText(row6View);
                } else if (transactionInfo.getOperator().isEmpty()) {
                    setDashText(row6View);
                } else {
                    String operator = transactionInfo.getOperator();
                    String userOperator;
                    if (operator.equalsIgnoreCase("irancell")) {
                        userOperator = context.getString(R.string.irancell_oprator);
                    } else {
                        if (operator.equalsIgnoreCase("hamrahe-avval")) {
                            userOperator = context.getString(R.string.hamrahAval_oprator);
                        } else {
                            if (operator.equalsIgnoreCase("rightel")) {
                                userOperator = context.getString(R.string.rightel_oprator);
                            } else {
                                userOperator = context.getString(R.string.long_dash_share);
                            }
                        }
                    }
                    row6View.setText(userOperator);
                }
            } else {
                setDashText(row6View);
            }

            // Charge is the only branch that shows both row 5 and row 6.
            row6Layout.setVisibility(View.VISIBLE);
            row5Layout.setVisibility(View.VISIBLE);
        } else if (paymentInfo.getServiceType().equalsIgnoreCase("bill")) {
            PaymentTransaction.BillInfo transactionInfo = paymentInfo.getMeta();
            if (transactionInfo != null) {
                // مبلغ از روی شناسه پرداخت محاسبه می شود
                String paymentId = transactionInfo.getPaymentId();
                // The amount comes from the payment id, not getAmount. A 5-character id is parsed
                // whole; any other length first goes through StringUtil.slice(5, 0, paymentId).
                // The number is then multiplied by 1000, so "12345" gives 12345000, shown as
                // "12,345,000". A null or empty id shows 0. A result Long.parseLong cannot read throws
                // NumberFormatException out of onResult.
                amountView.setText(
                        NumberFormat.getNumberInstance(Locale.US).format(
                                paymentId != null && !paymentId.isEmpty()
                                        ? Long.parseLong(paymentId.length() != 5 ? StringUtil.slice(5, 0, paymentId) : paymentId) * 1000L
                                        : 0L
                        ) + " " + context.getResources().getString(R.string.Rial)
                );

                //row1 ==> شناسه قبض یا شناسه مشترک
                //row2 ==> شناسه پرداخت
                //row6 ==> نوع قبض

                //region row1 ==> شناسه قبض
                //row1 اگر بین انواع قبض تنها گاز از نوع توکن باشد شناسه مشترک وگرنع در همه انواع قبض شناسه قبض است
                if ("gas".equals(paymentInfo.getMeta().getBillType()) && paymentInfo.getMeta().getBillToken() != null) {
                    row1TitleView.setText(context.getString(R.string.customer_id)); //شناسه مشترک
                } else {
                    row1TitleView.setText(context.getString(R.string.bill_id));//شناسه قبض
                }

                // Null or empty bill ids show the dash, whichever title was chosen above.
                if (paymentInfo.getMeta().getBillId() == null) {
                    setDashText(row1View);
                } else if (paymentInfo.getMeta().getBillId().isEmpty()) {
                    setDashText(row1View);
                } else {
                    row1View.setText(paymentInfo.getMeta().getBillId());
                }
                //endregion

                //region row2 ==> شناسه پرداخت
                row2TitleView.setText(context.getString(R.string.pay_id));

                if (paymentInfo.getMeta().getPaymentId() == null) {
                    setDashText(row2View);
                } else if (paymentInfo.getMeta().getPaymentId().isEmpty()) {
                    setDashText(row2View);
                } else {
                    row2View.setText(paymentInfo.getMeta().getPaymentId());
                }
                //endregion

                //region row6 ==> نوع قبض
                row6TitleView.setText(context.getString(R.string.bill_type));
                // Bill type codes are matched case-sensitively, unlike operator codes. An unknown
                // code shows the dash string without setDashText's color.
                if (paymentInfo.getMeta().getBillType() == null) {
                    setDashText(row6View);
                } else if (paymentInfo.getMeta().getBillType().isEmpty()) {
                    setDashText(row6View);
                } else {
                    String billType = paymentInfo.getMeta().getBillType();
                    String userBillTypeValue;

                    if (billType.equals("water")) {
                        userBillTypeValue = context.getString(R.string.bill_water);
                    } else {
                        if (billType.equals("electricity")) {
                            userBillTypeValue = context.getString(R.string.bill_power);
                        } else {
                            if (billType.equals("gas")) {
                                userBillTypeValue = context.getString(R.string.bill_gas);
                            } else {
                                if (billType.equals("phone")) {
                                    userBillTypeValue = context.getString(R.string.bill_telephone_CO_Name);
                                } else {
                                    if (billType.equals("toll")) {
                                        userBillTypeValue = context.getString(R.string.bill_municipal);
                                    } else {
                                        if (billType.equals("tax")) {
                                            userBillTypeValue = context.getString(R.string.bill_Tax_CO_Name);
                                        } else {
                                            if (billType.equals("driving-crimes")) {
                                                userBillTypeValue = context.getString(R.string.bill_traffic);
                                            } else {
                                                if (billType.equals("cellphone")) {
                                                    userBillTypeValue = context.getString(R.string.bill_mobile);
                                                } else {
                                                    userBillTypeValue = context.getString(R.string.long_dash_share);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    row6View.setText(userBillTypeValue);
                }
                //endregion

                row6Layout.setVisibility(View.VISIBLE);
            }

            //row3 شناسه سفارش
            setOrderId(row3TitleView, row3View, paymentInfo);
            //row4 کد پیگیری
            setReferenceId(row4TitleView, row4View, paymentInfo);
            //row5 شماره کارت
            setCardNumber(row5TitleView, row5View, paymentInfo);

            // Row 5 is shown for bills even when meta is null; row 6 was made visible only inside
            // the meta check.
            row5Layout.setVisibility(View.VISIBLE);
            setStatus(paymentInfo.getStatus());
        } else if (paymentInfo.getServiceType().equalsIgnoreCase("charity")) {
            // Charity fills only rows 1 to 4 and never sets row5Layout or row6Layout, so those
            // keep the layout's own visibility.
            if (paymentInfo.getMeta() != null) {

                amountView.setText(
                        numberFormat.format(paymentInfo.getAmount()) + " " + context.getResources().getString(R.string.Rial)
                );

                //row1 ==> نوع خیریه مثلا SOS
                row1TitleView.setText(context.getString(R.string.charity_CO_Name));
                // The title is written directly, so a null or empty charity title leaves the cell
                // blank instead of showing the dash.
                row1View.setText(paymentInfo.getMeta().getTitle());

            }

            //row2 ==> شناسه سفارش
            //row3 ==> کد پیگیری
            //row4 ==> شماره کارت
            setOrderId(row2TitleView, row2View, paymentInfo);
            // Order id, reference code and card number sit one row higher here than for the other
            // services, because charity has one detail row fewer.
            setReferenceId(row3TitleView, row3View, paymentInfo);
            setCardNumber(row4TitleView, row4View, paymentInfo);

            setStatus(paymentInfo.getStatus());

        } else if (paymentInfo.getServiceType().equalsIgnoreCase("internet")) {
            if (paymentInfo.getMeta() != null) {

                amountView.setText(
                        numberFormat.format(paymentInfo.getAmount()) + " " + context.getResources().getString(R.string.Rial)
                );

                //row1 ==> شماره موبایل
                setMobileNumber(row1TitleView, row1View, paymentInfo);

                //row2 ==> بسته اینترنتی
                row2TitleView.setText(context.getString(R.string.packet_type));

                if (paymentInfo.getMeta().getTitle() == null) {
                    setDashText(row2View);
                } else if (paymentInfo.getMeta().getTitle().isEmpty()) {
                    setDashText(row2View);
                } else {
                    row2View.setText(paymentInfo.getMeta().getTitle());
                }
            }

            //row3 ==> شناسه سفارش
            setOrderId(row3TitleView, row3View, paymentInfo);

            //row4 ==> کد پیگیری
            setReferenceId(row4TitleView, row4View, paymentInfo);

            //row5 ==> شماره کارت
            setCardNumber(row5TitleView, row5View, paymentInfo);

            // Internet shows row 5 but never sets row 6.
            row5Layout.setVisibility(View.VISIBLE);
            setStatus(paymentInfo.getStatus());
        }

        //مشترک برای همه سرویس ها

        //زمان
        String createdAt = paymentInfo.getCreatedAt();

        // The pattern needs milliseconds and a numeric offset such as .123+0330. The Z pattern
        // letter does not read a literal "Z", so a trailing Z is rewritten to +0000 before
        // parsing.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);

        // Uses the device's default time zone, so the shown date and clock follow the phone's
        // zone.
        Calendar now = Calendar.getInstance();

        // Starts as the current time, so if parsing fails the receipt shows the moment of sharing
        // rather than the transaction time.
        Date gDate = new Date();

        try {
            gDate = format.parse(createdAt.replaceAll("Z$", "+0000"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (gDate != null)
            now.setTime(gDate);

        //date
        AbstractDate.GregorianDate gregorianDate = new AbstractDate.GregorianDate(
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH)
        );
        // Calendar months are zero-based, hence the +1 above. The converter turns that Gregorian
        // day into the Persian year, month and day printed next.
        CalendarConverter converter = new CalendarConverter();
        converter.setFromGregorian(gregorianDate);
        AbstractDate persianDate = converter.toPersianDate();
        // Parts are joined without padding, so month 3 and day 7 print as year/3/7.
        dateView.setText(persianDate.year + "/" + persianDate.month + "/" + persianDate.day);

        //clock
        String hour = String.valueOf(now.get(Calendar.HOUR_OF_DAY));
        String minutes = String.valueOf(now.get(Calendar.MINUTE));

        // Pads to two digits: hour 7 and minute 5 give "07:05".
        hour = ((hour.length() < 2) ? "0" + hour : hour);
        minutes = ((minutes.length() < 2) ? "0" + minutes : minutes);
        timeView.setText(hour + ":" + minutes);

        //اشتراک گذاری تصویر فاکتور
        Context shareContext = new EventShareBuilder(context).context;
        // measure(0, 0) passes UNSPECIFIED specs, so the detached view takes its natural size.
        // layout must come before draw, or the children would have no positions in the bitmap.
        rootView.measure(0, 0);
        Bitmap bitmap = Bitmap.createBitmap(rootView.getMeasuredWidth(), rootView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
        rootView.draw(canvas);

        File file = null;
        FileOutputStream stream = null;
        try {
            // The sharefactor subfolder is created on first use with mkdir, which does not create
            // missing parent folders.
            File storageDir = StorageUtil.getStorageDir(shareContext, 1);
            File shareDir = new File(storageDir.getPath() + File.separator + "sharefactor");
            if (!shareDir.exists()) {
                shareDir.mkdir();
            }
            // The file name is fixed, so each share overwrites the previous receipt image.
            file = new File(shareDir.getPath(), "img.jpg");
            stream = new FileOutputStream(file);
            // Quality 100 keeps the JPEG at the highest quality setting, so the receipt text stays
            // sharp.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        } finally {
            // Closing in finally releases the file handle whether or not compress threw.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (file != null) {
            // From API 24 the URI comes from the FileProvider call instead of a raw file URI.
            Uri uri = Build.VERSION.SDK_INT >= 24 ? FileProvider.d(shareContext, file) : Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The generic image type lets any app that accepts images appear in the chooser.
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            shareContext.startActivity(Intent.createChooser(intent, shareContext.getString(R.string.share_via)));
        }
    }
}
