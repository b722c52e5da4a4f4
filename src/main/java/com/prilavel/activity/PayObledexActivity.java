/*
 * Shows one sub-obledex row loaded from GhestDbManager and lets the user mark it paid, pick a
 * payment date and enter a description, then writes the result back on confirm. onCreate wires the
 * views, reads the two ids from the intent and loads the row list, of which only the first element
 * is ever read. It then fills the checkbox, details card, due date, price and payment date.
 * paymentDate is the shared state: it is seeded from the stored done-date or from
 * CalendarDateFactory, replaced by each date-picker selection, and read by confirm. Confirm,
 * cancel and header back all finish the activity, and every pause calls b_2.k.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import obledex.ObledexCalculator;

import calendar.CalendarDateFactory;

import java.util.ArrayList;

import datepicker.DatePickerDialog;
import datepicker.DatePickerDialog.DatePickerListener;

import utils.CalendarHelper;

import date.CalendarDate;

import header.HeaderBar;
import header.HeaderBar.HeaderListener;

import database.GhestDbManager;

import model.SubObledexData;

import eventbus.DndEventBus;

/**
 * Edits the paid state, payment date and description of one sub-obledex row, which is picked by
 * id_obledex and id_subghest from the launching intent.
 */
public class PayObledexActivity extends BaseActivity implements View.OnClickListener, DatePickerListener, HeaderListener {

