/*
 * Shows and saves the payment form for a single installment row. onCreate reads the obledex and
 * sub-obledex ids from the intent extras and loads the matching SubObledex rows into installments. It
 * then builds the toolbar and calls setPayForm, which fills the fields from the first loaded row.
 * The date picker reports back through onItemChanged, which updates selectedDate. On confirm,
 * selectedDate is written as the done date when the box is checked; otherwise only the situation
 * is changed. Every onPause posts a "Obledex"/"update" pair on EventBus.
 */
package com.prilavel.aghsat.ui.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

import app.calendar2.PackageInstallChecker;
import unnamed.CalendarDateProvider;
import unnamed.AbstractDate;
import unnamed.DateListUtils;
import unnamed.DateSelectorDialog;
import unnamed.EventBus;
import app.obledex.db.ObledexDatabase;
import unnamed.ObledexSubItem;
import app.ui.widget.ToolbarBuilder;
import unnamed.ItemChangeListener;
import unnamed.ViewUtils2;

public class PayObledexActivity extends Hilt_PayObledexActivity implements View.OnClickListener, ItemChangeListener {

    /**
     * Payment date shown on payDateButton. setPayForm sets it to the stored done date if the row
     * is paid, or to the current date if not. onItemChanged replaces it, and confirm writes it to
     * year/month/day_of_done.
     */
    public AbstractDate selectedDate;

    public EditText priceInput, descriptionInput;

    public EditText dateInput;//نمایش تاریخ سر رسید

    public Button payDateButton;//نمایش تاریخ پرداخت انتخاب شده ی کاربر

    public CheckBox payCheckBox;//کادر گزینه ی پرداخت شده یا نشده

    public CardView detailsCard;

    /**
     * Keys read from the intent extras and used in both the query and every update; if there are
     * no extras both stay 0.
     */
    public int obledexId, subObledexId;

    public DateListUtils calculator;

    public ObledexDatabase dbManager;

    /**
     * Only index 0 is ever read, so at least one row must match both ids, or get(0) throws
     * IndexOutOfBoundsException.
     */
    public ArrayList<ObledexSubItem> installments;//اطلاعات قسط کاربر را نگهداری میکند

