/*
 * View binding for the item_date_azan_report layout. inflate builds the row without attaching it
 * to parent and checks that three child views exist. The binding keeps the root, the divider and
 * the date text.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemDateAzanReportBinding implements ViewBinding {

    public final View hLine;
    @SuppressWarnings("NullableProblems")
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final IranSansRegularTextView dateText;

    private ItemDateAzanReportBinding(final androidx.constraintlayout.widget.ConstraintLayout rootView, final Guideline guideline, final View divider, final IranSansRegularTextView textDate) {
        this.rootView = rootView;
        this.hLine = divider;
        this.dateText = textDate;
    }

    /**
     * parent only supplies layout params; adding the row to a parent is left to the caller.
     */
    public static ItemDateAzanReportBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_date_azan_report, parent, false);

        // v holds the id currently being looked up, so the error names the first missing view.
        // Example: it names R.id.hLine if the guideline was found but the divider was not.
        int v = R.id.guideline;
        final Guideline g = (Guideline) ViewBindings.findChildViewById(root, R.id.guideline);
        if (g != null) {
            v = R.id.hLine;
            final View divider = ViewBindings.findChildViewById(root, R.id.hLine);
            if (divider != null) {
                v = R.id.tvDate;
                final IranSansRegularTextView textDate = (IranSansRegularTextView) ViewBindings.findChildViewById(root, R.id.tvDate);
                if (textDate != null) {
                    return new ItemDateAzanReportBinding((androidx.constraintlayout.widget.ConstraintLayout) root, g, divider, textDate);
                }
            }
        }

        // Logs the missing id by resource name and returns null instead of throwing, so callers
        // must handle a null binding.
        String missingId = root.getResources().getResourceName(v);
        Logger2.error("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    @SuppressWarnings({"NullableProblems", "RedundantSuppression"})
    public final View getRoot() {
        return rootView;
    }

}
