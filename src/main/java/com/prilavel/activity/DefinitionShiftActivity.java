/*
 * Lets the user build a shift pattern from rows, each pairing a count with one of four shift kinds
 * picked in a spinner, and saves it to the Shift table. onCreate either adds one blank row or,
 * when an edit id arrives in the extras, reads the stored pattern and rebuilds one row per run of
 * equal letters through editCheck. confirm checks every row, turns the rows into comma-separated
 * letters through manageShift, and refuses a pattern that already exists. Otherwise it inserts a
 * new row or updates the edited one, then finishes. The rows exist only as children of llayout,
 * and saving reads them from there.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.media.f_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media.R;

import bo.ShiftDatabase;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.applytheme.model.StructThem;

import d8.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

import w8.HeaderBar;

public class DefinitionShiftActivity extends BaseActivity implements View.OnClickListener, HeaderBar.HeaderListener {

    /**
     * Extras key holding the id_shift of the row to edit; without it the screen creates a new
     * pattern.
     */
    public static final String TAG_STYLE_EDIT = "edit_shift";
    /**
     * Lowest id given to a pattern created on this screen; see confirm.
     */
    public static final int ID_SHIT_OF_USERS = 1000;
    /**
     * -1 means create mode; any other value is the id_shift row being edited.
     */
    private int editID = -1;
    private StructThem dataThemeStruct;
    private ThemeUtil mUtilTheme;
    /**
     * etNumberShift, spChooseShift and btnDelete are reassigned by every addObject call, so they
     * only point at the row added last; saving reads all rows back from llayout, not from these
     * fields.
     */
    private EditText etNumberShift;
    private Spinner spChooseShift;
    private FloatingActionButton btn_confirm;
    private LinearLayout llayout;
    private ImageView btn_Add, btnDelete;
    private ShiftDatabase manageDBShift;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutID = 2131558432;
        String toastName = "View_DefineShift";
        setLayoutView(layoutID, toastName);
        init();
        setHeader();
        onClick();
        // initBundle must run before the editID test below, otherwise edit mode is never detected.
        initBundle();

        // Must be set before either addObject path, because both pass each new row through
        // applyTheme.
        mUtilTheme = ThemeUtil.getInstance();
        if (editID == -1) {
            addObject();
        } else {
            // Edit mode: the stored pattern is split back into prefilled rows instead of one blank
            // row.
            String kind_shift = manageDBShift.getKindShift(editID);
            editCheck(kind_shift);
        }
    }

    private void init() {
        llayout = findViewById(2131362798);
        btn_Add = findViewById(2131362797);
        btn_confirm = findViewById(2131362796);
        manageDBShift = ShiftDatabase.getInstance(this);
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            editID = bundle.getInt(TAG_STYLE_EDIT, -1);
    }

    private void setHeader() {
        HeaderBar headerBar = new HeaderBar();
        headerBar.setView(getCurrView());
        headerBar.title = getString(2131951760);
        headerBar.listener = this;
        headerBar.build();
    }

    private void onClick() {
        btn_Add.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131362796:
                confirm();
                break;

            case 2131362797:
                addObject();
                break;
        }
    }


    /**
     * Adds one blank row. Its delete button removes just that row, and if no rows remain, confirm
     * refuses to save.
     */
    private void addObject() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(2131558533, null);
        //load theme
        dataThemeStruct = mUtilTheme.applyTheme(row, 2131558533, dataThemeStruct);

        btnDelete = row.findViewById(2131362630);
        etNumberShift = row.findViewById(2131362631);
        spChooseShift = row.findViewById(2131362632);

        // Must follow the spChooseShift assignment above, since addItemsOnSpinner fills whichever
        // spinner that field holds.
        addItemsOnSpinner();

        etNumberShift.setTypeface(com.google.gson.internal.c_2.p());
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                llayout.removeView(row);
            }
        });

        llayout.addView(row);
    }

    /**
     * The entry order matters: manageShift maps positions 0, 1, 2, 3 to D, E, N and B, and
     * editCheck restores rows with the same positions.
     */
    public void addItemsOnSpinner() {
        List<String> items = new ArrayList<>();
        items.add(getResources().getString(2131951675));
        items.add(getResources().getString(2131951686));
        items.add(getResources().getString(2131951726));
        items.add(getResources().getString(2131951644));
        StringListAdapter adapter = new StringListAdapter(items);
        spChooseShift.setAdapter(adapter);
    }

    /**
     * Prefilled row used by editCheck: countE goes into the count field and numberShift selects
     * the spinner position, so addObject(2, 3) shows 3 with the position 2 (N) entry selected.
     */
    private void addObject(int numberShift, int countE) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(2131558533, null);
        //load theme
        dataThemeStruct = mUtilTheme.applyTheme(row, 2131558533, dataThemeStruct);

        btnDelete = row.findViewById(2131362630);
        etNumberShift = row.findViewById(2131362631);
        spChooseShift = row.findViewById(2131362632);

        etNumberShift.setText(countE + "");
        addItemsOnSpinner();
        spChooseShift.setSelection(numberShift);

        btnDelete.setOnClickListener(v -> llayout.removeView(row));
        llayout.addView(row);
    }

    /**
     * Returns false at the first row whose count is empty or parses to 0. It puts an error and
     * focus on that field, and rows after it are not checked.
     */
    private boolean checkEmptyEditText() {

        int countVeiw = llayout.getChildCount();
        for (int i = 0; i < countVeiw; i++) {
            View parentView = llayout.getChildAt(i);
            EditText et_numberShift = parentView.findViewById(2131362631);
            String editTextValue = et_numberShift.getText().toString();
            int txtNumberShift = (editTextValue.length() != 0)?Integer.parseInt(editTextValue):0;

            if (txtNumberShift == 0) {
                et_numberShift.setError(getString(2131952682));
                et_numberShift.requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * Saving needs at least one row and a non-zero count in each. A pattern equal to an existing
     * kind_shift is refused with a toast, and the screen stays open.
     */
    private void confirm() {
        int countV = llayout.getChildCount();

        if (countV > 0) {

            if (checkEmptyEditText()) {
                String numberMorning = "";
                for (int i = 0; i < countV; i++) {
                    View parentView = llayout.getChildAt(i);
                    EditText et_numberShift = parentView.findViewById(2131362631);
                    Spinner sp_chooseShift = parentView.findViewById(2131362632);
                    numberMorning = f_2.c(numberMorning).append(manageShift(Integer.parseInt(et_numberShift.getText().toString()), sp_chooseShift.getSelectedItemPosition())).toString();

                }

                // Each token from manageShift carries a trailing comma, so the last character is
                // dropped to leave the comma-separated letters that editCheck later splits.
                String kind_shift = numberMorning.substring(0, numberMorning.length() - 1);

                // insert Table Shift in Database
                String query = f_2.a("Select * from Shift where ", "kind_shift = '" + kind_shift + "'");
                Cursor cursor = manageDBShift.getDatabase().rawQuery(query, null);
                boolean exist = cursor.getCount() > 0;
                cursor.close();
                if (!exist) {

                    if (editID == -1) {
                        // New ids start at ID_SHIT_OF_USERS: a last id of 5 inserts with 1000, and
                        // a last id of 1003 inserts with 1004.
                        int count = manageDBShift.getLastId();

                        if (count < ID_SHIT_OF_USERS)
                            manageDBShift.insertShift(kind_shift, ID_SHIT_OF_USERS);
                        else
                            manageDBShift.insertShift(kind_shift, count + 1);
                        Toast.makeText(DefinitionShiftActivity.this, getString(2131953882), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // Edit mode rewrites the pattern of the same id_shift row instead of
                        // inserting a new one.
                        ContentValues values = new ContentValues();
                        values.put("id_shift", editID);
                        values.put("kind_shift", kind_shift);
                        manageDBShift.getDatabase().update("Shift", values, "id_shift=" + editID, null);
                        Toast.makeText(DefinitionShiftActivity.this, getString(2131953883), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                } else {
                    Toast.makeText(DefinitionShiftActivity.this, getString(2131953878), Toast.LENGTH_SHORT).show();
                }
            }


        } else {
            // With no rows at all, nothing is written and the screen stays open.
            Toast.makeText(DefinitionShiftActivity.this, 2131953881, Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Adds one token per unit of numberShift, chosen by spinner position (0 D, 1 E, 2 N, 3 B),
     * each ending in a comma. A count of 0 or a position outside 0 to 3 returns the starting
     * string.
     */
    private String manageShift(int numberShift, int postion) {
        String stringE = "";
        for (int i = 0; i < numberShift; i++) {
            switch (postion) {
                case 0:
                    stringE = f_2.a(stringE, "D,");
                    break;
                case 1:
                    stringE = f_2.a(stringE, "E,");
                    break;
                case 2:
                    stringE = f_2.a(stringE, "N,");
                    break;
                case 3:
                    stringE = f_2.a(stringE, "B,");
                    break;
            }
        }
        return stringE;

    }

    /**
     * Rebuilds rows by grouping runs of equal letters. For "D,D,N", start 0 counts morning up to 2
     * until N breaks the inner loop, then addObject(0, 2) runs and start jumps to 2. There night
     * counts 1, addObject(2, 1) runs, and the loop ends at start 3.
     */
    private void editCheck(String kindShift) {
        int start = 0;
        int morning = 0;
        int afternoon = 0;
        int night = 0;
        int rest = 0;

        String[] splitedShift = kindShift.split(",");
        while (start < splitedShift.length) {

            for (int i = start; i < splitedShift.length; i++) {
                // Each branch zeroes the other three counters, so at most one is non-zero when the
                // inner loop ends, and the chain below picks that row kind.
                if (splitedShift[start].equals(splitedShift[i]) && splitedShift[start].equals("D")) {
                    morning++;
                    afternoon = 0;
                    night = 0;
                    rest = 0;
                } else if (splitedShift[start].equals(splitedShift[i]) && splitedShift[start].equals("E")) {
                    afternoon++;
                    morning = 0;
                    night = 0;
                    rest = 0;
                } else if (splitedShift[start].equals(splitedShift[i]) && splitedShift[start].equals("N")) {
                    night++;
                    morning = 0;
                    afternoon = 0;
                    rest = 0;
                } else if (splitedShift[start].equals(splitedShift[i]) && splitedShift[start].equals("B")) {
                    rest++;
                    morning = 0;
                    afternoon = 0;
                    night = 0;
                } else {
                    break;
                }
            }
            // Maps B, D, E, N back to spinner positions 3, 0, 1, 2 and advances start past the run
            // just consumed.
            if (rest != 0) {
                addObject(3, rest);
                start = start + rest;
            } else if (morning != 0) {
                addObject(0, morning);
                start = start + morning;
            } else if (afternoon != 0) {
                addObject(1, afternoon);
                start = start + afternoon;
            } else if (night != 0) {
                addObject(2, night);
                start = start + night;
            } else {
                // When no counter is set, step over one token so the outer loop still ends.
                start++;
            }
        }

    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Adapter over a fixed list of strings. count is taken once in the constructor, so items added
     * to the list later are not shown.
     */
    public final class StringListAdapter extends BaseAdapter {
        public List<String> items;
        public int count;

        public StringListAdapter(List<String> items) {
            this.items = items;
            count = items.size();
        }

        @Override
        public final View getView(int position, View view, ViewGroup parent) {
            LinearLayout holder;

            // Reuses the recycled row when one is passed in, otherwise inflates a new LinearLayout
            // row.
            if (view == null) {
                LayoutInflater vi = (LayoutInflater) DefinitionShiftActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                holder = (LinearLayout) vi.inflate(2131558872, null, false);
            } else {
                holder = (LinearLayout) view;
            }

            TextView txt = holder.findViewById(R.id.title);
            txt.setText(items.get(position));
            txt.setTypeface(com.google.gson.internal.c_2.p());
            return holder;
        }

        @Override
        public final int getCount() {
            return count;
        }

        /**
         * Returns the position, not the string; this screen reads choices through
         * getSelectedItemPosition.
         */
        @Override
        public final Object getItem(int position) {
            return position;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }
    }
}
