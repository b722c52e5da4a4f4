/*
 * Binds the item_bottom_sheet layout. inflate builds the view tree, finds the selectedFi icon and
 * the title text in it, and keeps them with the root LinearLayout, which getRoot returns.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final FontIconTextView selectedFi;
    public final IranSansRegularTextView title;

    private BottomSheetItemBinding(LinearLayout linearLayout, FontIconTextView fontIconTextView, IranSansRegularTextView iranSansRegularTextView) {
        this.root = linearLayout;
        this.selectedFi = fontIconTextView;
        this.title = iranSansRegularTextView;
    }

    public static BottomSheetItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the view itself.
        View inflate = layoutInflater.inflate(R.layout.item_bottom_sheet, viewGroup, false);
        // id always names the view currently being looked up, with selectedFi checked first. When
        // a lookup returns null, the error text carries that view's resource name.
        int id = R.id.selectedFi;
        FontIconTextView fontIconTextView = (FontIconTextView) ViewBindings.findChildViewById(inflate, R.id.selectedFi);
        if (fontIconTextView != null) {
            id = R.id.title;
            IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (iranSansRegularTextView != null) {
                return new BottomSheetItemBinding((LinearLayout) inflate, fontIconTextView, iranSansRegularTextView);
            }
        }
        // Reached only when one of the two lookups returned null. null is returned if raise
        // returns.
        ExceptionHelper.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
