package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.StringTokenizer;

public class ThousandsSeparatorTextWatcher implements TextWatcher {
    public final EditText editText;

    public ThousandsSeparatorTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static String addThousandsSeparators(String str) {
        String str2;
        StringTokenizer stringTokenizer = new StringTokenizer(str, ".");
        if (stringTokenizer.countTokens() > 1) {
            String nextToken = stringTokenizer.nextToken();
            str2 = stringTokenizer.nextToken();
            str = nextToken;
        } else {
            str2 = "";
        }
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        if (!str.isEmpty() && str.charAt(str.length() - 1) == '.') {
            length--;
            sb = new StringBuilder(".");
        }
        int i = 0;
        for (int i2 = length - 1; i2 >= 0; i2--) {
            if (i == 3) {
                sb.insert(0, ",");
                i = 0;
            }
            sb.insert(0, str.charAt(i2));
            i++;
        }
        if (!str2.isEmpty()) {
            sb.append(".");
            sb.append(str2);
        }
        return sb.toString();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText editText = this.editText;
        try {
            editText.removeTextChangedListener(this);
            String obj = editText.getText().toString();
            if (!obj.isEmpty()) {
                if (obj.startsWith(".")) {
                    editText.setText("0.");
                }
                if (obj.startsWith("0") && !obj.startsWith("0.")) {
                    editText.setText("");
                }
                editText.setText(addThousandsSeparators(editText.getText().toString().replaceAll(",", "")));
                editText.setSelection(editText.getText().toString().length());
            }
            editText.addTextChangedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
