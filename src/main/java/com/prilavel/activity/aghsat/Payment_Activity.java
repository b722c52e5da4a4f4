/*
 * Records the payment of one installment part. It reads the "id_obledex" and "id_subghest" extras
 * and loads the matching SubObledex rows, then works only on the first one. The paid checkbox
 * starts checked when that row's situation is 1, and it controls whether the details card is
 * shown. The due date and the installment price fill the form. The payment date comes from the
 * stored done date when paid, otherwise from CalendarHelper, and the date picker can replace it.
 * On confirm, lateness from LateFeeCalculator and the checkbox decide which status is written, and
 * a paid entry also stores the done date and description.
 */
package com.prilavel.activity.aghsat;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.badesaba.AlarmUtils;
import unnamed.FontProvider;
import com.prilavel.badesaba.HeaderHelper;
import com.prilavel.badesaba.R;
import com.prilavel.calendar.CalendarHelper;
import com.prilavel.calendar.ui.card.ManageShortcutCard;
import com.prilavel.database.DatabaseManager;
import com.prilavel.date.DateInfo;
import com.prilavel.datepicker.PaymentDatePicker;
import com.prilavel.installment.db.InstallmentDao;
import com.prilavel.installment.db.LateFeeCalculator;
import com.prilavel.installment.model.SubObledexRecord;

import java.util.ArrayList;

