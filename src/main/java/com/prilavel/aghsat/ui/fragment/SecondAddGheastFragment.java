/*
 * Second step of a form that adds a plan. It takes kind, recipient, account number and late price
 * from its arguments, then reads the amount, the count, an optional paid count, a repeat kind from
 * a spinner and a first date from a picker. On confirm it validates the input, may warn through
 * the injected dialog, then stores one row in Obledex and one row per installment and finishes the
 * activity. Shared state links the callbacks: returnintgname sets mTempRepeatKind, OnSelectDate
 * sets beginObledex, and inject sets obledexCountInfoDialog before any of them run.
 */
package com.prilavel.aghsat.ui.fragment;

import com.prilavel.badesaba.R;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import com.prilavel.aghsat.ui.activity.AddObledexActivity;

import dialog.InfoDialog;
import dialog.DialogBuilder;

import app.obledex.db.ObledexDatabase;
import app.date.StructDate;
import app.date.StructMonth;
import app.calendar2.PackageInstallChecker;
import app.calendar.hijri.DatePickerDialog;
import app.calendar.hijri.DateSelectListener;
import calendar.bridge.CalendarDateConverter;
import calendar.util.CalendarUtils;
import unnamed.ObledexSubItem;

import java.util.ArrayList;
import java.util.Collections;

import spinner.KindListener;
import spinner.KindSpinnerAdapter;

public class SecondAddGheastFragment extends InjectableFragment implements View.OnClickListener, KindListener, DateSelectListener {

    private ObledexDatabase manageDBObledex;
    private String recipient, kind, accountnumber;
    private EditText et_countghest, et_price, et_payedcount;
    private Spinner sp_repeat;
    private Button bt_date;
    /**
     * Starts as 6, the same code returnintgname gives for position 7. returnintgname only ever
     * sets 13, 14 or 1 to 6, the only codes insertFinalDataAndExit turns into dates.
     */
    private int mTempRepeatKind = 6;
    private int late_price;
    private StructDate beginObledex;
    /**
     * Package-visible so FragmentInjector can set it. manageAlert reads it, so it must be set
     * before the confirm button is used.
     */
    InfoDialog obledexCountInfoDialog;

