/*
 * Edits the kind, recipient and account number of one installment. The installment id comes from
 * the "ID" extra and the record from InstallmentDao.loadInstallment. The kind spinner is preset to
 * the entry that matches the stored kind, and the two text fields are filled. On confirm it builds
 * an InstallmentModel that keeps every other field from the loaded record, and writes every column
 * back to the matching "Obledex" row. Cancel and the header back button just finish. Pausing sends
 * a broadcast to the shortcut card.
 */
package com.prilavel.activity.aghsat;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.FontProvider;
import com.prilavel.badesaba.HeaderHelper;
import com.prilavel.badesaba.R;
import com.prilavel.calendar.ui.card.ManageShortcutCard;
import com.prilavel.database.DatabaseManager;
import com.prilavel.installment.adapter.InstallmentKindAdapter;
import com.prilavel.installment.db.InstallmentDao;
import com.prilavel.installment.model.InstallmentModel;

import java.util.ArrayList;
import java.util.List;

public class EditActivity extends BaseActivity
        implements View.OnClickListener, InstallmentKindAdapter.KindSelectionListener {

    /*Views*/
    private Button confirmButton, cancelButton;
    private EditText recipientEdit, accountNumberEdit;
    private Spinner kindSpinner;

    /**
     * Stays 0 when the intent has no extras, and that 0 is then used both to load the record and
     * in the update's where clause.
     */
    private int installmentId;
    private InstallmentModel installment;
    private InstallmentDao installmentDao;
    private InstallmentKindAdapter kindAdapter;
    /**
     * Updated only through the kind adapter's onKindSelected callback, and confirm writes this
     * value as the kind column.
     */
    private String selectedKind = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.agsat_activity_edit, "View_EditInstallment");

        findViews();
        setListeners();

        //header
        HeaderHelper headerHelper = new HeaderHelper();
        headerHelper.setup(this, rootView);

        this.installmentDao = InstallmentDao.getInstance(this);

        Bundle idBundle = this.getIntent().getExtras();
        if (idBundle != null) {
            this.installmentId = idBundle.getInt("ID");
        }
        // Every later step reads this record, including the spinner preselection, the text fields
        // and the fields carried over on confirm, so it must be non-null.
        this.installment = InstallmentDao.loadInstallment(installmentId);

        setupHeader();

        List<String> lstObledexType = new ArrayList<>();
        // Defaults to the first entry. Matching ignores case, and with duplicates the last match
        // wins; for example, entries {"A","B","C"} and a stored kind "b" give index 1.
        int index = 0;
        String[] obledexTypes = getResources().getStringArray(R.array.aghsat_kind);
        for (int i = 0; i < obledexTypes.length; i++) {
            lstObledexType.add(obledexTypes[i]);
            if (obledexTypes[i].equalsIgnoreCase(this.installment.kind)) {
                index = i;
            }
        }

        this.kindAdapter = new InstallmentKindAdapter(EditActivity.this, lstObledexType, this);
        this.kindSpinner.setAdapter(kindAdapter);
        // Preselection is applied only when the list has more than one entry; with a single entry
        // the spinner shows it anyway.
        if (kindAdapter.getCount() > 1) {
            this.kindSpinner.setSelection(index);
        }

        this.recipientEdit.setText(String.valueOf(installment.recipient));
        this.accountNumberEdit.setText(String.valueOf(installment.accountNumber));
    }

    private void findViews() {
        kindSpinner = findViewById(R.id.edit_obledex_et_kind);
        recipientEdit = findViewById(R.id.edit_obledex_et_recipient);
        accountNumberEdit = findViewById(R.id.edit_obledex_et_accountnumber);
        confirmButton = findViewById(R.id.edit_obledex_bt_confirm);
        cancelButton = findViewById(R.id.edit_obledex_bt_cancel);
    }

    private void setListeners() {
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void setupHeader() {
        TextView tvTitle = rootView.findViewById(R.id.header_title);
        tvTitle.setTypeface(FontProvider.getMediumTypeface());
        tvTitle.setText(getString(R.string.editObledex_title));

        int[] imageIdArray = {R.id.header_action_navigation_back};

        for (int id = 0; id < imageIdArray.length; id++) {
            ImageView imv = rootView.findViewById(imageIdArray[0]);
            imv.setVisibility(View.VISIBLE);
            imv.setOnClickListener(this);
        }
    }

    @Override
    public void onKindSelected(String kind) {
        this.selectedKind = kind;
    }

    /**
     * Index changes are ignored; only the kind string from onKindSelected is kept.
     */
    @Override
    public void onKindIndexChanged(int kindIndex) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.edit_obledex_bt_confirm:

                // Only kind, recipient and account number come from this screen. Alarm, prices,
                // count, repeat kind and start date are copied unchanged from the loaded record.
                InstallmentModel editedInstallment = new InstallmentModel(
                        this.installmentId,
                        this.selectedKind,
                        this.recipientEdit.getText().toString(),
                        this.installment.alarm,
                        this.accountNumberEdit.getText().toString(),
                        this.installment.latePrice,
                        this.installment.price,
                        this.installment.count,
                        this.installment.kindRepeat,
                        this.installment.startYear,
                        this.installment.startMonth,
                        this.installment.startDay);

                DatabaseManager dbManager = DatabaseManager.getInstance();
                SQLiteDatabase db = dbManager.getWritableDatabase();

                // Writes all twelve columns, including id_obledex with the same id used in the
                // where clause, so the row key does not change.
                ContentValues cv = new ContentValues();
                cv.put("id_obledex", editedInstallment.id);
                cv.put("kind", editedInstallment.kind);
                cv.put("recipient", editedInstallment.recipient);
                cv.put("alarm", editedInstallment.alarm);
                cv.put("account_number", editedInstallment.accountNumber);
                cv.put("late_price", editedInstallment.latePrice);
                cv.put("price", editedInstallment.price);
                cv.put("count_obledex", editedInstallment.count);
                cv.put("kind_repeat", editedInstallment.kindRepeat);
                cv.put("start_year", editedInstallment.startYear);
                cv.put("start_month", editedInstallment.startMonth);
                cv.put("start_day", editedInstallment.startDay);

                // Matches on id_obledex only. If no such row exists nothing changes, and the
                // activity still finishes.
                db.update("Obledex", cv,
                        "id_obledex=" + editedInstallment.id, null);

                finish();

                break;
            case R.id.edit_obledex_bt_cancel:
                finish();
                break;

            case R.id.header_action_navigation_back:
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        // Runs after every confirm, cancel or back, since each of them finishes the activity, so
        // the shortcut card is notified after any edit.
        super.onPause();
        //send broadCast
        ManageShortcutCard.sendBroadcast(this, "receiver_aghsat");
    }
}
