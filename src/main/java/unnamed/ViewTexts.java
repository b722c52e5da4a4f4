/*
 * Finds the display text for a view. Text-bearing widgets give their own text, and a ViewGroup
 * gives the first text found by searching its children depth-first.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

import java.util.Iterator;

public abstract class ViewTexts {

    public static final String getViewText(View view) {
        // FontIconTextView is excluded from the first branch, so its glyph text is never returned
        // here and the view falls through to the later checks.
        if (view instanceof TextView && !(view instanceof FontIconTextView)) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof EditText) {
            return ((EditText) view).getHint().toString();
        }
        if (view instanceof LabeledIconView) {
            return ((LabeledIconView) view).text.toString();
        }
        if (view instanceof Chip) {
            return ((Chip) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            // first child that yields a text
            Iterator itr = new ChildViews((ViewGroup) view).iterator();
            Object candidate;
            do {
                if (!itr.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = itr.next();
            } while (getViewText((View) candidate) == null);
            View child = (View) candidate;
            if (child != null) {
                return getViewText(child);
            }
            return null;
        }
        return null;
    }
}
