/*
 * Defines or edits a repeating work-shift pattern. Each row pairs a shift kind from a spinner with
 * a number of days. On confirm, every row becomes one code per day (D, E, N or B), joined with
 * commas in row order. That text is looked up in the Shift table by kind_shift. If no row already
 * holds it, it is inserted under a new id of at least 1000, or it updates the row for editShiftId.
 * In edit mode, onCreate splits the stored text and turns each run of equal codes back into one
 * prefilled row. Spinner position and code letter must stay aligned in setupKindSpinner, onClick
 * and onCreate.
 */
package com.prilavel.shifts.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShiftViewRemover;
import unnamed.RemoveViewClickListener;
import app.theme.apply.ThemeResourceManager;
import unnamed.ViewUtils2;
import unnamed.FontProvider;
import unnamed.CommonUtils;
import app.ui.widget.ToolbarBuilder;
import app.shift.db.ShiftDao;

/*
مدیریت بخش نوبت کاری ماه
 */
public class DefinitionShiftActivity
        extends Hilt_DefinitionShiftActivity
        implements View.OnClickListener {

    // محل افزودن ردیف های نوبت
    public LinearLayout shiftContainer;

    /**
     * These fields point at the views of the most recently added row only. The confirm handler
     * reads each row's own views from shiftContainer instead.
     */
    public EditText numberField;
    public ImageView addButton, deleteButton;
    // نوع نوبت (صبح، عصر، شب، استراحت)
    public Spinner kindSpinner;
    /*
    فلگ مورد نظر بررسی می کند که آیا مورد جدید است یا خیر
     */
    public int editShiftId = -1;
    /**
     * Assigned in onCreate before the first row is added; both row builders call it.
     */
    public ThemeResourceManager themeManager;
    /**
     * Passed into applyTheme for each new row and replaced by what it returns.
     */
    public StructThem theme;
    public FloatingActionButton confirmButton;
    public ShiftDao shiftRepository;
    public ToolbarBuilder builder;

    /**
     * واکشی کردن انواع نوبت کاری
     */
    public final void setupKindSpinner() {
        // List order sets the spinner positions that the rest of the class relies on: 0 day (D), 1
        // evening (E), 2 night (N), 3 break (B).
        List<String> dayTypes = new ArrayList<>();
        dayTypes.add(getResources().getString(R.string.DayShiftComplete));
        dayTypes.add(getResources().getString(R.string.EveningShiftComplete));
        dayTypes.add(getResources().getString(R.string.NightShiftComplete));
        dayTypes.add(getResources().getString(R.string.BreakeShiftComplete));

        // A new adapter is built for each row. Its items are the four strings, read by position in
        // getView.
        ShiftKindAdapter highlightAdapter = new ShiftKindAdapter(this, dayTypes);

        kindSpinner.setAdapter(highlightAdapter);
    }

    /**
     * افزودن ردیف نوبت جدید به کانتینر مربوطه
     */
    public final void addShiftRow() {

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent, then added to shiftContainer at the end. Its position among
        // the container's children decides where its days fall in the saved pattern.
        View inflatedView = inflater.inflate(R.layout.child_definition_shift, null);

        theme = themeManager.applyThemeToView(inflatedView, R.layout.child_definition_shift, theme);

        deleteButton = inflatedView.findViewById(R.id.child_def_shift_btn_delete);
        numberField = inflatedView.findViewById(R.id.child_def_shift_et_number);
        kindSpinner = inflatedView.findViewById(R.id.child_def_shift_sp_kind);

        setupKindSpinner();

        numberField.setTypeface(FontProvider.getTypeface());

        // The delete button gets the row view itself, so the listener can target that one row.
        deleteButton.setOnClickListener(new ShiftViewRemover(this, inflatedView));

        shiftContainer.addView(inflatedView);
    }

    /*
    افزودن ردیف نوبت با نوع و تعداد روز مشخص
     */
    public final void addPrefilledShiftRow(int kindPosition, int count) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View inflatedView = inflater.inflate(R.layout.child_definition_shift, null);

        theme = themeManager.applyThemeToView(inflatedView, R.layout.child_definition_shift, theme);

        deleteButton = inflatedView.findViewById(R.id.child_def_shift_btn_delete);
        numberField = inflatedView.findViewById(R.id.child_def_shift_et_number);
        kindSpinner = inflatedView.findViewById(R.id.child_def_shift_sp_kind);

        // The count becomes the row's text. The confirm handler later parses that text back.
        numberField.setText(count + "");

        setupKindSpinner();

        // Called after setupKindSpinner, because the position indexes into the adapter installed
        // there.
        kindSpinner.setSelection(kindPosition);

        deleteButton.setOnClickListener(new RemoveViewClickListener(this, inflatedView));

        shiftContainer.addView(inflatedView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.def_shift_iv_add:
                addShiftRow();
                break;

            case R.id.def_shift_fab_confirm:

                // Counts the rows currently in the container, including prefilled ones that were
                // not deleted.
                int count = shiftContainer.getChildCount();

                if (count <= 0) {
                    // هشدار برا نوبت کاری کا خالی است
                    Toast.makeText(this, R.string.shift_inserted_empty, Toast.LENGTH_LONG).show();
                    return;
                }

                int childCount = shiftContainer.getChildCount();

                // اطمینان از خالی نبودن تعداد روزهای هر نوبت
                for (int i = 0; i < childCount; i++) {
                    View m = shiftContainer.getChildAt(i);
                    EditText numberField = (EditText) m.findViewById(R.id.child_def_shift_et_number);
                    int numberField_int = 0;
                    String numberEditText = numberField.getText().toString();
                    if (numberEditText.length() != 0) {
                        numberField_int = Integer.parseInt(numberEditText);
                    }
                    if (numberField_int == 0) {
                        numberField.setError(getString(R.string.emptyEditTextShift));
                        numberField.requestFocus();
                        return;
                    }
                }

                String shiftList = "";
                // Example: rows (day, 2) and (break, 1) produce "D,D,B," before the
                // CommonUtils.trimEnd call below.
                for (int i = 0; i < count; i++) {
                    View child = shiftContainer.getChildAt(i);
                    EditText numberField = child.findViewById(R.id.child_def_shift_et_number);
                    Spinner kindSpinner = child.findViewById(R.id.child_def_shift_sp_kind);
                    // Each row's codes are appended to a builder started from the list so far, so
                    // rows follow one another in container order.
                    StringBuilder builder = ViewUtils2.newBuilder(shiftList);
                    int dayCount = Integer.parseInt(numberField.getText().toString());
                    int kindPosition = kindSpinner.getSelectedItemPosition();
                    // هر روز نوبت با حرف نوع آن ثبت می شود
                    StringBuilder shiftCodes = new StringBuilder();
                    for (int j = 0; j < dayCount; j++) {
                        if (kindPosition == 0) {
                            shiftCodes.append("D,");
                        } else if (kindPosition == 1) {
                            shiftCodes.append("E,");
                        } else if (kindPosition == 2) {
                            shiftCodes.append("N,");
                        } else if (kindPosition == 3) {
                            shiftCodes.append("B,");
                        }
                    }
                    shiftList = builder.append(shiftCodes.toString()).toString();
                }

                shiftList = CommonUtils.trimEnd(1, 0, shiftList);


                // چک کردن اینکه تکراری نباشه
                String definiationShiftIsExist =
                        "Select * from Shift where " + "kind_shift = '" + shiftList + "'";
                Cursor c = ShiftDao.getDatabase().rawQuery(definiationShiftIsExist, null);
                boolean definedShiftExist = c.getCount() > 0;
                c.close();

                if (!definedShiftExist) {
                    if (editShiftId == -1) {
                        // normal mode
                        int tmpShiftId = ShiftDao.getLastShiftId();

                        // New ids start at 1000. If the last id is 12, the new row gets 1000. If
                        // it is 1003, the new row gets 1004.
                        if (tmpShiftId < 1000)
                            ShiftDao.insertShift(1000, shiftList);
                        else
                            ShiftDao.insertShift(ShiftDao.getLastShiftId() + 1, shiftList);

                        Toast.makeText(DefinitionShiftActivity.this, R.string.shift_inserted_successfully, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // edit mode
                        String whereClause = "id_shift=" + editShiftId;
                        ContentValues values = new ContentValues();
                        values.put("id_shift", editShiftId);
                        values.put("kind_shift", shiftList);
                        ShiftDao.getDatabase().update("Shift", values, whereClause, null);

                        Toast.makeText(DefinitionShiftActivity.this, R.string.shift_updated_successfully, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else
                    Toast.makeText(this, R.string.shift_already_exist, Toast.LENGTH_SHORT).show();

                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.activity_definition_shift, "View_DefineShift");

        shiftContainer = findViewById(R.id.def_shift_ll_add);
        addButton = findViewById(R.id.def_shift_iv_add);
        confirmButton = findViewById(R.id.def_shift_fab_confirm);
        shiftRepository = ShiftDao.getInstance();

        // The toolbar's back action closes the activity.
        builder.setView(getCurrView());
        builder.title = getString(R.string.ShiftDetermine);
        builder.backListener = this::finish;
        builder.build();

        addButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Stays -1, meaning a new pattern, when the "edit_shift" extra is missing.
            editShiftId = bundle.getInt("edit_shift", -1);
        }

        // Must run before addShiftRow or addPrefilledShiftRow, because both use themeManager.
        themeManager = ThemeResourceManager.getInstance();

        // Mode normal
        if (editShiftId == -1) {
            addShiftRow();
        } else {
            String kindShift = ShiftDao.getKindById(editShiftId);
            String[] arShift = kindShift.split(",");
            int dayCount = 0, eveningCount = 0, nightCount = 0, breakCount = 0;

            // Example: "D,D,E,B". At i=0 the inner loop counts two Ds and stops at E, so a day row
            // of 2 is added and i jumps to 1. The loop's i++ then makes it 2. At i=2 it gives an
            // evening row of 1. At i=3 it gives a break row of 1.
            for (int i = 0; i < arShift.length; i++) {
                // شمارش روزهای پشت سر هم با نوع یکسان
                for (int j = i; j < arShift.length; j++) {
                    // Each match raises the counter for its kind and clears the other three. When
                    // a new run starts, it therefore clears whatever the previous run left behind.
                    if (arShift[i].equals(arShift[j]) && arShift[i].equals("D")) {
                        dayCount++;
                        eveningCount = 0;
                        nightCount = 0;
                        breakCount = 0;
                    } else if (arShift[i].equals(arShift[j]) && arShift[i].equals("E")) {
                        eveningCount++;
                        dayCount = 0;
                        nightCount = 0;
                        breakCount = 0;
                    } else if (arShift[i].equals(arShift[j]) && arShift[i].equals("N")) {
                        nightCount++;
                        dayCount = 0;
                        eveningCount = 0;
                        breakCount = 0;
                    } else if (arShift[i].equals(arShift[j]) && arShift[i].equals("B")) {
                        breakCount++;
                        dayCount = 0;
                        eveningCount = 0;
                        nightCount = 0;
                    } else {
                        break;
                    }
                }

                // Only one counter is non-zero after a run, so one row is added. Adding count - 1,
                // plus the loop's own i++, moves i to the first code after the run.
                if (breakCount != 0) {
                    addPrefilledShiftRow(3, breakCount);
                    i += breakCount - 1;
                } else if (dayCount != 0) {
                    addPrefilledShiftRow(0, dayCount);
                    i += dayCount - 1;
                } else if (eveningCount != 0) {
                    addPrefilledShiftRow(1, eveningCount);
                    i += eveningCount - 1;
                } else if (nightCount != 0) {
                    addPrefilledShiftRow(2, nightCount);
                    i += nightCount - 1;
                }
            }
        }
    }

    /**
     * Spinner adapter for the four shift kinds. The count is fixed when it is built. As an inner
     * class, it inflates rows through the activity's layout inflater.
     */
    public class ShiftKindAdapter extends BaseAdapter implements SpinnerAdapter {

        public final int count;
        public final List items;

        public ShiftKindAdapter(Context context, List<String> items) {
            super();
            this.items = items;
            this.count = items.size();
        }

        @Override
        public final int getCount() {
            return count;
        }

        @Override
        public final Object getItem(int position) {
            // Returns the position, not the label. Selections are therefore read with
            // getSelectedItemPosition rather than getSelectedItem.
            return position;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView when one is given. BaseAdapter's getDropDownView also calls this
         * method, so dropdown rows use the same layout and font.
         */
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout linearLayout;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                linearLayout = (LinearLayout) inflater.inflate(R.layout.list_item_row_layout_rtl, null, false);
            } else
                linearLayout = (LinearLayout) convertView;

            TextView cardText = linearLayout.findViewById(R.id.title);
            cardText.setText((String) items.get(position));
            cardText.setTypeface(FontProvider.getTypeface());

            return linearLayout;
        }
    }
}