    private GhestDbManager manageDBObledex;
    private EditText et_date_saresid, et_discription, et_payprice;
    /**
     * Every use reads only index 0, so an empty result makes manageInfoDetails throw
     * IndexOutOfBoundsException during onCreate.
     */
    private ArrayList<SubObledexData> datalist;
    /**
     * Both ids keep the int default 0 when the intent has no extras, and the database is then
     * queried with 0 and 0.
     */
    private int id_obledex;
    private int id_subghest;
    private Button bt_date_pay;
    private CardView cv_details;
    private ObledexCalculator obledex;
    private CheckBox cb_pay;
    /**
     * Written by confirm only when the box is checked; set in manageFirstRunDetails and
     * overwritten by OnSelectDate.
     */
    private CalendarDate paymentDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        String strPath = "View_PaymentInstallment"; // keyname
        setLayoutView(2131558455, strPath);
        // init must run before initBundle because initBundle reads through manageDBObledex.
        // manageFirstRunDetails must follow manageInfoDetails because it branches on the checkbox
        // state set there.
        init();
        initBundle();
        setHeader();
        // This first call runs before the checkbox is set from the row; manageInfoDetails repeats
        // it with the loaded state.
        manageDetailsCard();
        manageInfoDetails();
        manageFirstRunDetails();


    }

    private void init() {
        obledex = new ObledexCalculator();
        manageDBObledex = GhestDbManager.getInstance(this);
        et_date_saresid = (EditText) findViewById(2131364707);
        bt_date_pay = (Button) findViewById(2131364706);
        bt_date_pay.setOnClickListener(this);
        et_payprice = (EditText) findViewById(2131364709);
        et_discription = (EditText) findViewById(2131364708);
        cb_pay = (CheckBox) findViewById(2131364703);
        cv_details = (CardView) findViewById(2131364705);

        Button btn_ok = (Button) findViewById(2131364700);
        Button btn_cancel = (Button) findViewById(2131364699);
        // This view shares the click handler, and onClick toggles the checkbox for it, giving a
        // second way to flip the paid state besides the checkbox itself.
        getCurrView().findViewById(2131362153).setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id_obledex = bundle.getInt("id_obledex");
            id_subghest = bundle.getInt("id_subghest");
        }
        datalist = manageDBObledex.getSubObledex(id_obledex, id_subghest);

    }

    private void manageDetailsCard() {
        // The card is visible only while the box is checked, so this must run after the checkbox
        // is set, as onClick and manageInfoDetails do.
        if (cb_pay.isChecked())
            cv_details.setVisibility(View.VISIBLE);
        else cv_details.setVisibility(View.GONE);
    }

    private void manageInfoDetails() {
        // Only situation 1 counts as paid; 0, -1 or any other value leaves the box unchecked.
        if (datalist.get(0).situation == 1) cb_pay.setChecked(true);
        else cb_pay.setChecked(false);
        manageDetailsCard();
    }

    private void manageFirstRunDetails() {
        // Date parts are joined without zero padding, so a month of 5 and a day of 7 appear as 5
        // and 7, not 05 and 07.
        et_date_saresid.setText(datalist.get(0).yearOfObledex + "/" + datalist.get(0).monthOfObledex + "/" + datalist.get(0).dayOfObledex);
        String obledexPrice = manageDBObledex.getPrice(id_obledex);
        // Integer.valueOf throws NumberFormatException for a non-integer price string; a valid one
        // is grouped by the default locale, e.g. 1500000 becomes 1,500,000 with a comma separator.
        String txt_price = String.format("%,d", Integer.valueOf(obledexPrice));

        et_payprice.setText(txt_price);
        // A paid row restores its saved description and done-date; an unpaid row starts from the
        // date produced by CalendarDateFactory.
        if (cb_pay.isChecked()) {
            et_discription.setText(datalist.get(0).description);
            paymentDate = new CalendarDate(datalist.get(0).yearOfDone, datalist.get(0).monthOfDone, datalist.get(0).dayOfDone);
        } else paymentDate = new CalendarDateFactory(this, 1).create(1);
        // The button label uses the calendar style derived from paymentDate itself.
        int calendarType = CalendarHelper.getInstance().getDateStyle(paymentDate);
        setDateText(paymentDate, calendarType);
    }

    @Override
    public void onPause() {
        super.onPause();

        String data = "Obledex";
        String action = "update";
        // Runs on every pause, including the one after finish, passing the two strings and the
        // event bus instance to b_2.k.
        b_2.k(data, action, DndEventBus.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131362153:
                cb_pay.setChecked(!cb_pay.isChecked());
                manageDetailsCard();
                break;

            case 2131364700:
                confirm();
                break;

            case 2131364699:
                cancel();
                break;

            case 2131364706:
                manageSelectDate();
                break;
        }
    }

    private void confirm() {
        //check correction obledex before saving
        CalendarDate firstObledexDate = new CalendarDate(datalist.get(0).yearOfObledex, datalist.get(0).monthOfObledex, datalist.get(0).dayOfObledex);
        // restDay comes from ObledexCalculator for the row's due date, and only its sign is used
        // below after the cast to int.
        long restDay = obledex.calculate(this, firstObledexDate);
        // Exactly one write path runs: an unchecked row gets situation -1 when restDay is 0 or
        // less and 0 when it is positive, while a checked row gets its description and paymentDate
        // saved and situation 1.
        if (((int) restDay <= 0) && !cb_pay.isChecked())
            manageDBObledex.updateSituation(id_obledex, id_subghest, -1);
        else if (((int) restDay > 0) && !cb_pay.isChecked())
            manageDBObledex.updateSituation(id_obledex, id_subghest, 0);

        if (cb_pay.isChecked()) {
            manageDBObledex.updateSubObledex(id_obledex, id_subghest, String.valueOf(et_discription.getText()),
                    paymentDate.year, paymentDate.month, paymentDate.day);
            manageDBObledex.updateSituation(id_obledex, id_subghest, 1);
        }
        finish();
    }

    private void cancel() {
        finish();
    }

    private void setDateText(CalendarDate date, int calendarType) {
        String dateText = CalendarHelper.getInstance().formatDate(this, date, calendarType);
        bt_date_pay.setText(dateText);
    }

    private void manageSelectDate() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                this
        );
        // Pre-selects the current paymentDate; the dialog reports back through OnSelectDate
        // because this activity is its listener.
        datePickerDialog.selectedDate = paymentDate;
        datePickerDialog.show();
    }

    @Override
    public void OnSelectDate(CalendarDate selectDate, CalendarDate currentDate, int which) {
        paymentDate = selectDate;
        // which is passed on as the calendar type, so the label is formatted in the style the
        // dialog reports.
        setDateText(selectDate, which);
    }

    @Override
    public void OnBackPressedSelectDate() {
    }

    @Override
    public void onBackClick() {
        // Header back leaves without writing anything, like cancel.
        finish();
    }

    private void setHeader() {
        HeaderBar headerBar = new HeaderBar();
        headerBar.setView(getCurrView());
        headerBar.title = getString(2131953496);
        // Setting the listener routes the header's back action to onBackClick.
        headerBar.listener = this;
        headerBar.show();
    }
}
