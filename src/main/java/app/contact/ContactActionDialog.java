/*
 * Dialog that either dials a phone number or opens an SMS composer, chosen by the mode field. In
 * mode 1 it shows phoneNumber read-only and Ok opens the dialer; in mode 2 the user types a
 * message and Ok opens an SMS composer addressed to smsNumber. The caller sets mode, the numbers,
 * note and headerText before show2, which styles the views and reads those fields. With any other
 * mode the Ok button does nothing.
 */
package app.contact;

import com.prilavel.badesaba.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.dialog.BaseDialog;
import app.support.AppUtils;
import app.theme.apply.ThemeResourceManager;

import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

public final class ContactActionDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Bound in show2 to the etMessage field; it holds the read-only number in mode 1 and the
     * message body in mode 2.
     */
    public EditText phoneEditText;
    /**
     * phoneNumber is dialed in mode 1, smsNumber addresses the SMS in mode 2, and note is appended
     * after the SMS tip text.
     */
    public String  phoneNumber,
            smsNumber,
            note;
    public String headerText;
    /**
     * 1 selects dialing and 2 selects SMS; other values leave the note text unset and make Ok
     * inert.
     */
    public int    mode;

    public ContactActionDialog(Context context, int id) {
        super(context, id);
    }

    @Override
    public final void onBackPressed() {
        dismissDialog();
    }

    @Override
    public final void show2() {

        super.show2();

        // Both buttons get the light typeface and this class as click listener, so onClick routes
        // by view id.
        int[] btnResIds = {R.id.btnOk, R.id.btnCancel};
        for (int btnResId : btnResIds) {
            Button btn = contentView.findViewById(btnResId);
            btn.setTypeface(AppUtils.getLightTypeface());
            btn.setOnClickListener(this);
        }

        Button btnCancel = contentView.findViewById(R.id.btnCancel);
        Button btnOk = contentView.findViewById(R.id.btnOk);
        FontIconTextView fontIconTextView = contentView.findViewById(R.id.fontIconTextView);
        RelativeLayout rlHeader = contentView.findViewById(R.id.rlHeader);
        TextView tvNote = contentView.findViewById(R.id.tvNote);
        TextView tvHeader = contentView.findViewById(R.id.tvHeader);

        btnOk.setText(context.getString(R.string.countinue_action));
        btnOk.setSelected(true);
        btnOk.setBackgroundColor(ThemeResourceManager.getInstance().getThemeColor(R.color.settingsButtonColor));
        phoneEditText = contentView.findViewById(R.id.etMessage);
        tvHeader.setText(headerText);
        tvHeader.setTypeface(AppUtils.getRegularTypeface());
        tvNote.setTypeface(AppUtils.getLightTypeface());
        btnCancel.setText(context.getResources().getString(R.string.cancel));
        rlHeader.setBackgroundColor(ThemeResourceManager.getInstance().getThemeColor(R.color.settingsTitleBarColor));
        tvHeader.setTextColor(ContextCompat.getColor(context, R.color.dialogTitleColor));
        tvHeader.setSelected(true);
        fontIconTextView.setText(context.getResources().getString(R.string.svgSMS));
        fontIconTextView.setTextColor(ContextCompat.getColor(context, R.color.dialogTitleColor));

        // A null or blank note hides the tip line. Otherwise a line break is put before the note
        // so it starts on its own line: a tip "X" and a note "abc" become "X \r\nabc".
        if (note == null || note.trim().isEmpty()) {
            tvNote.setVisibility(View.GONE);

        } else {
            tvNote.setVisibility(View.VISIBLE);
            note = "\r\n" + note;
        }

        if (mode == 1) {

            // Mode 1 turns the field into a left-aligned, disabled display of phoneNumber, so the
            // number to dial cannot be edited.
            phoneEditText.setInputType(InputType.TYPE_NULL);
            tvNote.setText(context.getResources().getText(R.string.sms_tip) + " " + note);
            phoneEditText.setText(phoneNumber);
            phoneEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            phoneEditText.setEnabled(false);
        } else if (mode == 2) {

            tvNote.setText(context.getResources().getText(R.string.sms_tip) + " " + note);
            phoneEditText.setTypeface(AppUtils.getLightTypeface());
        }

        Animation db = AnimationUtils.loadAnimation(context, R.anim.custom_dialog);
        contentView.setAnimation(db);

    }

    @Override
    public final void onClick(View v) {
        int res = v.getId();
        switch (res) {
            case R.id.btnCancel:
                dismissDialog();
                break;

            case R.id.btnOk:

                // SMS path: the typed text becomes the sms_body extra of a SENDTO intent on an
                // smsto URI.
                if (mode == 2) {

                    String message = String.valueOf(phoneEditText.getText());

                    Uri uri = Uri.parse("smsto:" + smsNumber);

                    Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                    it.putExtra("sms_body", message);
                    context.startActivity(it);


                } else if (mode == 1) {
                    // Dial path: builds a tel URI and adds the scheme only when phoneNumber lacks
                    // it, so "*140#" becomes "tel:*140%23".
                    StringBuilder prefix = new StringBuilder();

                    if (!phoneNumber.startsWith("tel:"))
                        prefix.append("tel:");

                    // '#' has to be encoded to survive in the dial URI
                    char[] phoneNumbers = phoneNumber.toCharArray();
                    for (char number : phoneNumbers) {
                        if (number == '#')
                            prefix.append(Uri.encode("#"));
                        else
                            prefix.append(number);
                    }

                    Uri uri = Uri.parse(prefix.toString());

                    Intent i = new Intent(Intent.ACTION_DIAL, uri);
                    context.startActivity(i);

                }

                break;
        }

    }
}
