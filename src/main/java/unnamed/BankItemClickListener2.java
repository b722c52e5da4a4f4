/*
 * Handles a tap on a bank in a list. It stores the bank's code and a selected flag in static
 * AppViews state, shows the bank's name, and gives the keyboard its month and year values. It then
 * sets the logo from the first six characters of the record's titleText.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.telnono.lib.mpl.view.customView.KeyboardView;

import java.util.List;

public final class BankItemClickListener2 implements AdapterView.OnItemClickListener {
    public final AppViews host;
    public final ImageView bankLogo;

    public BankItemClickListener2(AppViews appViews, ImageView imageView) {
        this.host = appViews;
        this.bankLogo = imageView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        AppViews appViews = this.host;
        // Position i indexes AppViews.records directly, so the list must show the records in the
        // same order.
        AppViews.selectedBankCode = ((TextRecord) appViews.records.get(i)).subtitle;
        AppViews.bankSelected = true;
        appViews.warningView.setVisibility(8);
        appViews.bankNameView.setText(((TextRecord) appViews.records.get(i)).body);
        if (((TextRecord) appViews.records.get(i)).note != null) {
            appViews.keyboard.setMonthF(((TextRecord) appViews.records.get(i)).note);
            appViews.keyboard.setYearF(((TextRecord) appViews.records.get(i)).footer);
        } else {
            appViews.keyboard.setMonthF("");
            appViews.keyboard.setYearF("");
        }
        ImageView imageView = this.bankLogo;
        imageView.setVisibility(0);
        try {
            // The six-character prefix of titleText picks both the icon and whether the keyboard
            // is enabled. A title under six characters, an unknown prefix (null unboxing) or any
            // other error goes to the catch. The catch shows the default logo and skips the
            // keyboard check.
            imageView.setImageResource(((Integer) appViews.bankIcons.get(((TextRecord) appViews.records.get(i)).titleText.substring(0, 6))).intValue());
            if (appViews.keyboardEnabledBanks.contains(((TextRecord) appViews.records.get(i)).titleText.substring(0, 6))) {
                appViews.keyboard.b();
            }
        } catch (Exception e) {
            imageView.setImageResource(R.drawable.default_bank_pec);
        }
        // Records the tapped position and repeats the selected flag and warning hiding after the
        // logo step.
        appViews.selectedIndex = i;
        AppViews.bankSelected = true;
        appViews.warningView.setVisibility(8);
    }
}
