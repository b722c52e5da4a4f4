/*
 * Dialog for entering values for the counters of BrideNoActivity, working in one of two modes
 * fixed by the constructor. In mode 1, from the five-argument constructor, only the count field is
 * shown, and confirm sets the one counter chosen by countType. In mode 2, from the three-argument
 * constructor, the five prayer rows and the roozeGhaza field appear, and confirm calls adjustCount
 * for every selected prayer and for the roozeGhaza counter. showDialog must run before any click,
 * since it looks up the views and registers this object as their listener. Both fields are limited
 * to 1..36500 while typing and checked again on confirm.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.brideno.ui.BrideNoActivity;

public class BrideNoDialog extends BaseDialog3 implements View.OnClickListener {
    /**
     * One flag per prayer row, index 0 sobh through 4 esha, flipped by the row handlers together
     * with the matching checkbox. Validation reads the checkboxes, while the mode 2 apply step
     * reads these flags.
     */
    public final boolean[] selectedPrayers;
    public LinearLayout sobhLayout;
    public LinearLayout zohrLayout;
    public LinearLayout asrLayout;
    public LinearLayout maghribLayout;
    public LinearLayout eshaLayout;
    public LinearLayout prayersLayout;
    public LinearLayout roozeGhazaLayout;
    public Button confirmButton;
    public Button cancelButton;
    public CheckBox sobhCheckBox;
    public CheckBox zohrCheckBox;
    public CheckBox asrCheckBox;
    public CheckBox maghribCheckBox;
    public CheckBox eshaCheckBox;
    public EditText dayEditText;
    public EditText roozeGhazaEditText;
    public TextView dayTextView;
    public TextView titleTextView;

    public final String title;
    /**
     * Cast to BrideNoActivity on confirm, so any other implementation fails there with
     * ClassCastException.
     */
    public final BrideNoActivity listener;
    // 1 edits a single counter, 2 adds to the selected prayers and the fasting counter
    public final int mode;
    /**
     * Used only in mode 1: countType 1..7 picks the counter that setCount updates, and 7 also
     * relabels the field. currentCount is the field's initial text.
     */
    public int countType;
    public int currentCount;

    /**
     * Accepts an edit only when dest, with source in place of the edited range, parses to a number
     * within the bounds. Returning null keeps the edit and returning the empty string drops it.
     */
    public class NumberRangeFilter implements InputFilter {
        public final int min;
        public final int max;

        public NumberRangeFilter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // With bounds 1 and 36500: typing 0 into an empty field gives 0 and is dropped,
                // and typing 0 after 3650 gives 36500 and is kept. A non-digit throws
                // NumberFormatException and is dropped.
                int parseInt = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
                boolean inRange = false;
                // When max is not greater than min the bounds are swapped, so (36500, 1) behaves
                // like (1, 36500).
                if (this.max > this.min) {
                    int lower = this.min;
                    if (parseInt >= lower && parseInt <= this.max) {
                        inRange = true;
                    }
                    if (inRange) {
                        return null;
                    }
                } else {
                    int lower = this.max;
                    if (parseInt >= lower && parseInt <= this.min) {
                        inRange = true;
                    }
                    if (inRange) {
                        return null;
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    @Override
    public final void onDialogCancelled() {
        dismissDialog();
    }

    @Override
    public final void showDialog() {
        // super.showDialog() runs before any lookup in dialogView. Every view field is assigned
        // only here, so onClick depends on this call having happened.
        super.showDialog();
        this.titleTextView = (TextView) this.dialogView.findViewById(R.id.dialog_title_tv);
        this.confirmButton = (Button) this.dialogView.findViewById(R.id.confirm_btn);
        this.cancelButton = (Button) this.dialogView.findViewById(R.id.cancel_btn);
        this.dayTextView = (TextView) this.dialogView.findViewById(R.id.dialog_brideno_tv_day);
        this.dayEditText = (EditText) this.dialogView.findViewById(R.id.dialog_brideno_et_day);
        this.roozeGhazaEditText = (EditText) this.dialogView.findViewById(R.id.dialog_brideno_et_roozeghaza);
        this.sobhCheckBox = (CheckBox) this.dialogView.findViewById(R.id.dialog_namaz_ghaza_ch_sobh);
        this.zohrCheckBox = (CheckBox) this.dialogView.findViewById(R.id.dialog_namaz_ghaza_ch_zohr);
        this.asrCheckBox = (CheckBox) this.dialogView.findViewById(R.id.dialog_namaz_ghaza_ch_asr);
        this.maghribCheckBox = (CheckBox) this.dialogView.findViewById(R.id.dialog_namaz_ghaza_ch_maghrib);
        this.eshaCheckBox = (CheckBox) this.dialogView.findViewById(R.id.dialog_namaz_ghaza_ch_esha);
        this.sobhLayout = (LinearLayout) this.dialogView.findViewById(R.id.dialog_namaz_ghaza_ll_sobh);
        this.zohrLayout = (LinearLayout) this.dialogView.findViewById(R.id.dialog_namaz_ghaza_ll_zohr);
        this.asrLayout = (LinearLayout) this.dialogView.findViewById(R.id.dialog_namaz_ghaza_ll_asr);
        this.maghribLayout = (LinearLayout) this.dialogView.findViewById(R.id.dialog_namaz_ghaza_ll_maghrib);
        this.eshaLayout = (LinearLayout) this.dialogView.findViewById(R.id.dialog_namaz_ghaza_ll_esha);
        this.roozeGhazaLayout = (LinearLayout) this.dialogView.findViewById(R.id.dialog_brideno_ll_roozeghaza);
        this.prayersLayout = (LinearLayout) this.dialogView.findViewById(R.id.dialog_namaz_ghaza_ll);
        this.cancelButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.confirmButton.setSelected(true);
        this.sobhLayout.setOnClickListener(this);
        this.zohrLayout.setOnClickListener(this);
        this.asrLayout.setOnClickListener(this);
        this.maghribLayout.setOnClickListener(this);
        this.eshaLayout.setOnClickListener(this);
        this.confirmButton.setText(this.context.getString(R.string.confirm));
        // Mode 1 hides the prayer rows and the roozeGhaza field and preloads currentCount with the
        // cursor at its end; mode 2 shows both. Any other mode changes no visibility.
        int currentMode = this.mode;
        if (currentMode == 1) {
            this.prayersLayout.setVisibility(View.GONE);
            this.roozeGhazaLayout.setVisibility(View.GONE);
            this.dayEditText.setText("" + this.currentCount);
            this.dayEditText.setSelection(this.dayEditText.getText().length());
            if (this.countType == 7) {
                this.dayTextView.setText(this.context.getString(R.string.rooze_ghaza_count));
            }
        } else if (currentMode == 2) {
            this.prayersLayout.setVisibility(View.VISIBLE);
            this.roozeGhazaLayout.setVisibility(View.VISIBLE);
        }
        // A null or empty title keeps the title text from the layout.
        String titleText = this.title;
        if (titleText != null && !titleText.equals("")) {
            this.titleTextView.setText(titleText);
        }
        // These filters replace any earlier ones on the fields; the 36500 limit matches the checks
        // in onClick.
        this.dayEditText.setFilters(new InputFilter[]{new NumberRangeFilter(1, 36500)});
        this.roozeGhazaEditText.setFilters(new InputFilter[]{new NumberRangeFilter(1, 36500)});
    }

    @Override
    public final void onClick(View view) {
        String str = "";
        int id = view.getId();
        if (id == R.id.confirm_btn) {
            String dayText = this.dayEditText.getText().toString();
            String roozeText = this.roozeGhazaEditText.getText().toString();
            // Leaving this block through break skips the mode 2 apply step and falls to the second
            // check below. The both-empty case reaches its end without break and lands there too.
            validation:
            {
                // When both fields are empty the error shows here, and the second check below
                // shows it again and returns.
                if (dayText.isEmpty() && roozeText.isEmpty()) {
                    this.dayEditText.setError(Html.fromHtml(this.context.getString(R.string.error_fill_this_fild)));
                    this.dayEditText.requestFocus();
                } else {
                    // A day count over 36500, or no ticked checkbox, breaks out. In mode 1 the
                    // rows are hidden, so unless a box starts checked, a non-empty count breaks
                    // out here and is then handled by the mode 1 path below.
                    if (!dayText.isEmpty()) {
                        if (Integer.parseInt(dayText) > 36500) {
                            this.dayEditText.setError(Html.fromHtml(this.context.getString(R.string.error_correct_input)));
                            this.dayEditText.requestFocus();
                            break validation;
                        }
                        if (!this.sobhCheckBox.isChecked() && !this.zohrCheckBox.isChecked() && !this.asrCheckBox.isChecked() && !this.maghribCheckBox.isChecked() && !this.eshaCheckBox.isChecked()) {
                            this.dayEditText.setError(Html.fromHtml(this.context.getString(R.string.erorr_select_one_of_oghat)));
                            this.dayEditText.requestFocus();
                            break validation;
                        }
                    } else if (!this.sobhCheckBox.isChecked() && !this.zohrCheckBox.isChecked() && !this.asrCheckBox.isChecked() && !this.maghribCheckBox.isChecked() && !this.eshaCheckBox.isChecked() && !dayText.equals(str)) {
                        this.dayEditText.setError(Html.fromHtml(this.context.getString(R.string.erorr_select_one_of_oghat)));
                        this.dayEditText.requestFocus();
                        break validation;
                    }
                    // Mode 2 dismisses first, then rereads both fields and calls adjustCount with
                    // counter type index+1 (sobh 1 through esha 5) for each flagged prayer. With 3
                    // days and zohr and esha flagged, it calls adjustCount(2, zohrCountView, 1, 3)
                    // and adjustCount(5, eshaCountView, 1, 3). Counter 6 is reachable only through
                    // mode 1.
                    if (this.mode == 2) {
                        dismissDialog();
                        dayText = this.dayEditText.getText().toString();
                        roozeText = this.roozeGhazaEditText.getText().toString();
                        BrideNoActivity brideNoActivity = this.listener;
                        boolean[] selected = this.selectedPrayers;
                        for (int index = 0; index < selected.length; index++) {
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        if (index != 3) {
                                            if (index == 4 && selected[index] && !dayText.isEmpty() && !dayText.equals(str)) {
                                                brideNoActivity.adjustCount(5, brideNoActivity.eshaCountView, 1, Integer.parseInt(dayText));
                                            }
                                        } else if (selected[index] && !dayText.isEmpty() && !dayText.equals(str)) {
                                            brideNoActivity.adjustCount(4, brideNoActivity.maghribCountView, 1, Integer.parseInt(dayText));
                                        }
                                    } else if (selected[index] && !dayText.isEmpty() && !dayText.equals(str)) {
                                        brideNoActivity.adjustCount(3, brideNoActivity.asrCountView, 1, Integer.parseInt(dayText));
                                    }
                                } else if (selected[index] && !dayText.isEmpty() && !dayText.equals(str)) {
                                    brideNoActivity.adjustCount(2, brideNoActivity.zohrCountView, 1, Integer.parseInt(dayText));
                                }
                            } else if (selected[index] && !dayText.isEmpty() && !dayText.equals(str)) {
                                brideNoActivity.adjustCount(1, brideNoActivity.sobhCountView, 1, Integer.parseInt(dayText));
                            }
                        }
                        // The roozeGhaza value goes to counter 7 even when no prayer is flagged.
                        // It is not compared with 36500 here; only the input filter limits it.
                        if (!roozeText.equals(str) && !roozeText.isEmpty()) {
                            brideNoActivity.adjustCount(7, brideNoActivity.roozeCountView, 1, Integer.parseInt(roozeText));
                        }
                        return;
                    }
                }
            }
            // Second check: an empty or too large count shows an error and returns, leaving the
            // dialog open. A valid count in mode 2 reaches the end without any callback, leaving
            // the earlier error shown.
            String countText = this.dayEditText.getText().toString();
            if (countText.isEmpty()) {
                this.dayEditText.setError(Html.fromHtml(this.context.getString(R.string.error_fill_this_fild)));
                return;
            }
            if (Integer.parseInt(countText) > 36500) {
                this.dayEditText.setError(Html.fromHtml(this.context.getString(R.string.error_correct_input)));
                return;
            }
            // Mode 1 dismisses and passes the parsed count to setCount for the counter matching
            // countType; countType 6, for example, updates ayatCountView. A countType outside 1..7
            // dismisses without a callback.
            if (this.mode == 1) {
                dismissDialog();
                String newCountText = this.dayEditText.getText().toString();
                BrideNoActivity brideNoActivity = this.listener;
                if (!newCountText.isEmpty()) {
                    int parseInt = Integer.parseInt(newCountText);
                    switch (this.countType) {
                        case 1:
                            brideNoActivity.setCount(1, parseInt, brideNoActivity.sobhCountView);
                            return;
                        case 2:
                            brideNoActivity.setCount(2, parseInt, brideNoActivity.zohrCountView);
                            return;
                        case 3:
                            brideNoActivity.setCount(3, parseInt, brideNoActivity.asrCountView);
                            return;
                        case 4:
                            brideNoActivity.setCount(4, parseInt, brideNoActivity.maghribCountView);
                            return;
                        case 5:
                            brideNoActivity.setCount(5, parseInt, brideNoActivity.eshaCountView);
                            return;
                        case 6:
                            brideNoActivity.setCount(6, parseInt, brideNoActivity.ayatCountView);
                            return;
                        case 7:
                            brideNoActivity.setCount(7, parseInt, brideNoActivity.roozeCountView);
                            return;
                        default:
                            return;
                    }
                }
            }
        } else if (id == R.id.cancel_btn) {
            dismissDialog();
        } else if (id == R.id.dialog_namaz_ghaza_ll_sobh) {
            this.sobhCheckBox.setChecked(!this.sobhCheckBox.isChecked());
            boolean[] selected = this.selectedPrayers;
            selected[0] = !selected[0];
        } else if (id == R.id.dialog_namaz_ghaza_ll_zohr) {
            this.zohrCheckBox.setChecked(!this.zohrCheckBox.isChecked());
            boolean[] selected = this.selectedPrayers;
            selected[1] = !selected[1];
        } else if (id == R.id.dialog_namaz_ghaza_ll_asr) {
            this.asrCheckBox.setChecked(!this.asrCheckBox.isChecked());
            boolean[] selected = this.selectedPrayers;
            selected[2] = !selected[2];
        } else if (id == R.id.dialog_namaz_ghaza_ll_maghrib) {
            this.maghribCheckBox.setChecked(!this.maghribCheckBox.isChecked());
            boolean[] selected = this.selectedPrayers;
            selected[3] = !selected[3];
        } else if (id == R.id.dialog_namaz_ghaza_ll_esha) {
            this.eshaCheckBox.setChecked(!this.eshaCheckBox.isChecked());
            boolean[] selected = this.selectedPrayers;
            selected[4] = !selected[4];
        }
    }

    /**
     * Opens in mode 2 with all five flags cleared.
     */
    public BrideNoDialog(Context context, BrideNoActivity brideNoListener, String title) {
        super(context, R.layout.dialog_namaz_ghaza);
        this.selectedPrayers = new boolean[]{false, false, false, false, false};
        this.title = title;
        this.listener = brideNoListener;
        this.mode = 2;
    }

    /**
     * Opens in mode 1 for the single counter given by countType.
     */
    public BrideNoDialog(Context context, BrideNoActivity brideNoListener, String title, int countType, int currentCount) {
        super(context, R.layout.dialog_namaz_ghaza);
        this.selectedPrayers = new boolean[]{false, false, false, false, false};
        this.title = title;
        this.listener = brideNoListener;
        this.mode = 1;
        this.countType = countType;
        this.currentCount = currentCount;
    }
}
