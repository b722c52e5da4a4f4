/*
 * Shows a one-field city search prompt with only a confirm button. Confirming closes the dialog
 * once the trimmed name is non-empty and shows an error toast otherwise.
 */
package app.city.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import app.support.AppUtils;
import com.prilavel.badesaba.R;

public final class CitySearchDialog extends BaseDialog implements View.OnClickListener {

    public EditText searchCityET;

    public CitySearchDialog(@NonNull Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * The empty body means the back key leaves this dialog open, so only a valid confirm dismisses
     * it.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Calls super.show2() first because contentView is read right after, then sets the title,
     * description and label texts and their fonts.
     */
    public void show() {
        super.show2();
        TextView titleTV = contentView.findViewById(R.id.dialog_title);
        titleTV.setText(context.getString(R.string.search_city));
        TextView descTV = contentView.findViewById(R.id.dialog_desc);
        descTV.setText(context.getString(R.string.Local_Search));
        descTV.setTypeface(AppUtils.getLightTypeface());
        TextView labelTV = contentView.findViewById(R.id.dialog_label);
        labelTV.setText(context.getString(R.string.city_name_hint));
        labelTV.setTypeface(AppUtils.getRegularTypeface());

        searchCityET = contentView.findViewById(R.id.cityNameEt);
        searchCityET.setTypeface(AppUtils.getLightTypeface());

        int[] btnIdList = {
                R.id.yesDialogBtn,
                R.id.noDialogBtn,
        };
        // The cancel button is hidden, and the loop attaches this listener to the confirm button
        // only, stopping once it reaches it.
        Button noButton = contentView.findViewById(R.id.noDialogBtn);
        noButton.setVisibility(View.GONE);
        for (int id : btnIdList) {
            Button but = contentView.findViewById(id);
            if (id == R.id.yesDialogBtn) {
                but.setOnClickListener(this);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.yesDialogBtn) {
            // Because of the trim, input of only spaces such as "   " counts as empty and shows
            // Error_City_Name.
            String cityName = searchCityET.getText().toString().trim();
            if (cityName.length() > 0) {
                dismissDialog();
            } else {
                Toast.makeText(context, context.getString(R.string.Error_City_Name), Toast.LENGTH_LONG).show();
            }
        }
    }
}