public class Payment_Activity extends BaseActivity
        implements View.OnClickListener, PaymentDatePicker.DatePickerListener {

    /**
     * Both stay 0 when the intent has no extras, and those zeros then go into the query and every
     * update.
     */
    private int installmentId, subInstallmentId;
    private EditText dateEdit, paymentPriceEdit, descriptionEdit;
    private Button payButton;
    private CheckBox paidCheckBox;
    private CardView detailsCard;
    /**
     * Set in onCreate, replaced in onDateSelected, and written as the done date when confirm runs
     * with the box checked.
     */
    private DateInfo paymentDate;
    private ArrayList<SubObledexRecord> subInstallments;
    private InstallmentDao installmentDao;
    private LateFeeCalculator calculator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.aghsat_activity_payment, "View_PaymentInstallment");

        this.calculator = new LateFeeCalculator();
        this.installmentDao = InstallmentDao.getInstance(this);

        this.dateEdit = findViewById(R.id.payment_et_date_saresid);
        this.payButton = findViewById(R.id.payment_et_date_pay);
        this.payButton.setOnClickListener(this);
        this.paymentPriceEdit = findViewById(R.id.payment_et_payprice);
        this.descriptionEdit = findViewById(R.id.payment_et_discription);
        this.paidCheckBox = findViewById(R.id.payment_cb_pay);
        this.detailsCard = findViewById(R.id.payment_cv_details);
        Button confirmButton = findViewById(R.id.payment_bt_confirm);
        Button cancelButton = findViewById(R.id.payment_bt_cancel);
        View payLayout = rootView.findViewById(R.id.aghsat_payment_rl_pay);

        payLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        //header
        HeaderHelper headerHelper = new HeaderHelper();
        headerHelper.setup(this, rootView);

        Bundle idBundle = this.getIntent().getExtras();
        if (idBundle != null) {
            this.installmentId = idBundle.getInt("id_obledex");
            this.subInstallmentId = idBundle.getInt("id_subghest");
        }

        ArrayList<SubObledexRecord> records = new ArrayList<>();
        String query = "Select * from SubObledex where id_obledex=" + this.installmentId
                + " and id_sub_obledex=" + this.subInstallmentId;
        Cursor cursor = DatabaseManager.getInstance().getWritableDatabase().rawQuery(query, null);
        cursor.moveToFirst();
        // moveToFirst is called before the loop and moveToNext at the end of each pass, so every
        // row from the cursor is read in order.
        for (int i = 0; i < cursor.getCount(); i++) {
            records.add(new SubObledexRecord(
                    cursor.getInt(cursor.getColumnIndex("id_sub_obledex")),
                    cursor.getInt(cursor.getColumnIndex("id_obledex")),
                    cursor.getInt(cursor.getColumnIndex("number_of_obledex")),
                    cursor.getInt(cursor.getColumnIndex("year_of_obledex")),
                    cursor.getInt(cursor.getColumnIndex("month_of_obledex")),
                    cursor.getInt(cursor.getColumnIndex("day_of_obledex")),
                    cursor.getInt(cursor.getColumnIndex("year_of_done")),
                    cursor.getInt(cursor.getColumnIndex("month_of_done")),
                    cursor.getInt(cursor.getColumnIndex("day_of_done")),
                    cursor.getInt(cursor.getColumnIndex("situation")),
                    cursor.getString(cursor.getColumnIndex("description"))));
            cursor.moveToNext();
        }
        cursor.close();
        this.subInstallments = records;

        setupHeader();

        updateDetailsVisibility();

        // Needs at least one matching row: if the query returned none, get(0) throws
        // IndexOutOfBoundsException.
        if (this.subInstallments.get(0).situation == 1) {
            this.paidCheckBox.setChecked(true);
        } else {
            this.paidCheckBox.setChecked(false);
        }


        // Runs again because the checkbox was just set from the stored status; the earlier call
        // saw the checkbox before that.
        updateDetailsVisibility();


        // Parts are joined without zero padding, so a month of 3 shows as "3", not "03".
        String startDate = this.subInstallments.get(0).year + "/" +
                this.subInstallments.get(0).month + "/" +
                this.subInstallments.get(0).day;
        this.dateEdit.setText(startDate);

        // "%,d" uses the default locale's grouping separator, so 1500000 shows as something like
        // "1,500,000".
        String price = String.format("%,d",
                InstallmentDao.getPrice(this.installmentId));

        this.paymentPriceEdit.setText(price);

        if (this.paidCheckBox.isChecked()) {
            this.descriptionEdit.setText(this.subInstallments.get(0).description);
            this.paymentDate = new DateInfo(
                    this.subInstallments.get(0).doneYear,
                    this.subInstallments.get(0).doneMonth,
                    this.subInstallments.get(0).doneDay);
        } else {
            // For an unpaid part, the date picker starts from CalendarHelper's date rather than
            // the due date.
            this.paymentDate = new CalendarHelper(this).getDate(1);
        }

        AlarmUtils.prepare();
        // The day code fills the same argument of getPayButtonText that onDateSelected later fills
        // with the picker mode.
        int safeDay = AlarmUtils.getDayCode(this.paymentDate);
        updatePayButtonText(this.paymentDate, safeDay);
    }

    private void setupHeader() {
        TextView tvTitle = rootView.findViewById(R.id.header_title);
        tvTitle.setTypeface(FontProvider.getMediumTypeface());
        tvTitle.setText(getString(R.string.paymentObledex_title));

        int[] imageIdArray = {R.id.header_action_navigation_back};

        for (int id = 0; id < imageIdArray.length; id++) {
            ImageView imv = rootView.findViewById(imageIdArray[0]);
            imv.setVisibility(View.VISIBLE);
            imv.setOnClickListener(this);
        }
    }

    /**
     * Shows the details card only while the paid box is checked; it must be called after every
     * change to the box.
     */
    private void updateDetailsVisibility() {
        if (this.paidCheckBox.isChecked()) {
            this.detailsCard.setVisibility(View.VISIBLE);
        } else {
            this.detailsCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.aghsat_payment_rl_pay:
                // Tapping the whole row flips the box, and the card visibility follows at once.
                this.paidCheckBox.setChecked(!this.paidCheckBox.isChecked());
                updateDetailsVisibility();
                break;
            case R.id.payment_bt_confirm:
                DateInfo obledexDate =
                        new DateInfo(
                                this.subInstallments.get(0).year,
                                this.subInstallments.get(0).month,
                                this.subInstallments.get(0).day);

                // The result is cast to int, so any fraction is dropped before the comparisons
                // below.
                int countLate = (int) LateFeeCalculator.calculate(this, obledexDate);

                //obledex late
                if (countLate > 0 || this.paidCheckBox.isChecked()) {
                    if (countLate > 0 && !this.paidCheckBox.isChecked()) {
                        InstallmentDao.updateSubStatus(this.installmentId,
                                this.subInstallmentId, 0);
                    }
                }
                //obledex on time
                else {
                    InstallmentDao.updateSubStatus(this.installmentId,
                            this.subInstallmentId, -1);
                }
                //he pays the obledex
                if (this.paidCheckBox.isChecked()) {
                    String description = String.valueOf(this.descriptionEdit.getText());
                    String selection = "id_obledex=" + this.installmentId
                            + " and id_sub_obledex=" + this.subInstallmentId;
                    ContentValues cv = new ContentValues();
                    cv.put("year_of_done", this.paymentDate.year);
                    cv.put("month_of_done", this.paymentDate.month);
                    cv.put("day_of_done", this.paymentDate.day);
                    cv.put("description", description);
                    // The done date and description are written before the status is set to 1.
                    // Both updates match the same id pair.
                    DatabaseManager.getInstance().getWritableDatabase().update("SubObledex", cv, selection, null);

                    InstallmentDao.updateSubStatus(this.installmentId,
                            this.subInstallmentId, 1);
                }
                finish();
                break;
            case R.id.payment_bt_cancel:
                finish();
                break;
            case R.id.header_action_navigation_back:
                finish();
                break;

            case R.id.payment_et_date_pay:
                // The picker starts from the current payment date, and its choice comes back
                // through onDateSelected.
                PaymentDatePicker paymentDatePicker = new PaymentDatePicker(this, this);
                paymentDatePicker.date = paymentDate;
                paymentDatePicker.show();
                break;
        }
    }

    /**
     * The button label is built entirely by AlarmUtils from the date and the extra value; prepare
     * runs before each call.
     */
    private void updatePayButtonText(DateInfo date, int extra) {
        String text;
        AlarmUtils.prepare();
        text = AlarmUtils.getPayButtonText(this, date, extra);

        this.payButton.setText(text);
    }

    @Override
    public void onDateSelected(DateInfo date, int pickerMode) {
        // Only changes the stored date and the label; nothing is written until confirm.
        this.paymentDate = date;
        updatePayButtonText(date, pickerMode);
    }

    @Override
    public void onPause() {
        // Runs when the screen pauses, including after confirm, cancel or back finish it, so the
        // shortcut card sees any status change.
        super.onPause();
        //send broadCast
        ManageShortcutCard.sendBroadcast(this, "receiver_aghsat");
    }
}
