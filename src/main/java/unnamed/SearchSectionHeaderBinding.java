/*
 * View binding for the search section header layout: inflate builds the view tree, looks up the
 * icon and title by id, and returns a binding only when both exist.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class SearchSectionHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView sectionIcon;

    public final IranSansMediumTextView sectionTitle;

    private SearchSectionHeaderBinding(LinearLayout rootView, ImageView sectionIcon,
                                       IranSansMediumTextView sectionTitle) {
        this.rootView = rootView;
        this.sectionIcon = sectionIcon;
        this.sectionTitle = sectionTitle;
    }

    public static SearchSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller adds
        // the view itself.
        View view = inflater.inflate(R.layout.item_search_section_header, parent, false);
        // id tracks the view being looked up, so the error below names the first missing one; with
        // the icon found but no title, it names tvSectionTitle.
        int id = R.id.ivSectionIcon;
        ImageView sectionIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSectionIcon);
        if (sectionIcon != null) {
            id = R.id.tvSectionTitle;
            IranSansMediumTextView sectionTitle =
                    (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvSectionTitle);
            if (sectionTitle != null)
                return new SearchSectionHeaderBinding((LinearLayout) view, sectionIcon,
                        sectionTitle);
        }
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