    /**
     * The argument keys must match the ones onCreateView reads back.
     */
    public static Fragment newInstance(String param1, String param2, String param3, int param4) {
        Fragment fragment = new SecondAddGheastFragment();
        Bundle args = new Bundle();

        args.putString("kind", param1);
        args.putString("recipient", param2);
        args.putString("accountnumber", param3);
        args.putInt("late_price", param4);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets no arguments, but onCreateView reads them through getArguments, so they must be
     * supplied before the view is created.
     */
    public static Fragment newInstance() {
        return new SecondAddGheastFragment();
    }

    private void init(View view) {

        Button bt_ok = view.findViewById(R.id.setghestbuttonok);
        Button bt_back = view.findViewById(R.id.btn_back);

        et_price = view.findViewById(R.id.setghestcountnumber);
        et_countghest = view.findViewById(R.id.setghestcountpayedghest);
        et_payedcount = view.findViewById(R.id.setghestcountpayedghest2);
        sp_repeat = view.findViewById(R.id.setghestrepeatspinner);
        bt_date = view.findViewById(R.id.setghestbuttondate);

        // The cast below requires the host activity to be AddObledexActivity. It colours the first
        // step label white and the second black to mark the current step.
        bt_date.setOnClickListener(this);

        ((AddObledexActivity) getActivity()).firstStepText.setTextColor(getActivity().getResources().getColor(R.color.white));
        ((AddObledexActivity) getActivity()).secondStepText.setTextColor(getActivity().getResources().getColor(R.color.black));

        bt_back.setOnClickListener(this);
        bt_ok.setOnClickListener(this);

        addItemsOnSpinner();

        CalendarDateConverter calendarDateConverter = new CalendarDateConverter(getContext());
        // The first date starts from getWeekRange(1), the same call that manageConfirm and
        // insertFinalDataAndExit use for their comparison date.
        beginObledex = calendarDateConverter.getWeekRange(1);


        // The button shows the date with its weekday, as the date picker reports it.
        int CalendarTypeForShow = beginObledex.getDayOfWeek();
        setDateText(beginObledex, CalendarTypeForShow);
    }

    private void addItemsOnSpinner() {
        ArrayList<String> repeatKind = new ArrayList<>();
        Collections.addAll(repeatKind, getResources().getStringArray(R.array.repeat_obledex));

        KindSpinnerAdapter kindSpinnerAdapter = new KindSpinnerAdapter(getActivity(), repeatKind, this);
        sp_repeat.setAdapter(kindSpinnerAdapter);

        // Preselects the third entry only when the adapter has more than two items; shorter lists
        // keep the default code.
        if (kindSpinnerAdapter.itemCount > 2)
            sp_repeat.setSelection(2);
    }

    @Override
    public void returnStringname(String indexName) {
        //not used
    }

    @Override
    public void returnintgname(int indexName) {
        // Maps a spinner position to a repeat code: 0 to 13, 1 to 14, 2 to 7 to 1 to 6. For
        // example, position 4 gives 3. Any other position leaves the previous code in place.
        switch (indexName) {
            case 0:
                mTempRepeatKind = 13;
                break;
            case 1:
                mTempRepeatKind = 14;
                break;
            case 2:
                mTempRepeatKind = 1;
                break;
            case 3:
                mTempRepeatKind = 2;
                break;
            case 4:
                mTempRepeatKind = 3;
                break;
            case 5:
                mTempRepeatKind = 4;
                break;
            case 6:
                mTempRepeatKind = 5;
                break;
            case 7:
                mTempRepeatKind = 6;
                break;
        }
    }

    private void manageConfirm() {
        String payedcountghest = et_payedcount.getText().toString().trim();

        // The checks run in order. Either required field blank gives the first toast. A paid count
        // larger than the total, for example 12 against 10, gives the second. parseInt accepts
        // only integer text in int range and throws on anything else.
        if (et_price.getText().toString().trim().isEmpty() || et_countghest.getText().toString().trim().isEmpty())
            Toast.makeText(getContext(), "فیلدهارا پرنمایید", Toast.LENGTH_SHORT).show();
        else if (!payedcountghest.isEmpty() && (Integer.parseInt(payedcountghest) > Integer.parseInt(et_countghest.getText().toString().trim())))
            Toast.makeText(getContext(), "اعداد صحیح نیست", Toast.LENGTH_SHORT).show();
        else {
            int price = Integer.parseInt(et_price.getText().toString().trim());
            int count_obledex = Integer.parseInt(et_countghest.getText().toString().trim());

            // A blank paid count is taken as zero.
            int count_payed = Integer.parseInt(payedcountghest.isEmpty() ? "0" : payedcountghest);

            // A zero or negative amount or count is rejected before anything is stored.
            if (price <= 0 || count_obledex <= 0)
                Toast.makeText(getContext(), getString(R.string.amount_is_invalid), Toast.LENGTH_SHORT).show();
            else {
                // With nothing paid there is no date check, and the plan is stored at once.
                if (count_payed <= 0)
                    insertFinalDataAndExit();
                else {
                    Context context = getContext();
                    CalendarDateConverter calendarDateConverter = new CalendarDateConverter(context);
                    StructDate lastDayWeek = calendarDateConverter.getWeekRange(1);
                    // Builds count_payed dates from the current week's date with the chosen repeat
                    // code, then compares beginObledex against one of them.
                    ArrayList<StructDate> weekDateList = (ArrayList<StructDate>) CalendarUtils.generateDates(lastDayWeek, count_payed, mTempRepeatKind);

                    // The days between the chosen first date and the last generated date decide
                    // the path. A negative result asks the user through manageAlert; zero or more
                    // stores the plan directly.
                    int daysLate = (int) CalendarUtils.daysBetween(new StructMonth(beginObledex.year, beginObledex.month, beginObledex.day),
                            new StructMonth(weekDateList.get(weekDateList.size() - 1).year,
                                    weekDateList.get(weekDateList.size() - 1).month,
                                    weekDateList.get(weekDateList.size() - 1).day));

                    if (daysLate < 0)
                        manageAlert(count_payed);
                    else
                        insertFinalDataAndExit();
                }
            }
        }
    }

    /**
     * Static entry point so the alert's positive listener can run the same store-and-exit path.
     */
    public static void insertAndExit(SecondAddGheastFragment secondAddGheastFragment) {
        secondAddGheastFragment.insertFinalDataAndExit();
    }

    private void insertFinalDataAndExit() {
        String payedcountghest = et_payedcount.getText().toString().trim();

        int amount = Integer.parseInt("" + et_price.getText());
        int count_obledex = Integer.parseInt("" + et_countghest.getText());
        int count_payed = Integer.parseInt(payedcountghest.isEmpty() ? "0" : payedcountghest);
        int annualKind = mTempRepeatKind;

        String repeat_str = this.kind;
        String recipient_str = this.recipient;
        String accountnumber_str = this.accountnumber;
        int late_price_int = this.late_price;
        // The plan is stored with alarm -1.
        long alarm_key_long = -1;

        int start_year_int = beginObledex.year;
        int start_month_int = beginObledex.month;
        int start_day_int = beginObledex.day;

        ContentValues contentValues = new ContentValues();
        contentValues.put("kind", repeat_str);
        contentValues.put("recipient", recipient_str);
        contentValues.put("alarm", alarm_key_long);
        contentValues.put("account_number", accountnumber_str);
        contentValues.put("late_price", late_price_int);
        contentValues.put("price", amount);
        contentValues.put("count_obledex", count_obledex);
        contentValues.put("kind_repeat", annualKind);
        contentValues.put("start_year", start_year_int);
        contentValues.put("start_month", start_month_int);
        contentValues.put("start_day", start_day_int);
        // The plan row is inserted first, since the query below takes its id from the table
        // afterwards.
        ObledexDatabase.getDatabase().insert("Obledex", null, contentValues);
        StructMonth startDate = new StructMonth(start_year_int, start_month_int, start_day_int);

        ArrayList<StructMonth> forwardMonthList;
        // 13 and 14 use the weekly generator and 1 to 6 the other. Both are called with
        // count_obledex and startDate.
        switch (annualKind) {
            case 13:
            case 14:
                forwardMonthList = CalendarUtils.forwardDates(startDate, count_obledex, annualKind);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                forwardMonthList = CalendarUtils.forwardMonths(startDate, count_obledex, annualKind);
                break;
            default:
                // With the codes returnintgname can set, this branch is not reached, so the list
                // is built by one of the two generators above.
                forwardMonthList = null;
                break;
        }

        // The context comes from the database helper, not from getContext.
        Context context = manageDBObledex.context;
        CalendarDateConverter calendarDateConverter = new CalendarDateConverter(context);
        StructDate lastDayWeek = calendarDateConverter.getWeekRange(1);
        // Repeats manageConfirm's date calculation, so daysLate here matches the value that chose
        // the alert or the direct store.
        ArrayList<StructDate> weekDateList = (ArrayList<StructDate>) CalendarUtils.generateDates(lastDayWeek, count_payed, annualKind);

        StructMonth startDateWeek = new StructMonth(start_year_int, start_month_int, start_day_int);
        int daysLate = (int) CalendarUtils.daysBetween(startDateWeek,
                new StructMonth(weekDateList.get(weekDateList.size() - 1).year,
                        weekDateList.get(weekDateList.size() - 1).month,
                        weekDateList.get(weekDateList.size() - 1).day));

        // The highest id_obledex is taken as the id of the plan just inserted. Installment rows are
        // linked to the plan by it.
        Cursor cursor = ObledexDatabase.getDatabase().rawQuery("Select id_obledex from Obledex ORDER BY id_obledex DESC LIMIT 1", null);
        cursor.moveToFirst();
        int lastIdImportedData = cursor.getInt(cursor.getColumnIndex("id_obledex"));
        cursor.close();

        String values = "";
        int rowCount = 0;

        // The first count_payed installments are written as paid and the rest as unpaid. For
        // example, count 5 with 2 paid marks installments 1 and 2 paid and leaves 3 to 5 unpaid.
        // Installment numbers run from 1.
        for (int i = 0; i < forwardMonthList.size(); i++) {
            ObledexSubItem structDayInfo;

            //paid installment, recorded with the current week's date
            if (count_payed > 0 && daysLate < 0) {

                // When daysLate is negative, paid installments take the current week's date as
                // their done date instead of their due date.
                structDayInfo = new ObledexSubItem(lastIdImportedData, i + 1,
                        forwardMonthList.get(i).year, forwardMonthList.get(i).month, forwardMonthList.get(i).day,
                        lastDayWeek.year, lastDayWeek.month, lastDayWeek.day);
                count_payed--;
            }

                //paid installment, recorded on its due date
            else if (count_payed > 0) {

                structDayInfo = new ObledexSubItem(lastIdImportedData, i + 1,
                        forwardMonthList.get(i).year, forwardMonthList.get(i).month, forwardMonthList.get(i).day,
                        forwardMonthList.get(i).year, forwardMonthList.get(i).month, forwardMonthList.get(i).day);
                count_payed--;
            }
                //unpaid installment
            else {
                structDayInfo = new ObledexSubItem();
                structDayInfo.idObledex = lastIdImportedData;
                structDayInfo.numberOfObledex = i + 1;
                structDayInfo.yearOfObledex = forwardMonthList.get(i).year;
                structDayInfo.monthOfObledex = forwardMonthList.get(i).month;
                structDayInfo.dayOfObledex = forwardMonthList.get(i).day;
                structDayInfo.situation = 0;
                structDayInfo.description = "";
                // A value of -1 marks no sub id and no done date for an unpaid row.
                structDayInfo.idSubObledex = -1;
                structDayInfo.yearOfDone = -1;
                structDayInfo.monthOfDone = -1;
                structDayInfo.dayOfDone = -1;
                // An unpaid installment gets situation -1 when daysSinceStart for its due date is
                // zero or less; otherwise it keeps 0.
                int days = (int) CalendarUtils.daysSinceStart(context, new StructMonth(forwardMonthList.get(i).year, forwardMonthList.get(i).month, forwardMonthList.get(i).day));
                if (days <= 0 && structDayInfo.situation != 1)
                    structDayInfo.situation = -1;
            }


            // Values go in a fixed order: idObledex, numberOfObledex, due year, month, day, situation,
            // quoted description, paid year, month, day.
            values = values + "("
                    + structDayInfo.idObledex + "," + structDayInfo.numberOfObledex + "," + structDayInfo.yearOfObledex + ","
                    + structDayInfo.monthOfObledex + "," + structDayInfo.dayOfObledex + "," + structDayInfo.situation + ",'" + structDayInfo.description.trim() + "',"
                    + structDayInfo.yearOfDone + "," + structDayInfo.monthOfDone + "," + structDayInfo.dayOfDone + ")";

            //rows are written in batches of up to 200 and at the end of the list
            if (rowCount != 200 && i != (forwardMonthList.size() - 1)) {
                values = values + " , ";
                rowCount++;
            } else {
                ObledexDatabase.insertSubObledex(values);
                values = "";
                rowCount = 0;
            }
        }

        // The activity closes only after every installment batch has been written.
        requireActivity().finish();

    }

    /**
     * Shows the paid count in the alert. It relies on obledexCountInfoDialog having been set by
     * inject during attach.
     */
    private void manageAlert(int countPayedObledex) {
        // The paid count is formatted into the message, which is then rendered from HTML in
        // compact mode.
        String message = getString(R.string.alert_beginObledex, countPayedObledex);
        Spanned spannedAlert = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT);
        DialogBuilder params = obledexCountInfoDialog.builder;
        params.title = mContext.getString(R.string.biostitle);
        params.spannedMessage = spannedAlert;
        params.positiveText = getString(R.string.yes);
        // Only the positive button's listener leads to the store-and-exit path from here.
        params.positiveListener = () -> insertAndExit(SecondAddGheastFragment.this);
        params.show();
    }

