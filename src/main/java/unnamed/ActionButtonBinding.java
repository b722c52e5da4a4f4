/*
 * View binding base for a layout with a primary button and a title text; subclasses fill these
 * views from a PageState through bindData.
 */
package unnamed;

import android.view.View;

import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public abstract class ActionButtonBinding extends ViewBinding2 {
    public final MaterialButtonMedium primaryButton;
    public final IranSansRegularTextView titleText;
    public PageState data;

    public ActionButtonBinding(Object obj, View view, int i, MaterialButtonMedium materialButtonMedium, IranSansRegularTextView iranSansRegularTextView, IranSansMediumTextView iranSansMediumTextView) {
        super(obj, view, i);
        this.primaryButton = materialButtonMedium;
        this.titleText = iranSansRegularTextView;
    }

    /**
     * Each subclass applies the given state to its bound views.
     */
    public abstract void bindData(PageState PageState);
}
