/*
 * Watches the card number field. While the user types, it regroups the digits into four-digit
 * blocks separated by dashes and shows a logo chosen by the first six digits. It calls into the
 * custom keyboard at set lengths and moves focus to the keyboard once the 19-character grouped
 * number is complete. The constructor fills a map from six-digit prefixes to drawable ids, partly
 * through MapFillHelper calls whose returned values are stored under further prefixes. Regrouping
 * is skipped while AppViews.useStoredCard is set.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;
import com.telnono.lib.mpl.view.customView.KeyboardView;

import java.util.HashMap;
import java.util.List;

// ─────────────────────────────────────────────────────────────────────────────
// Formats card number and toggles bank logo
// ─────────────────────────────────────────────────────────────────────────────

public final class CardNumberTextWatcher2 implements TextWatcher {

    public final AutoCompleteTextView input;
    public final ImageView logoView;
    /**
     * When true, the keyboard.c() call for input shorter than seven characters is skipped.
     */
    public final boolean keepKeyboard;
    /**
     * Six-digit prefixes; when the typed digits start with one of them, keyboard.b() is called on
     * each change.
     */
    public final List prefixes;
    public final KeyboardView keyboard;
    public final LinearLayout prefixLayout;
    /**
     * Keys are six-digit strings and values are drawable ids boxed as Integer; the map is filled
     * only in the constructor.
     */
    public final HashMap bankLogos = new HashMap();

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AutoCompleteTextView input = this.input;
        // Exactly one character makes the prefix layout visible; nothing in this watcher hides it
        // again.
        if (input.getText().toString().length() == 1) {
            prefixLayout.setVisibility(View.VISIBLE);
        }

        // Seven grouped characters means at least six digits plus the first dash, for example
        // '123456' shown as '1234-56', so the six-digit dash-free prefix always exists.
        if (input.getText().toString().length() >= 7) {
            logoView.setVisibility(View.VISIBLE);
            String bin = input.getText().toString().replace("-", "")
                    .substring(0, 6);
            if (prefixes.contains(bin)) {
                keyboard.b();
            }
            // An unknown prefix gives null from the map, and unboxing it for setImageResource
            // throws, so the catch shows the default logo instead.
            try {
                logoView.setImageResource(
                        (Integer) bankLogos.get(
                                input.getText().toString().replace("-", "")
                                        .substring(0, 6)));
            } catch (Exception e) {
                logoView.setImageResource(R.drawable.default_bank_pec);
            }
        } else if (input.getText().toString().length() < 7) {
            logoView.setVisibility(View.INVISIBLE);
            if (!keepKeyboard) {
                keyboard.c();
            }
        }

        if (before < count) {
            if (start == 3 || start == 8 || start == 13) {
                charSequence.toString();
            } else if (start >= 19) {
                charSequence.toString();
            }
        } else {
            if (start == 4 || start == 9 || start == 14) {
                charSequence.toString();
            }
        }
    }

    public CardNumberTextWatcher2(
            AutoCompleteTextView input,
            ImageView logoView,
            boolean keepKeyboard,
            List<String> prefixes,
            KeyboardView keyboard,
            LinearLayout prefixLayout
    ) {
        this.input = input;
        this.logoView = logoView;
        this.keepKeyboard = keepKeyboard;
        this.prefixes = prefixes;
        this.keyboard = keyboard;
        // Logos shared by several prefixes are held in locals, so the same Integer is stored under
        // each key.
        Integer meliIranLogo = R.drawable.bank_meli_iran_pec;
        bankLogos.put("603799", meliIranLogo);
        bankLogos.put("589210", R.drawable.bank_sepah_pec);
        Integer toseeSaderatLogo = R.drawable.bank_tosee_saderat_pec;
        bankLogos.put("627648", toseeSaderatLogo);
        bankLogos.put("207177", toseeSaderatLogo);
        // The value returned by putPairAndGet becomes the entry for 639217.
        bankLogos.put("639217",
                MapFillHelper.putPairAndGet(bankLogos, "627961", R.drawable.bank_sanaat_o_maadan_pec, R.drawable.bank_keshavarzi_pec, "603770"));
        bankLogos.put("628023", R.drawable.bank_maskan_pec);
        MapFillHelper.putPair(R.drawable.bank_post_nabk_pec, bankLogos, "627760", R.drawable.bank_toose_taavon_pec, "502908");
        bankLogos.put("627412", R.drawable.bank_eghtesad_novin_pec);
        Integer parsianLogo = R.drawable.bank_parsian_pec;
        bankLogos.put("622106", parsianLogo);
        bankLogos.put("627884", parsianLogo);
        // The nested calls run innermost first, and the outermost returned value is stored under
        // 672041 only near the end of the constructor.
        Integer logoFor672041 = MapFillHelper.putPairAndGet(bankLogos, "502910",
                MapFillHelper.putPairAndGet(bankLogos, "502229", MapFillHelper.putPairAndGet(bankLogos, "639194", parsianLogo, R.drawable.bank_pasargad_pec, "639347"),
                        R.drawable.bank_karafarin_pec, "627488"), R.drawable.bank_saman_pec, "621986");
        MapFillHelper.putPair(R.drawable.bank_sina_pec, bankLogos, "639346", R.drawable.bank_sarmaye_pec, "639607");
        bankLogos.put("636214", R.drawable.bank_ayande_pec);
        Integer shahrLogo = R.drawable.bank_shahr_pec;
        bankLogos.put("502806", shahrLogo);
        Integer logoFor502937 = MapFillHelper.putPairAndGet(bankLogos, "504706", shahrLogo, R.drawable.bank_dey_pec, "502938");
        bankLogos.put("603769", R.drawable.bank_saderat_pec);
        Integer mellatLogo = R.drawable.bank_mellat_pec;
        bankLogos.put("610433", mellatLogo);
        Integer logoFor585983 = MapFillHelper.putPairAndGet(bankLogos, "991975", mellatLogo, R.drawable.bank_tejarat_pec, "627353");
        MapFillHelper.putPair(R.drawable.bank_refah_pec, bankLogos, "589463", R.drawable.bank_ansar_pec, "627381");
        bankLogos.put("505785", R.drawable.bank_iran_zamin_pec);
        bankLogos.put("585983", logoFor585983);
        MapFillHelper.putPair(R.drawable.bank_hekmat_pec, bankLogos, "636949", R.drawable.bank_gardeshgari_pec, "505416");
        MapFillHelper.putPair(R.drawable.bank_gh_mehr, bankLogos, "606373", R.drawable.bank_etebarie_tosee_pec, "628157");
        MapFillHelper.putPair(R.drawable.bank_kosar_pec, bankLogos, "505801", R.drawable.bank_mehr_pec, "639370");
        bankLogos.put("639599", R.drawable.bank_ghavamin_pec);
        bankLogos.put("170019", meliIranLogo);
        bankLogos.put("502937", logoFor502937);
        bankLogos.put("504172", R.drawable.bank_resalat_pec);
        MapFillHelper.putPair(R.drawable.bank_khavar_pec, bankLogos, "505809", R.drawable.bank_melal_pec, "606256");
        bankLogos.put("672041", logoFor672041);
        this.prefixLayout = prefixLayout;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
        if (start >= 19) {
            s.toString();
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        AutoCompleteTextView input = this.input;
        try {
            // In stored-card mode the text is left exactly as set.
            if (!AppViews.useStoredCard) {
                // The watcher is detached before setText, so the rewrite does not re-enter
                // afterTextChanged; it is added back afterwards.
                input.removeTextChangedListener(this);
                String name = editable.toString().replaceAll("-", "");
                // Dashes are stripped and the digits regrouped: 16 digits give
                // '1234-5678-9012-3456', 10 give '1234-5678-90', and four or fewer stay as they
                // are. Any digits past the twelfth stay in the last group.
                if (name.length() > 12) {
                    name = name.substring(0, 4) + "-"
                            + name.substring(4, 8) + "-"
                            + name.substring(8, 12) + "-"
                            + name.substring(12);
                } else if (name.length() > 8) {
                    name = name.substring(0, 4) + "-"
                            + name.substring(4, 8) + "-"
                            + name.substring(8);
                } else if (name.length() > 4) {
                    name = name.substring(0, 4) + "-"
                            + name.substring(4);
                }
                input.setText(name);
                // The whole text was replaced, so the cursor is moved to the end to let typing
                // continue.
                input.setSelection(input.getText().length());
                input.addTextChangedListener(this);
            }
        } catch (NumberFormatException e) {
            // On this exception the watcher is added back so later edits are still handled.
            input.addTextChangedListener(this);
        }

        // 19 characters is a full grouped 16-digit number; this check runs in stored-card mode
        // too, and it moves focus to the keyboard view.
        if (input.getText().length() == 19) {
            keyboard.requestFocus();
        }
    }
}
