/*
 * Formats a card number field into dash-separated groups of four as it is typed. From the first
 * six digits it picks a logo and decides whether the keyboard view shows its extra fields.
 * onTextChanged reacts to the field's current length: the first character reveals the buttons
 * layout, and seven or more characters show the logo and may show the extra fields. Fewer hide the
 * logo and, unless keepKeyboard is set, the extra fields. afterTextChanged rebuilds the dashes
 * unless CardInputState.formatLocked is set, and reaching 19 characters moves focus to the
 * keyboard view.
 */
package app.cardtocard.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.prilavel.badesaba.R;
import com.telnono.lib.mpl.view.customView.KeyboardView;

import java.util.HashMap;
import java.util.List;

public class BankCardTextWatcher implements TextWatcher {

    public final AutoCompleteTextView cardNumberField;
    public final ImageView              bankLogoView;
    public final HashMap<String, Integer> bankLogoMap;
    /**
     * When true, dropping below seven characters leaves the keyboard's extra fields showing.
     */
    public final boolean            keepKeyboard;
    /**
     * Six-digit prefixes that trigger showExtraFields, matched exactly against the dash-free
     * prefix.
     */
    public final List<String> bankPrefixes;
    public final KeyboardView keyboardView;
    public final LinearLayout buttons;

    public BankCardTextWatcher(@NonNull AutoCompleteTextView cardNumberField, @NonNull ImageView bankLogoView, boolean keepKeyboard, @NonNull List<String> bankPrefixes, @NonNull KeyboardView keyboardView, LinearLayout buttons) {
        // Double-brace initializer filling a per-instance map from six-digit prefixes to logo
        // drawables; several prefixes share a drawable.
        this.bankLogoMap = new HashMap<String, Integer>() {{
            put("603799", R.drawable.bank_meli_iran_pec);
            put("589210", R.drawable.bank_sepah_pec);
            put("627648", R.drawable.bank_tosee_saderat_pec);
            put("207177", R.drawable.bank_tosee_saderat_pec);
            put("627961", R.drawable.bank_sanaat_o_maadan_pec);
            put("603770", R.drawable.bank_keshavarzi_pec);
            put("639217", R.drawable.bank_keshavarzi_pec);
            put("628023", R.drawable.bank_maskan_pec);
            put("627760", R.drawable.bank_post_nabk_pec);
            put("502908", R.drawable.bank_toose_taavon_pec);
            put("627412", R.drawable.bank_eghtesad_novin_pec);
            put("622106", R.drawable.bank_parsian_pec);
            put("627884", R.drawable.bank_parsian_pec);
            put("639194", R.drawable.bank_parsian_pec);
            put("639347", R.drawable.bank_pasargad_pec);
            put("502229", R.drawable.bank_pasargad_pec);
            put("627488", R.drawable.bank_karafarin_pec);
            put("502910", R.drawable.bank_karafarin_pec);
            put("621986", R.drawable.bank_saman_pec);
            put("639346", R.drawable.bank_sina_pec);
            put("639607", R.drawable.bank_sarmaye_pec);
            put("636214", R.drawable.bank_ayande_pec);
            put("502806", R.drawable.bank_shahr_pec);
            put("504706", R.drawable.bank_shahr_pec);
            put("502938", R.drawable.bank_dey_pec);
            put("603769", R.drawable.bank_saderat_pec);
            put("610433", R.drawable.bank_mellat_pec);
            put("991975", R.drawable.bank_mellat_pec);
            put("627353", R.drawable.bank_tejarat_pec);
            put("589463", R.drawable.bank_refah_pec);
            put("627381", R.drawable.bank_ansar_pec);
            put("505785", R.drawable.bank_iran_zamin_pec);
            put("585983", R.drawable.bank_tejarat_pec);
            put("636949", R.drawable.bank_hekmat_pec);
            put("505416", R.drawable.bank_gardeshgari_pec);
            put("606373", R.drawable.bank_gh_mehr);
            put("628157", R.drawable.bank_etebarie_tosee_pec);
            put("505801", R.drawable.bank_kosar_pec);
            put("639370", R.drawable.bank_mehr_pec);
            put("639599", R.drawable.bank_ghavamin_pec);
            put("170019", R.drawable.bank_meli_iran_pec);
            put("502937", R.drawable.bank_dey_pec);
            put("504172", R.drawable.bank_resalat_pec);
            put("505809", R.drawable.bank_khavar_pec);
            put("606256", R.drawable.bank_melal_pec);
            put("672041", R.drawable.bank_saman_pec);
        }};
        this.cardNumberField = cardNumberField;
        this.bankLogoView = bankLogoView;
        this.keepKeyboard = keepKeyboard;
        this.bankPrefixes = bankPrefixes;
        this.keyboardView = keyboardView;
        this.buttons = buttons;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        if (start >= 19) {
            final String str = s.toString();
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Length 1 occurs on the first typed character or when all but one are deleted; the
        // buttons are shown here but never hidden.
        if (cardNumberField.getText().toString().length() == 1) {
            buttons.setVisibility(View.VISIBLE);
        }
        // Seven raw characters, including the dash after four digits, means six digits are
        // available. Example: "6037-99" gives "603799".
        if (cardNumberField.getText().toString().length() >= 7) {
            this.bankLogoView.setVisibility(View.VISIBLE);
            String prefix = cardNumberField.getText().toString().replace("-", "");
            // Math.min keeps substring from throwing if fewer than six non-dash characters remain.
            prefix = prefix.substring(0, Math.min(6, prefix.length()));

            // The extra fields are only shown here and only hidden in the short-text branch.
            // Changing to a prefix not in the list keeps them showing while the text stays at
            // seven or more characters.
            if (bankPrefixes.contains(prefix)) {
                this.keyboardView.showExtraFields();
            }
            try {
                String firstSixDigit = cardNumberField.getText().toString().replace("-", "").substring(0, 6);
                // A prefix missing from the map makes unboxing throw NullPointerException, which
                // selects the default logo.
                this.bankLogoView.setImageResource(bankLogoMap.get(firstSixDigit).intValue());
            } catch (Exception ignored) {
                this.bankLogoView.setImageResource(R.drawable.default_bank_pec);
            }
        } else if (cardNumberField.getText().toString().length() < 7) {
            this.bankLogoView.setVisibility(View.INVISIBLE);
            // Without keepKeyboard, shortening the number below seven characters retracts the
            // extra fields.
            if (!keepKeyboard) {
                keyboardView.hideExtraFields();
            }
        }
        if (before < count) {
            if (start == 3 || start == 8 || start == 13) {
                final String str = s.toString();
            } else if (start >= 19) {
                final String str = s.toString();
            }
        } else {
            if (start == 4 || start == 9 || start == 14) {
                final String str = s.toString();
            }
        }

    }


    @Override
    public void afterTextChanged(Editable s) {
        try {
            // While this static flag is set the text is left untouched, and only the 19-length
            // focus check below still runs.
            if (!CardInputState.formatLocked) {
                String str;

                // setText fires this watcher again, so it is detached until the rewrite is done.
                cardNumberField.removeTextChangedListener(this);

                // Dashes are removed so groups are rebuilt from bare digits on every edit.
                str = s.toString().replaceAll("-", "");

                // Example: 13 digits "6037991234567" become "6037-9912-3456-7"; digits past the
                // sixteenth stay in the last group.
                if (str.length() > 12) {
                    str = str.substring(0, 4) + "-" + str.substring(4, 8) + '-' + str.substring(8, 12) + '-' + str.substring(12);
                } else if (str.length() > 8) {
                    str = str.substring(0, 4) + "-" + str.substring(4, 8) + '-' + str.substring(8);
                } else if (str.length() > 4) {
                    str = str.substring(0, 4) + "-" + str.substring(4);
                }

                cardNumberField.setText(str);

                // Keeps the cursor at the end after the rewrite.
                cardNumberField.setSelection(cardNumberField.getText().length());

                cardNumberField.addTextChangedListener(this);
            }
        } catch (NumberFormatException nfe) {
            cardNumberField.addTextChangedListener(this);
        }

        // 19 characters is sixteen digits plus three dashes.
        if (cardNumberField.getText().length() == 19) {
            this.keyboardView.requestFocus();
        }

    }
}
