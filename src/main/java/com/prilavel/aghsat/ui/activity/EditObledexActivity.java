/*
 * Edits one stored installment. onCreate reads the "ID" extra, loads that ObledexItem, fills the
 * kind spinner and preselects the stored kind, and puts the recipient and account number into the
 * text fields. The spinner adapter reports the chosen kind through returnStringname. On confirm, a
 * new ObledexItem is built from the three edited values plus the loaded item's other fields, written
 * back to the "Obledex" table row with the same id_obledex, and the screen closes. Each pause posts
 * "Obledex" / "update" on the event bus.
 */
package com.prilavel.aghsat.ui.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

import unnamed.EventBus;
import unnamed.ViewUtils2;
import unnamed.FinishActivityAction;
import app.obledex.db.ObledexDatabase;
import unnamed.ObledexItem;
import spinner.KindListener;
import spinner.KindSpinnerAdapter;
import unnamed.MessageUtils;
import unnamed.ToolbarController;

public class EditObledexActivity extends Hilt_EditObledexActivity implements View.OnClickListener, KindListener {
    /** Set by Hilt_EditObledexActivity's injection (BuilderInjector). */
    public app.ui.widget.ToolbarBuilder builder;

    public ObledexDatabase database;
    public EditText recipientInput, accountNumberInput;
    public Spinner kindSpinner;
    public int obledexId;
    public ObledexItem obledex;
    /**
     * Starts empty and changes only through returnStringname. Confirm saves whatever value this
     * holds at that moment.
     */
    public String kind = "";
    public ToolbarController.ToolbarBuilder toolbarConfig;

    @Override
    public final void returnStringname(String kind) {
        this.kind = kind;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.agsat_activity_edit, "View_EditInstallment");

        kindSpinner = findViewById(R.id.edit_obledex_et_kind);
        recipientInput = findViewById(R.id.edit_obledex_et_recipient);
        accountNumberInput = findViewById(R.id.edit_obledex_et_accountnumber);
        Button confirmBtn = findViewById(R.id.edit_obledex_bt_confirm);
        Button cancelBtn = findViewById(R.id.edit_obledex_bt_cancel);
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        database = ObledexDatabase.getInstance(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, obledexId stays 0, and that 0 is then used both for loading and for
            // the update on confirm.
            obledexId = bundle.getInt("ID");
        }

        obledex = ObledexDatabase.loadObledex(obledexId);
        toolbarConfig = new ToolbarController.ToolbarBuilder();
        toolbarConfig.setView(getCurrView());
        toolbarConfig.title = getString(R.string.editObledex_title);
        toolbarConfig.backNavigator = new FinishActivityAction(this);
        toolbarConfig.build();

        //  Spinner
        ArrayList<String> listKinds = new ArrayList<>();
        String[] kindList = getResources().getStringArray(R.array.aghsat_kind);
        int currentPosition = 0;
        // currentPosition ends at the last index whose entry matches obledex.kind, ignoring case,
        // and stays 0 if none match. For example, kinds [A, B, C] with a stored kind of "b" give
        // 1.
        for (int i = 0; i < kindList.length; i++) {
            listKinds.add(kindList[i]);
            if (kindList[i].equalsIgnoreCase(obledex.kind))
                currentPosition = i;
        }
        KindSpinnerAdapter spinnerAdapter = new KindSpinnerAdapter(this, listKinds, this);
        kindSpinner.setAdapter(spinnerAdapter);
        // Selection is applied only when the adapter reports more than one item.
        if (spinnerAdapter.itemCount > 1)
            kindSpinner.setSelection(currentPosition);

        // String.valueOf turns a null recipient or account number into the text "null".
        recipientInput.setText(String.valueOf(obledex.recipient));
        accountNumberInput.setText(String.valueOf(obledex.accountNumber));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.edit_obledex_bt_confirm: {

                // Only kind, recipient and account number come from the form. Alarm, prices,
                // count, repeat kind and start date are copied from the loaded obledex, so the
                // update rewrites them with their current values.
                ObledexItem editedObledex = new ObledexItem(obledexId, kind, recipientInput.getText().toString(), obledex.alarm
                    , accountNumberInput.getText().toString(), obledex.latePrice, obledex.price, obledex.countObledex, obledex.kindRepeat, obledex.startYear, obledex.startMonth, obledex.startDay);
                ContentValues values = new ContentValues();
                int id = editedObledex.id;
                // id_obledex is also written into values, with the same id used in the where clause,
                // so the key itself stays the same.
                values.put("id_obledex", Integer.valueOf(id));
                values.put("kind", editedObledex.kind);
                values.put("recipient", editedObledex.recipient);
                values.put("alarm", Long.valueOf(editedObledex.alarm));
                values.put("account_number", editedObledex.accountNumber);
                values.put("late_price", Integer.valueOf(editedObledex.latePrice));
                values.put("price", Integer.valueOf(editedObledex.price));
                values.put("count_obledex", Integer.valueOf(editedObledex.countObledex));
                values.put("kind_repeat", Integer.valueOf(editedObledex.kindRepeat));
                values.put("start_year", Integer.valueOf(editedObledex.startYear));
                values.put("start_month", Integer.valueOf(editedObledex.startMonth));
                values.put("start_day", Integer.valueOf(editedObledex.startDay));
                // The row is matched on id_obledex equal to this id. If no row has that id, nothing
                // changes, and finish still runs.
                ObledexDatabase.getDatabase().update("Obledex", values, "id_obledex=" + id, null);
                finish();

                break;
            }
            case R.id.edit_obledex_bt_cancel: {
                finish();
                break;
            }
        }

    }

    @Override
    public final void returnintgname(int position) {

    }

    @Override
    public final void onPause() {
        super.onPause();
        // This sends the same "Obledex" / "update" pair as the add and main installment screens.
        ViewUtils2.sendStringPair("Obledex", "update", EventBus.getInstance());
    }

}