    private void manageGetDateOfFirstObledex() {
        // The picker opens on the current first date. OnSelectDate then stores the chosen date and
        // updates the button text.
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(), this);
        datePickerDialog.selectedDate = beginObledex;
        datePickerDialog.show2();
    }

    @Override
    public void OnSelectDate(StructDate destDate, StructDate todayDate, int calendarType) {
        beginObledex = destDate;
        setDateText(beginObledex, calendarType);
    }

    private void setDateText(StructDate destDate, int calendarType) {
        bt_date.setText(PackageInstallChecker.getInstance().formatDate(getContext(), destDate, calendarType));
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id. The ids match the listeners attached in init.
        switch (v.getId()) {
            case R.id.setghestbuttonok:
                this.manageConfirm();
                break;
            case R.id.btn_back:
                getActivity().onBackPressed();
                break;
            case R.id.setghestbuttondate:
                this.manageGetDateOfFirstObledex();
                break;
        }
    }

    @Override
    public void OnBackPressedSelectDate() {
        //not use in this class
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setLayoutView(R.layout.fragment_add_obledex2, inflater, container);

        // Must run before init, since insertFinalDataAndExit takes its context from manageDBObledex.
        manageDBObledex = ObledexDatabase.getInstance(getContext());

        // The arguments are read before init, because the values set here are the ones
        // insertFinalDataAndExit stores with the plan.
        kind = getArguments().getString("kind");
        recipient = getArguments().getString("recipient");
        accountnumber = getArguments().getString("accountnumber");
        late_price = getArguments().getInt("late_price");


        // init needs the inflated view from setLayoutView, so it runs after the layout is set.
        init(getCurrView());

        return getCurrView();
    }
}
