/*
 * Formats a bank card number field and identifies the bank from its prefix. afterTextChanged
 * inserts a dash after every four digits and moves focus when the number is complete.
 * onTextChanged shows the logo that matches the first six digits. When cardLayout is given, it
 * also reveals that layout for prefixes missing from bankFlags. The constructor fills bankIcons
 * once.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import java.util.HashMap;

public final class CardNumberTextWatcher implements TextWatcher {
    public final AutoCompleteTextView cardInput;
    public final ImageView logoView;
    /**
     * Keyed by six-digit prefix. A null lookup means the prefix is not recorded, and that is what
     * reveals cardLayout.
     */
    public final HashMap<String, Boolean> bankFlags;
    /**
     * May be null. The null case also switches which CardToCardDialog flag gates the reformatting.
     */
    public final LinearLayout cardLayout;
    public final TextView focusTarget;
    // Card number prefix (first six digits) to bank logo
    public final HashMap<String, Integer> bankIcons = new HashMap<>();

    public CardNumberTextWatcher(AutoCompleteTextView cardInput, ImageView logoView, HashMap<String, Boolean> bankFlags, LinearLayout cardLayout, TextView focusTarget) {
        this.cardInput = cardInput;
        this.logoView = logoView;
        this.bankFlags = bankFlags;
        this.cardLayout = cardLayout;
        this.focusTarget = focusTarget;

        // Some icon ids are reused for several prefixes, including ids returned from MapFill
        // calls. For example, samanChainIcon is stored again for 672041, and deyChainIcon for
        // 502937.
        Integer meliIcon = R.drawable.bank_meli_iran_pec;
        bankIcons.put("603799", meliIcon);
        bankIcons.put("589210", R.drawable.bank_sepah_pec);
        Integer toseeSaderatIcon = R.drawable.bank_tosee_saderat_pec;
        bankIcons.put("627648", toseeSaderatIcon);
        bankIcons.put("207177", toseeSaderatIcon);
        bankIcons.put("639217",
                MapFill.putPairReturning(bankIcons, "627961", R.drawable.bank_sanaat_o_maadan_pec, R.drawable.bank_keshavarzi_pec, "603770"));
        bankIcons.put("628023", R.drawable.bank_maskan_pec);
        MapFill.putPair(R.drawable.bank_post_nabk_pec, bankIcons, "627760", R.drawable.bank_toose_taavon_pec, "502908");
        bankIcons.put("627412", R.drawable.bank_eghtesad_novin_pec);
        Integer parsianIcon = R.drawable.bank_parsian_pec;
        bankIcons.put("622106", parsianIcon);
        bankIcons.put("627884", parsianIcon);
        Integer samanChainIcon = MapFill.putPairReturning(bankIcons, "502910",
                MapFill.putPairReturning(bankIcons, "502229", MapFill.putPairReturning(bankIcons, "639194", parsianIcon, R.drawable.bank_pasargad_pec, "639347"),
                        R.drawable.bank_karafarin_pec, "627488"), R.drawable.bank_saman_pec, "621986");
        MapFill.putPair(R.drawable.bank_sina_pec, bankIcons, "639346", R.drawable.bank_sarmaye_pec, "639607");
        bankIcons.put("636214", R.drawable.bank_ayande_pec);
        Integer shahrIcon = R.drawable.bank_shahr_pec;
        bankIcons.put("502806", shahrIcon);
        Integer deyChainIcon = MapFill.putPairReturning(bankIcons, "504706", shahrIcon, R.drawable.bank_dey_pec, "502938");
        bankIcons.put("603769", R.drawable.bank_saderat_pec);
        Integer mellatIcon = R.drawable.bank_mellat_pec;
        bankIcons.put("610433", mellatIcon);
        Integer tejaratChainIcon = MapFill.putPairReturning(bankIcons, "991975", mellatIcon, R.drawable.bank_tejarat_pec, "627353");
        MapFill.putPair(R.drawable.bank_refah_pec, bankIcons, "589463", R.drawable.bank_ansar_pec, "627381");
        bankIcons.put("505785", R.drawable.bank_iran_zamin_pec);
        bankIcons.put("585983", tejaratChainIcon);
        MapFill.putPair(R.drawable.bank_hekmat_pec, bankIcons, "636949", R.drawable.bank_gardeshgari_pec, "505416");
        MapFill.putPair(R.drawable.bank_gh_mehr, bankIcons, "606373", R.drawable.bank_etebarie_tosee_pec, "628157");
        MapFill.putPair(R.drawable.bank_kosar_pec, bankIcons, "505801", R.drawable.bank_mehr_pec, "639370");
        bankIcons.put("639599", R.drawable.bank_ghavamin_pec);
        bankIcons.put("170019", meliIcon);
        bankIcons.put("502937", deyChainIcon);
        bankIcons.put("504172", R.drawable.bank_resalat_pec);
        MapFill.putPair(R.drawable.bank_khavar_pec, bankIcons, "505809", R.drawable.bank_melal_pec, "606256");
        bankIcons.put("672041", samanChainIcon);
    }

    @Override
    public final void afterTextChanged(Editable editable) {

        final AutoCompleteTextView cardInput = this.cardInput;
        try {
            // Reformatting runs only while the dialog flag for this mode is false: isInitiated
            // when cardLayout is present, isVisible when it is absent.
            if (
                    (cardLayout != null && !CardToCardDialog.isInitiated) || (cardLayout == null && !CardToCardDialog.isVisible)
            ) {
                // The watcher is detached before setText, or setting the text would call
                // afterTextChanged again and recurse. It is added back afterwards.
                cardInput.removeTextChangedListener(this);
                // Dashes are stripped and then reinserted. For example, 14 digits "12345678901234"
                // are longer than 12 and become "1234-5678-9012-34". Four digits or fewer stay
                // unchanged.
                String text = editable.toString().replaceAll("-", "");
                if (text.length() > 12) {
                    text = text.substring(0, 4) + "-" + text.substring(4, 8) + "-" + text.substring(8, 12) + "-" + text.substring(12);
                } else if (text.length() > 8) {
                    text = text.substring(0, 4) + "-" + text.substring(4, 8) + "-" + text.substring(8);
                } else if (text.length() > 4) {
                    text = text.substring(0, 4) + "-" + text.substring(4);
                }
                cardInput.setText(text);
                // setText resets the cursor, so it is moved back to the end to let typing
                // continue.
                cardInput.setSelection(cardInput.getText().length());
                cardInput.addTextChangedListener(this);
            }
        } catch (NumberFormatException e) {
            // On this exception the watcher is put back, so later edits are still formatted.
            cardInput.addTextChangedListener(this);
        }
        // 19 characters is 16 digits plus 3 dashes, a complete number. Focus then moves to
        // focusTarget.
        if (cardInput.getText().length() == 19) {
            focusTarget.requestFocus();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (start >= 19) {
            charSequence.toString();
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        final EditText input = cardInput;
        int length = input.getText().toString().length();
        View bankLayout = cardLayout;
        ImageView logo = logoView;
        // The length counts dashes. "1234-56" has length 7 and holds exactly the six digits needed
        // for the prefix. Shorter text hides the logo with INVISIBLE, so it keeps its space, and
        // removes cardLayout with GONE.
        if (length >= 7) {
            logo.setVisibility(View.VISIBLE);
            if (bankLayout != null) {
                try {
                    // parseInt checks that the six characters are digits. Any exception is
                    // swallowed, and then cardLayout's visibility is left as it was.
                    Integer.parseInt(input.getText().toString().replace("-", "").substring(0, 6));
                    if (bankFlags.get(input.getText().toString().replace("-", "").substring(0, 6)) == null) {
                        bankLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignored) {
                }
            }
            try {
                String cardPrefix = input.getText().toString().replace("-", "").substring(0, 6);
                // An unknown prefix gives null from bankIcons. Unboxing it throws, and the catch
                // falls back to the default bank logo.
                logo.setImageResource(bankIcons.get(cardPrefix));
            } catch (Exception e) {
                logo.setImageResource(R.drawable.default_bank_pec);
            }
        } else if (input.getText().toString().length() < 7) {
            logo.setVisibility(View.INVISIBLE);
            if (bankLayout != null) {
                bankLayout.setVisibility(View.GONE);
            }
        }
        if (before < count) {
            if (start == 3 || start == 8 || start == 13) {
                charSequence.toString();
            } else if (start >= 19) {
                charSequence.toString();
            }
        } else if (start == 4 || start == 9 || start == 14) {
            charSequence.toString();
        }
    }
}
