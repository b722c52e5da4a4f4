/*
 * View binding for a layout whose root is itself the year text view, so both fields and getRoot
 * all refer to that single view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class YearChipBinding implements ViewBinding {
    public final IranSansRegularTextView yearChip;
    public final IranSansRegularTextView yearText;

    private YearChipBinding(IranSansRegularTextView indexText, IranSansRegularTextView yearText) {
        this.yearText = indexText;
        this.yearChip = yearText;
    }

    public static YearChipBinding inflate(LayoutInflater layoutInflater, ViewGroup container) {
        // attachToRoot is false: the container only supplies layout parameters, and the caller
        // must add the returned root itself.
        View detailsRoot = layoutInflater.inflate(R.layout.item_chips_year, container, false);
        if (detailsRoot == null) {
            Logger2.reportNull("rootView");
            return null;
        }
        // The cast requires the layout's root element to be an IranSansRegularTextView.
        IranSansRegularTextView detailsTextView = (IranSansRegularTextView) detailsRoot;
        return new YearChipBinding(detailsTextView, detailsTextView);
    }

    @Override
    public final View getRoot() {
        return yearText;
    }
}
