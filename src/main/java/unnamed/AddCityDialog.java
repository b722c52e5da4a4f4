/*
 * Shows the add/edit city layout with its title, description and label texts set, and wires only
 * the confirm button. Confirming with a non-blank name dismisses the dialog; a blank name keeps it
 * open and shows a long Toast.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.badesaba.R;

/*
 * Dialog that asks for the name of a personal city.
 */
public class AddCityDialog extends BaseDialog3 implements View.OnClickListener {
    /**
     * Assigned only in showDialog, so onClick depends on showDialog having run first.
     */
    public EditText etGroupName;

    public AddCityDialog(Context context) {
        super(context, R.layout.add_edit_city);
    }

    /**
     * Cancelling runs nothing in this class.
     */
    @Override
    public final void onDialogCancelled() {
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.confirm_btn) {
            // Trimming means a name of spaces only counts as empty; the Toast length 1 is
            // Toast.LENGTH_LONG.
            if (etGroupName.getText().toString().trim().length() > 0)
                dismissDialog();
            else
                Toast.makeText(this.context, this.context.getString(R.string.SubjectIsEmpty), 1).show();
        }
    }

    @Override
    public final void showDialog() {
        super.showDialog();

        TextView tvMessage = (TextView) (this.dialogView.findViewById(R.id.dialog_title_tv));
        tvMessage.setText(context.getString(R.string.information_str));

        TextView txvMessage = (TextView) (this.dialogView.findViewById(R.id.description_tv));
        txvMessage.setText(context.getString(R.string.savePersonalCity));
        txvMessage.setTypeface(FontProvider.getRegularTypeface());

        TextView tvLabel = (TextView) (this.dialogView.findViewById(R.id.tvLabel));
        tvLabel.setText(context.getString(R.string.ofoghNameStr));
        tvLabel.setTypeface(FontProvider.getMediumTypeface());

        etGroupName = (EditText) dialogView.findViewById(R.id.etGroupName);
        etGroupName.setTypeface(FontProvider.getRegularTypeface());

        // Only confirm gets this listener and cancel is hidden, so the dialog offers a single
        // button.
        int[] dialog_buttons = new int[]{R.id.confirm_btn};
        ((Button) (dialogView.findViewById(R.id.cancel_btn))).setVisibility(View.GONE);

        for (int id : dialog_buttons) {
            ((Button) (this.dialogView.findViewById(id))).setOnClickListener(this);
        }
    }
}
