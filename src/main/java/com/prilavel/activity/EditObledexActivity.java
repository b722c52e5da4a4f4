/*
 * Loads one Obledex row into model using the "ID" extra, fills the spinner and text fields from
 * it, and on the edit button updates that row and finishes. onCreate must call initBundle before
 * addItemsOnSpinner and initEditText, since both read model. The saved kind comes from temp_kind,
 * which KindAdapter's callback sets, not from reading the spinner. A cancel button finishes
 * without writing.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.ContentValues;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import x7.KindAdapter;

import y7.ObledexDbManager;

import w8.HeaderBar;

import ng.DndEventBus;

/**
 * Edits the kind, recipient and account number of one Obledex row. Every other column is written
 * back unchanged from the loaded model.
 */
public class EditObledexActivity extends BaseActivity implements View.OnClickListener, KindAdapter.KindListener, HeaderBar.HeaderListener {

    private EditText mEtAccountNumber, et_recipient;
    private Spinner sp_kind;
    private int id_obledex;
    private String temp_kind = "";
    private ObledexDbManager manageDBObledex;
    private z7.ObledexModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutID = 2131558461;
        String toastName = "View_EditInstallment";
        setLayoutView(layoutID, toastName);
        init();
        // initBundle loads model, which the spinner and text setup below read, so it has to run
        // first.
        initBundle();
        setHeader();
        addItemsOnSpinner();
        initEditText();
    }


    private void init() {
        sp_kind = findViewById(2131363060);
        et_recipient = findViewById(2131363061);
        mEtAccountNumber = findViewById(2131363059);
        Button edit = findViewById(2131363058);
        Button cancel = findViewById(2131363057);
        edit.setOnClickListener(this);
        cancel.setOnClickListener(this);
        manageDBObledex = ObledexDbManager.getInstance(this);
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, id_obledex stays 0 and that id is looked up.
            this.id_obledex = bundle.getInt("ID");
        }
        model = manageDBObledex.getObledex(id_obledex);
    }

    private void initEditText() {
        et_recipient.setText(String.valueOf(model.recipient));
        mEtAccountNumber.setText(String.valueOf(model.accountNumber));
    }

    private void setHeader() {
        HeaderBar headerBar = new HeaderBar();
        headerBar.setView(getCurrView());
        headerBar.title = getString(2131952672);
        headerBar.listener = this;
        headerBar.build();
    }

    /**
     * Preselects the entry equal to model.kind, ignoring case. With no match, position 0 is used,
     * and with one item or none no selection is set.
     */
    private void addItemsOnSpinner() {
        List<String> list = new ArrayList<>();

        int kindIndex = 0;
        String[] kind_array = getResources().getStringArray(2130903050);

        for (int i = 0; i < kind_array.length; i++) {
            list.add(kind_array[i]);
            // If several entries match, the last one wins.
            if (kind_array[i].equalsIgnoreCase(model.kind)) {
                kindIndex = i;
            }
        }
        KindAdapter kindAdapter = new KindAdapter(this, list, this);
        sp_kind.setAdapter(kindAdapter);
        if (kindAdapter.count > 1) {
            sp_kind.setSelection(kindIndex);
        }
    }

    @Override
    public void returnStringname(String name) {
        // updateObledex writes this as kind, so the stored kind is whatever the adapter last
        // reported, starting from "".
        this.temp_kind = name;
    }

    @Override
    public void returnintgname(int postion) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131363058:
                updateObledex();
                break;
            case 2131363057:
                finish();
                break;
        }
    }

    /**
     * Only the row whose id_obledex equals the loaded id is updated. finish follows at once, and
     * the resulting pause posts the update event.
     */
    private void updateObledex() {
        ContentValues values = new ContentValues();
        values.put("id_obledex", id_obledex);
        values.put("kind", temp_kind);
        values.put("recipient", et_recipient.getText().toString());
        values.put("alarm", model.alarm);
        values.put("account_number", mEtAccountNumber.getText().toString());
        values.put("late_price", model.latePrice);
        values.put("price", model.price);
        values.put("count_obledex", model.countObledex);
        values.put("kind_repeat", model.kindRepeat);
        values.put("start_year", model.startYear);
        values.put("start_month", model.startMonth);
        values.put("start_day", model.startDay);
        manageDBObledex.getDatabase().update("Obledex", values, android.support.v4.media.a_2.a("id_obledex=", id_obledex), null);
        finish();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including cancel and back, so listeners get a Obledex update event
        // even without a save.
        b_2.k("Obledex", "update", DndEventBus.getInstance());
    }

    @Override
    public void onBackClick() {
        finish();
    }
}
