/*
 * Binds the item_wizard_azan layout to typed fields for its background view, font icon, image and
 * text. inflate inflates the layout, then looks up each required child in a fixed order. If all
 * four exist, it returns a binding rooted at the ConstraintLayout. Otherwise it reports the first
 * missing id and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemWizardAzanBinding implements LayoutBinding {
    public final View backGroundView;

    public final FontIconTextView prayTimeFi;

    public final ImageView prayTimeIv;

    public final IranSansMediumTextView prayTimeTv;

    public final ConstraintLayout rootView;

    private ItemWizardAzanBinding(ConstraintLayout root, View backGroundView,
                                  FontIconTextView prayTimeFi, ImageView prayTimeIv,
                                  IranSansMediumTextView prayTimeTv) {
        this.rootView = root;
        this.backGroundView = backGroundView;
        this.prayTimeFi = prayTimeFi;
        this.prayTimeIv = prayTimeIv;
        this.prayTimeTv = prayTimeTv;
    }

    /**
     * attachToRoot is false, so parent only supplies layout parameters; the caller must add
     * getRoot() to a container itself.
     */
    public static ItemWizardAzanBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_wizard_azan, parent, false);
        // id always holds the view currently being looked up, so after a failed lookup it names
        // the missing view in the report below.
        int id = R.id.backGroundView;
        View backGroundView = BindingViews.findChild(root, R.id.backGroundView);
        if (backGroundView != null) {
            id = R.id.prayTimeFi;
            FontIconTextView prayTimeFi = (FontIconTextView) BindingViews.findChild(root, R.id.prayTimeFi);
            if (prayTimeFi != null) {
                id = R.id.prayTimeIv;
                ImageView prayTimeIv = (ImageView) BindingViews.findChild(root, R.id.prayTimeIv);
                if (prayTimeIv != null) {
                    // The resource id is spelled prayTimetv while the field is prayTimeTv; both
                    // refer to the same text view.
                    id = R.id.prayTimetv;
                    IranSansMediumTextView prayTimetv = (IranSansMediumTextView) BindingViews.findChild(root, R.id.prayTimetv);
                    if (prayTimetv != null) {
                        // The root is cast to ConstraintLayout, so the layout's top element must
                        // be one.
                        return new ItemWizardAzanBinding((ConstraintLayout) root, backGroundView, prayTimeFi, prayTimeIv, prayTimetv);
                    }
                }
            }
        }
        // Callers must handle the null returned after this report.
        Logger2.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
