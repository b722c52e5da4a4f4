/*
 * Collects a day count, a note and a choice of five prayers, then reports the result to a
 * BrideNoDialogListener. The constructor fixes the mode. Mode 2 shows the scope and count rows for
 * adding. Mode 1 hides them and pre-fills the days field with currentDays for editing. show2 must
 * run first, since it binds every view field and registers this class as click listener for both
 * buttons and the five prayer rows. onClick then validates on save, flips a checkbox and its
 * selectedPrayers slot together on row taps, and closes on cancel, as onBackPressed does.
 */
package app.brideno.dialog;

import android.content.Context;
import android.text.Html;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import app.dialog.BaseDialog;

/**
 * Mode 2 (first constructor) reports through onDialogBrideNoClick_Add with a prayer selection
 * and a note. Mode 1 (second constructor) edits one count and reports through
 * onDialogBrideNoClick_Edit with prayerIndex.
 */
public final class BrideNoDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Set by both constructors; it receives the back, cancel, add and edit callbacks, and nothing
     * is reported while a save check fails.
     */
    public final BrideNoDialogListener listener;
    public LinearLayout scopeRow;
    public LinearLayout fajrRow;
    public LinearLayout zuhrRow;
    public LinearLayout asrRow;
    public LinearLayout maghribRow;
    public LinearLayout ishaRow;
    public LinearLayout countRow;
    public EditText daysInput;
    public EditText noteInput;
    public TextView titleView;
    public TextView hintView;
    public Button saveButton;
    public Button cancelButton;
    /**
     * Used only in mode 1: it is passed back through onDialogBrideNoClick_Edit, and a value of 7
     * swaps in a different hint.
     */
    public int prayerIndex;
    public CheckBox fajrCheck;
    public CheckBox zuhrCheck;
    public CheckBox asrCheck;
    public CheckBox maghribCheck;
    public CheckBox ishaCheck;
    public final String title;
    /**
     * Fixed by the constructor, 2 for add and 1 for edit; show2 and onClick both branch on it.
     */
    public final int mode;
    /**
     * Mode 1 only; show2 writes it into the days field as the starting text.
     */
    public int currentDays;
    /**
     * Slots follow fajr, zuhr, asr, maghrib, isha. This same array, not the checkboxes, is what
     * onDialogBrideNoClick_Add receives.
     */
    public final boolean[] selectedPrayers = new boolean[]{false, false, false, false, false};

    public BrideNoDialog(Context context, BrideNoDialogListener brideNoDialogListener, String title) {
        super(context, 2131558605);
        this.title = title;
        this.listener = brideNoDialogListener;
        this.mode = 2;
    }

    public BrideNoDialog(Context context, BrideNoDialogListener brideNoDialogListener, String title, int prayerIndex, int currentDays) {
        super(context, 2131558605);
        this.title = title;
        this.listener = brideNoDialogListener;
        this.mode = 1;
        this.prayerIndex = prayerIndex;
        this.currentDays = currentDays;
    }

    @Override
    public final void onBackPressed() {
        // Ends the same way as the cancel button: dismiss first, then onDialogBrideNoBackClick.
        dismissDialog();
        listener.onDialogBrideNoBackClick();
    }

    @Override
    public final void show2() {
        // Every view field stays null until the lookups that follow, and the click listeners are
        // only registered below, so onClick cannot fire from these views earlier.
        super.show2();
        titleView = contentView.findViewById(R.id.titleBrideNoDialog);
        saveButton = contentView.findViewById(R.id.btnSaveBrideNoDialog);
        cancelButton = contentView.findViewById(R.id.btnCloseTasbihDialog);
        hintView = contentView.findViewById(R.id.msgBrideNoDialog);
        daysInput = contentView.findViewById(R.id.inputBrideNoDays);
        noteInput = contentView.findViewById(R.id.inputBrideNoDesc);
        fajrCheck = contentView.findViewById(R.id.checkboxBrideNoFajr);
        zuhrCheck = contentView.findViewById(R.id.checkboxBrideNoZohr);
        asrCheck = contentView.findViewById(R.id.checkboxBrideNoAsr);
        maghribCheck = contentView.findViewById(R.id.checkboxBrideNoMaghrib);
        ishaCheck = contentView.findViewById(R.id.checkboxBrideNoIsha);
        fajrRow = contentView.findViewById(R.id.btn_namaz_ghaza_dialog_fajr);
        zuhrRow = contentView.findViewById(R.id.btn_namaz_ghaza_dialog_zohr);
        asrRow = contentView.findViewById(R.id.btn_namaz_ghaza_dialog_asr);
        maghribRow = contentView.findViewById(R.id.btn_namaz_ghaza_dialog_maghrib);
        ishaRow = contentView.findViewById(R.id.btn_namaz_ghaza_dialog_isha);
        countRow = contentView.findViewById(R.id.rl_prayingCount);
        scopeRow = contentView.findViewById(R.id.rl_scope);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        saveButton.setSelected(true);
        fajrRow.setOnClickListener(this);
        zuhrRow.setOnClickListener(this);
        asrRow.setOnClickListener(this);
        maghribRow.setOnClickListener(this);
        ishaRow.setOnClickListener(this);

        saveButton.setText(context.getString(2131952504));
        // Edit mode hides the scope and count rows and pre-fills the days field; for example,
        // currentDays 40 puts "40" in the field with the cursor placed after the 0.
        if (mode == 1) {
            scopeRow.setVisibility(View.GONE);
            countRow.setVisibility(View.GONE);
            daysInput.setText(currentDays + "");
            daysInput.setSelection(daysInput.getText().length());
            // Only prayerIndex 7 replaces the hint text; any other index keeps the layout's hint.
            if (prayerIndex == 7) {
                hintView.setText(context.getString(2131953877));
            }
        } else if (mode == 2) {
            scopeRow.setVisibility(View.VISIBLE);
            countRow.setVisibility(View.VISIBLE);
        }
        String str = this.title;
        // A null or empty title leaves the layout's own title text in place.
        if (str != null && !str.equals("")) {
            titleView.setText(str);
        }

        // setFilters replaces any earlier filters, so the days field keeps only the 1..36500 check
        // and the note field keeps none.
        daysInput.setFilters(new InputFilter[]{new DayCountInputFilter()});
        noteInput.setFilters(new InputFilter[]{});

    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        BrideNoDialogListener listener = this.listener;

        boolean[] selectedViews = selectedPrayers;
        if (id == R.id.btnSaveBrideNoDialog) {
            String dailyInput = daysInput.getText().toString();
            String editText = noteInput.getText().toString();
            // A failed check leaves this block and continues with the checks below.
            validation:
            {
                // Both fields empty: the days field gets an error and the block ends, then the
                // check after the block sets the same error again.
                if (dailyInput.isEmpty() && editText.isEmpty()) {
                    daysInput.setError(Html.fromHtml(context.getString(2131952789)));
                    daysInput.requestFocus();
                } else {
                    // A non-empty days value must be at most 36500 and needs at least one checked
                    // prayer box; either failure leaves the block with an error on the days field.
                    if (!dailyInput.isEmpty()) {
                        if (Integer.parseInt(dailyInput) > 36500) {
                            daysInput.setError(Html.fromHtml(context.getString(2131952771)));
                            daysInput.requestFocus();
                            break validation;
                        }
                        if (!fajrCheck.isChecked() && !zuhrCheck.isChecked() && !asrCheck.isChecked() && !maghribCheck.isChecked() && !ishaCheck.isChecked()) {
                            daysInput.setError(Html.fromHtml(context.getString(2131952751)));
                            daysInput.requestFocus();
                            break validation;
                        }
                    } else if (!fajrCheck.isChecked() && !zuhrCheck.isChecked() && !asrCheck.isChecked() && !maghribCheck.isChecked() && !ishaCheck.isChecked() && !dailyInput.equals("")) {
                        daysInput.setError(Html.fromHtml(context.getString(2131952751)));
                        daysInput.requestFocus();
                        break validation;
                    }
                    // Mode 2 reports here. For example, days "30" with the fajr and asr rows
                    // tapped once sends ("30", {true,false,true,false,false}, note). Days empty
                    // with a note entered also reaches this point and sends an empty count string.
                    if (mode == 2) {
                        dismissDialog();
                        listener.onDialogBrideNoClick_Add(daysInput.getText().toString(), selectedViews, noteInput.getText().toString());
                        return;
                    }
                }
            }
            // Reached in mode 1, and in mode 2 after a failed check, where it may set the days
            // error again. Only mode 1 can call onDialogBrideNoClick_Edit.
            String daysText = daysInput.getText().toString();
            if (daysText.isEmpty()) {
                daysInput.setError(Html.fromHtml(context.getString(2131952789)));
            } else if (Integer.parseInt(daysText) > 36500) {
                daysInput.setError(Html.fromHtml(context.getString(2131952771)));
            } else if (mode == 1) {
                dismissDialog();
                listener.onDialogBrideNoClick_Edit(daysInput.getText().toString(), prayerIndex);
            }
        } else if (id == R.id.btnCloseTasbihDialog) {
            dismissDialog();
            listener.onDialogBrideNoBackClick();
        } else if (id == R.id.btn_namaz_ghaza_dialog_fajr) {
            // Each row tap flips its checkbox and the matching selectedPrayers slot together. The
            // save checks read the boxes while Add receives the array, so the two must stay in
            // step.
            fajrCheck.setChecked(!fajrCheck.isChecked());
            selectedViews[0] = !selectedViews[0];
        } else if (id == R.id.btn_namaz_ghaza_dialog_zohr) {
            zuhrCheck.setChecked(!zuhrCheck.isChecked());
            selectedViews[1] = !selectedViews[1];
        } else if (id == R.id.btn_namaz_ghaza_dialog_asr) {
            asrCheck.setChecked(!asrCheck.isChecked());
            selectedViews[2] = !selectedViews[2];
        } else if (id == R.id.btn_namaz_ghaza_dialog_maghrib) {
            maghribCheck.setChecked(!maghribCheck.isChecked());
            selectedViews[3] = !selectedViews[3];
        } else if (id == R.id.btn_namaz_ghaza_dialog_isha) {
            ishaCheck.setChecked(!ishaCheck.isChecked());
            selectedViews[4] = !selectedViews[4];
        }
    }
}