    public ToolbarBuilder toolbarBuilder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.aghsat_activity_payment, "View_PaymentInstallment");

        calculator = new DateListUtils();

        dbManager = ObledexDatabase.getInstance(this);

        dateInput = findViewById(R.id.payment_et_date_saresid);

        payDateButton = findViewById(R.id.payment_et_date_pay);
        payDateButton.setOnClickListener(this);

        priceInput = findViewById(R.id.payment_et_payprice);
        descriptionInput = findViewById(R.id.payment_et_discription);

        payCheckBox = findViewById(R.id.payment_cb_pay);
        detailsCard = findViewById(R.id.payment_cv_details);

        Button btnConfirm = findViewById(R.id.payment_bt_confirm);
        Button btnCancel = findViewById(R.id.payment_bt_cancel);

        View rlClick = getCurrView().findViewById(R.id.aghsat_payment_rl_pay);
        rlClick.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // With no extras the ids keep their default 0 and the query below runs with those values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            obledexId = bundle.getInt("id_obledex");
            subObledexId = bundle.getInt("id_subghest");
        }

        ArrayList<ObledexSubItem> list = new ArrayList<>();
        String query = "Select * from SubObledex where ".concat("id_obledex=" + obledexId + " and id_sub_obledex=" + subObledexId);
        Cursor cursor = ObledexDatabase.getDatabase().rawQuery(query, null);
        // The cursor starts on the first row and moves forward once per pass, getCount times. Each
        // row becomes one ObledexSubItem, with columns passed in this fixed order.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            list.add(new ObledexSubItem(cursor.getInt(cursor.getColumnIndex("id_sub_obledex")),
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
        installments = list;

        ToolbarBuilder toolbarBuilder = this.toolbarBuilder;
        toolbarBuilder.setView(getCurrView());
        toolbarBuilder.title = getString(R.string.paymentObledex_title);
        toolbarBuilder.backListener = () -> this.finish();
        toolbarBuilder.build();

        // Runs last because it reads installments and all the views found above.
        setPayForm();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payment_bt_cancel:
                finish();
                break;
            case R.id.payment_bt_confirm: {
                //مقدار اختلاف تاریخ قسط
                AbstractDate.SolarDate firstInstallmentDate = new AbstractDate.SolarDate
                        (installments.get(0).yearOfObledex, installments.get(0).monthOfObledex, installments.get(0).dayOfObledex);
                // The due date of the loaded row is compared with today; the branches below treat
                // a positive value as a due date still ahead.
                int dayLeft = (int) calculator.daysFromToday(firstInstallmentDate, this);

                // Unchecked rows get situation -1 when dayLeft is 0 or less, and 0 when it is
                // positive; for example, dayLeft 3 gives 0 and dayLeft 0 gives -1. Unchecking does
                // not clear a stored done date or description; only the situation changes.
                if (dayLeft <= 0 && !payCheckBox.isChecked())
                    dbManager.updateSubObledexSituation(obledexId, subObledexId, -1);
                else if (dayLeft > 0 && !payCheckBox.isChecked())
                    dbManager.updateSubObledexSituation(obledexId, subObledexId, 0);

                // When checked, the done date and description are written to the row matching both
                // ids, and then situation is set to 1.
                if (payCheckBox.isChecked()) {
                    String description = String.valueOf(descriptionInput.getText());
                    String where = "id_obledex=" + obledexId + " and id_sub_obledex=" + subObledexId;
                    ContentValues values = new ContentValues();
                    values.put("year_of_done", selectedDate.year);
                    values.put("month_of_done", selectedDate.month);
                    values.put("day_of_done", selectedDate.day);
                    values.put("description", description);
                    ObledexDatabase.getDatabase().update("SubObledex", values, where, null);
                    dbManager.updateSubObledexSituation(obledexId, subObledexId, 1);
                }

                finish();
                break;
            }
            case R.id.aghsat_payment_rl_pay:
                // Tapping the whole row toggles the box, so the details card must be refreshed
                // right after.
                payCheckBox.setChecked(!payCheckBox.isChecked());
                updatePayDetailsVisibility();
                break;
            case R.id.payment_et_date_pay:
                // The dialog starts on the current selectedDate. The activity is passed as both
                // constructor arguments and implements ItemChangeListener, whose onItemChanged
                // stores the picked date.
                DateSelectorDialog dialog = new DateSelectorDialog(this, this);
                dialog.selectedDate = selectedDate;
                dialog.showDialog();
                break;
        }
    }

    /**
     * بر اساس وضعیت پرداخت فرم را مقدار دهی میکند
     */
    private void setPayForm() {
        // The first call uses the box's state before it is set from the data; the second call
        // below applies the loaded state.
        updatePayDetailsVisibility();

        // Only situation 1 counts as paid; both -1 and 0 leave the box unchecked.
        payCheckBox.setChecked(installments.get(0).situation == 1);
        updatePayDetailsVisibility();

        // The due date is shown unpadded as year/month/day, for example 1402/7/5.
        dateInput.setText(installments.get(0).yearOfObledex + "/" + installments.get(0).monthOfObledex + "/" + installments.get(0).dayOfObledex);

        int totalInstallment = dbManager.getObledexPrice(obledexId);
        // Grouped with the default locale's separator, so 1500000 becomes "1,500,000".
        String strTotalInstallment = String.format("%,d", totalInstallment);
        priceInput.setText(strTotalInstallment);

        // A paid row restores its description and stored done date. An unpaid row leaves the
        // description empty and proposes the current date.
        if (payCheckBox.isChecked()) {
            descriptionInput.setText(installments.get(0).description);
            selectedDate = new AbstractDate.SolarDate(installments.get(0).yearOfDone, installments.get(0).monthOfDone, installments.get(0).dayOfDone);
        } else
            selectedDate = new CalendarDateProvider(this).getDate(1);

        // The day index goes to formatDate in the same position where onItemChanged passes its
        // monthIndex.
        int dayCount = selectedDate.getDayOfWeek();
        AbstractDate selected = selectedDate;
        payDateButton.setText(PackageInstallChecker.getInstance().formatDate(this, selected, dayCount));
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Sent on every pause, including the one caused by finish() after confirm or cancel.
        ViewUtils2.sendStringPair("Obledex", "update", EventBus.getInstance());
    }

    public final void updatePayDetailsVisibility() {
        if (payCheckBox.isChecked())
            detailsCard.setVisibility(View.VISIBLE);
        else
            detailsCard.setVisibility(View.GONE);
    }

    @Override
    public final void onItemChanged(int monthIndex, AbstractDate date) {
        selectedDate = date;

        payDateButton.setText(
                PackageInstallChecker.getInstance().formatDate(this, date, monthIndex));
    }
}
